// Working replacement for Brigadier's integer argument: a whole number within its bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class IntegerArgumentType implements ArgumentType<Integer> {

	private final int minimum;
	private final int maximum;

	private IntegerArgumentType(final int minimum, final int maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static IntegerArgumentType integer(final int min, final int max) {
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(final CommandContext<?> context, final String name) {
		return context.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(final StringReader reader) throws CommandSyntaxException {
		final int start = reader.getCursor();
		// Unlike Brigadier, which reads only number characters, this stub takes everything up to
		// the next space as the number.
		final String text = reader.readUnquotedString();
		final int value;
		try {
			value = Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected integer, found '" + text + "'", start);
		}
		if (value < minimum) throw new CommandSyntaxException("Integer must not be less than " + minimum + ", found " + value, start);
		if (value > maximum) throw new CommandSyntaxException("Integer must not be more than " + maximum + ", found " + value, start);
		return value;
	}
}
