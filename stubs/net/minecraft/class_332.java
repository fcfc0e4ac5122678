// Stand-in for Minecraft's draw context (DrawContext): renders nothing, keeps each textured draw of the frame.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {

	public record Draw(class_2960 texture, int x, int y, int width, int height, int argb) {
		@Override
		public String toString() {
			return String.format("%s at %d,%d size %dx%d colour #%08X", texture, x, y, width, height, argb);
		}
	}

	public final List<Draw> draws = new ArrayList<>();

	public void method_25293(final String pipeline, final class_2960 texture, final int x, final int y,
			final float u, final float v, final int width, final int height,
			final int regionWidth, final int regionHeight, final int textureWidth, final int textureHeight,
			final int argb) {
		// Unlike Minecraft's DrawContext, draws nothing; the pipeline, UV and region and texture
		// sizes go unused.
		draws.add(new Draw(texture, x, y, width, height, argb));
	}
}
