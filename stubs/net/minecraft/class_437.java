// Stand-in for Minecraft's screen (Screen): a titled screen, drawn by nothing.
package net.minecraft;

public class class_437 {

	private final class_2561 title;

	protected class_437(final class_2561 title) {
		this.title = title;
	}

	public class_2561 method_25440() {
		return title;
	}
}
