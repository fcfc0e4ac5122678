// Working replacement for YACL's colour field: #RRGGBB, or #AARRGGBB where alpha is allowed.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Controller;
import dev.isxander.yacl3.api.Option;

import java.awt.Color;

public final class ColorControllerBuilder implements ControllerBuilder<Color> {

	private boolean allowAlpha;

	/**
	 * The option is ignored here, unlike YACL, whose builder keeps it to bind the controller.
	 */
	public static ColorControllerBuilder create(final Option<Color> option) {
		return new ColorControllerBuilder();
	}

	public ColorControllerBuilder allowAlpha(final boolean allowAlpha) {
		this.allowAlpha = allowAlpha;
		return this;
	}

	@Override
	public Controller<Color> build() {
		final boolean alpha = allowAlpha;
		return new Controller<>() {
			@Override
			public Color parse(final String typed) {
				final String hex = typed.startsWith("#") ? typed.substring(1) : typed;
				final int value = Integer.parseUnsignedInt(hex, 16);
				return new Color(value, alpha && hex.length() == 8);
			}

			@Override
			public String format(final Color value) {
				return alpha ? String.format("#%08X", value.getRGB()) : String.format("#%06X", value.getRGB() & 0xFFFFFF);
			}
		};
	}
}
