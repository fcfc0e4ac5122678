// Working replacement for Brigadier's argument node: a named value of a type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {

	private final String name;
	private final ArgumentType<T> type;

	private RequiredArgumentBuilder(final String name, final ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	public static <S, T> RequiredArgumentBuilder<S, T> argument(final String name, final ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	/**
	 * Brigadier's argument builder does not parse; this one reads the value and stores it by name.
	 */
	@Override
	public void parse(final StringReader reader, final Map<String, Object> values) throws CommandSyntaxException {
		values.put(name, type.parse(reader));
	}
}
