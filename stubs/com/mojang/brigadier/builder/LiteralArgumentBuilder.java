// Working replacement for Brigadier's literal: a fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {

	private final String literal;

	protected LiteralArgumentBuilder(final String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(final String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	/**
	 * Brigadier's builders do no parsing; this one matches its word itself.
	 */
	@Override
	public void parse(final StringReader reader, final Map<String, Object> values) throws CommandSyntaxException {
		final int start = reader.getCursor();
		if (!reader.readUnquotedString().equals(literal)) throw new CommandSyntaxException("Unknown command", start);
	}
}
