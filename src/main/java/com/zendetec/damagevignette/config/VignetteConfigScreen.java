/*
 * Builds the YACL settings screen for the vignette: one General category with an on/off toggle, an
 * RGB color picker and two 1–100 sliders for health threshold and intensity. Each option reads and
 * writes fields of the VignetteConfig object captured when the screen is built. The save action
 * writes that same object to disk.
 */
package com.zendetec.damagevignette.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.awt.Color;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class VignetteConfigScreen {

	private VignetteConfigScreen() {}

	/**
	 * Returns a screen that navigates back to parent. The first argument of each binding is the
	 * value a reset restores, and it matches that field's declared default.
	 */
	public static class_437 create(final class_437 parent) {
		// The object is captured once, so if VignetteConfig.load later replaces INSTANCE, this
		// screen keeps editing and saving the old object.
		final VignetteConfig cfg = VignetteConfig.INSTANCE;

		// The slider ranges of 1 to 100 match the bounds that clamp enforces, so values set here
		// stay within range.
		return YetAnotherConfigLib.createBuilder()
				.title(class_2561.method_43470("Damage Vignette"))
				.category(ConfigCategory.createBuilder()
						.name(class_2561.method_43470("General"))

						.option(Option.<Boolean>createBuilder()
								.name(class_2561.method_43470("Enabled"))
								.description(OptionDescription.of(class_2561.method_43470("Toggle the damage vignette effect.")))
								.binding(true,
										() -> cfg.enabled,
										val -> cfg.enabled = val)
								.controller(TickBoxControllerBuilder::create)
								.build())

						.option(Option.<Color>createBuilder()
								.name(class_2561.method_43470("Color"))
								.description(OptionDescription.of(class_2561.method_43470("Vignette tint. Overridden by Poison/Wither effects.")))
								.binding(new Color(255, 0, 0),
										() -> new Color(cfg.colorR, cfg.colorG, cfg.colorB),
										val -> {
											// Alpha is disabled in the controller, so only the
											// three channels are stored; each Color getter already
											// returns 0–255.
											cfg.colorR = val.getRed();
											cfg.colorG = val.getGreen();
											cfg.colorB = val.getBlue();
										})
								.controller(opt -> ColorControllerBuilder.create(opt).allowAlpha(false))
								.build())

						.option(Option.<Integer>createBuilder()
								.name(class_2561.method_43470("Health Threshold"))
								.description(OptionDescription.of(class_2561.method_43470("Vignette activates below this health percentage.")))
								.binding(30,
										() -> cfg.healthThreshold,
										val -> cfg.healthThreshold = val)
								.controller(opt -> IntegerSliderControllerBuilder.create(opt)
										.range(1, 100).step(1))
								.build())

						.option(Option.<Integer>createBuilder()
								.name(class_2561.method_43470("Intensity"))
								.description(OptionDescription.of(class_2561.method_43470("Maximum opacity of the vignette overlay.")))
								.binding(100,
										() -> cfg.intensity,
										val -> cfg.intensity = val)
								.controller(opt -> IntegerSliderControllerBuilder.create(opt)
										.range(1, 100).step(1))
								.build())

						.build())
				.save(cfg::save)
				.build()
				.generateScreen(parent);
	}
}
