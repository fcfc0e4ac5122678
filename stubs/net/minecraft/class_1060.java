// Stand-in for Minecraft's texture manager (TextureManager): keeps the textures registered with it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {

	private final Map<class_2960, class_1043> textures = new HashMap<>();

	public void method_4616(final class_2960 id, final class_1043 texture) {
		textures.put(id, texture);
	}

	/**
	 * An id never registered gives null here; Minecraft makes and registers a texture for it
	 * instead.
	 */
	public class_1043 method_4619(final class_2960 id) {
		return textures.get(id);
	}
}
