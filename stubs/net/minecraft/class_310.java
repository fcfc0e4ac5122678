// Stand-in for Minecraft's client (MinecraftClient): the one instance, with its world, player, window and textures.
package net.minecraft;

public class class_310 {

	private static final class_310 INSTANCE = new class_310();

	/** The world; anything not null means one is loaded. */
	public Object field_1687;
	public class_746 field_1724;
	private final class_1041 window = new class_1041();
	private final class_1060 textureManager = new class_1060();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_1041 method_22683() {
		return window;
	}

	public class_1060 method_1531() {
		return textureManager;
	}
}
