// Stand-in for Minecraft's image (NativeImage): keeps its ARGB pixels in memory.
package net.minecraft;

public class class_1011 {

	public enum class_1012 { field_4997 }

	private final int width;
	private final int[] pixels;

	public class_1011(final class_1012 format, final int width, final int height, final boolean useStb) {
		this.width = width;
		this.pixels = new int[width * height];
	}

	/**
	 * No bounds check: an x past the width lands in the next row, where Minecraft throws
	 * IllegalArgumentException.
	 */
	public void method_61941(final int x, final int y, final int argb) {
		pixels[y * width + x] = argb;
	}

	public int method_61940(final int x, final int y) {
		return pixels[y * width + x];
	}
}
