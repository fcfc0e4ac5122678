// Working replacement for Brigadier's reader: a typed line and a cursor into it.
package com.mojang.brigadier;

public class StringReader {

	private final String string;
	private int cursor;

	public StringReader(final String string) {
		this.string = string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(final int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public void skip() {
		cursor++;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	/** Reads up to the next space. */
	public String readUnquotedString() {
		final int start = cursor;
		while (canRead() && string.charAt(cursor) != ' ') cursor++;
		return string.substring(start, cursor);
	}
}
