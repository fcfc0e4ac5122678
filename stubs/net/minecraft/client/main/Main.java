// Stand-in for the game with Fabric Loader: the start. It does the host's part and no more: loads the mods'
// entrypoints, fires the command registration, puts a player in a world, then takes the player's input,
// a line each, from standard input (see README), printing what the game shows.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1294;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class Main {

	private final PrintStream out;
	private final class_310 client = class_310.method_1551();
	private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
	private final FabricClientCommandSource source = new FabricClientCommandSource() {
		@Override
		public void sendFeedback(final class_2561 message) {
			out.println("chat: " + message.getString());
		}

		@Override
		public void sendError(final class_2561 message) {
			out.println("chat error: " + message.getString());
		}
	};

	public Main(final PrintStream out) {
		this.out = out;
		final FabricLoader loader = FabricLoader.getInstance();
		loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		// Fabric API fires this callback when the client joins a world and passes the game's
		// registry access; this stub fires it once at start and passes null instead.
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
		client.field_1687 = new Object();
		client.field_1724 = new class_746();
		out.println("In the world: health 20 of 20");
	}

	public static void main(final String[] args) throws IOException {
		final Main game = new Main(System.out);
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			game.handle(line.trim());
		}
	}

	/** One thing the player does. */
	public void handle(final String line) {
		final class_746 player = client.field_1724;
		final String[] words = line.split(" ", 2);
		final String arg = words.length > 1 ? words[1].trim() : "";
		try {
			if (line.startsWith("/")) {
				dispatcher.execute(line.substring(1), source);
			} else if (words[0].equals("health")) {
				player.method_6033(Float.parseFloat(arg));
			} else if (line.equals("effect poison")) {
				player.effects.add(class_1294.field_5899);
			} else if (line.equals("effect wither")) {
				player.effects.add(class_1294.field_5920);
			} else if (line.equals("effect none")) {
				player.effects.clear();
			} else if (words[0].equals("mode") && arg.matches("survival|creative|spectator")) {
				player.creative = arg.equals("creative");
				player.spectator = arg.equals("spectator");
			} else if (words[0].equals("tick")) {
				tick(Integer.parseInt(arg));
			} else if (words[0].equals("config")) {
				config(arg);
			} else if (!line.isEmpty()) {
				out.println("Unknown input: " + line);
			}
		} catch (CommandSyntaxException | RuntimeException e) {
			out.println("error: " + e.getMessage());
		}
	}

	// N client ticks, then one HUD frame, printed
	private void tick(final int ticks) {
		for (int i = 0; i < ticks; i++) {
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		}
		final class_332 frame = new class_332();
		HudRenderCallback.EVENT.invoker().onHudRender(frame, new class_9779());
		out.println(frame.draws.isEmpty() ? "frame: nothing drawn" : "frame: " + frame.draws);
	}

	// Mod Menu's Configure button: opens each mod's config screen; NAME=VALUE types a value into it and saves
	private void config(final String arg) {
		// Mod Menu makes its entrypoint instances once, but this stub asks the loader again and
		// gets new instances on each config input.
		for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
			// Mod Menu passes its mod list screen as the parent here; this stub passes null.
			final YACLScreen screen = (YACLScreen) api.getModConfigScreenFactory().create(null);
			if (!arg.isEmpty()) {
				final String[] nameValue = arg.split("=", 2);
				find(screen, nameValue[0].trim()).setFromString(nameValue[1].trim());
				screen.finishOrSave();
				out.println("Saved");
			}
			out.println(screen.method_25440().getString());
			for (ConfigCategory category : screen.config.categories()) {
				out.println("[" + category.name().getString() + "]");
				for (Option<?> option : category.options()) {
					out.println("  " + option.name().getString() + ": " + option.formatValue()
							+ "  (" + option.description().text().getString() + ")");
				}
			}
		}
	}

	private static Option<?> find(final YACLScreen screen, final String name) {
		for (ConfigCategory category : screen.config.categories()) {
			for (Option<?> option : category.options()) {
				if (option.name().getString().equals(name)) return option;
			}
		}
		throw new IllegalArgumentException("No option named " + name);
	}
}
