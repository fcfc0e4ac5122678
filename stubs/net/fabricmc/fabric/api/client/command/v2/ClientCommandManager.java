// Stand-in for Fabric API's client command builders: hands on to Brigadier's.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public final class ClientCommandManager {

	private ClientCommandManager() {}

	public static LiteralArgumentBuilder<FabricClientCommandSource> literal(final String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<FabricClientCommandSource, T> argument(final String name, final ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}
}
