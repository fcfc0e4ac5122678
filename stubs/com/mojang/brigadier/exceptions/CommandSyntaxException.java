// Working replacement for Brigadier's syntax error: why a line failed, and where.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {

	private final int cursor;

	/**
	 * Brigadier's message also gives the line near the cursor after the position.
	 */
	public CommandSyntaxException(final String message, final int cursor) {
		super(message + " at position " + cursor);
		this.cursor = cursor;
	}

	public int getCursor() {
		return cursor;
	}
}
