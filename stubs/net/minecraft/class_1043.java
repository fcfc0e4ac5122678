// Stand-in for Minecraft's texture made from an image (NativeImageBackedTexture).
package net.minecraft;

import java.util.function.Supplier;

public class class_1043 {

	private final class_1011 image;

	public class_1043(final Supplier<String> name, final class_1011 image) {
		this.image = image;
	}

	public class_1011 method_4525() {
		return image;
	}
}
