/*
 * Drives the config screen through play("config ...") lines. A bare "config" prints each option
 * with its value and description, and "config Name=value" sets one, which the saved() reads show
 * is written to the file. The frame drawn afterwards uses the new colour and intensity, and typed
 * values are bounded by their option's controller.
 */
package com.zendetec.damagevignette;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zendetec.damagevignette.config.VignetteConfig;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class ConfigScreenTest extends GameTest {

	@Test
	void screenShowsTheConfigSavesItAndTheVignetteUsesIt() throws IOException {
		assertEquals("""
				Damage Vignette
				[General]
				  Enabled: true  (Toggle the damage vignette effect.)
				  Color: #FF0000  (Vignette tint. Overridden by Poison/Wither effects.)
				  Health Threshold: 30  (Vignette activates below this health percentage.)
				  Intensity: 100  (Maximum opacity of the vignette overlay.)""", play("config"));
		play("config Color=#0000FF", "config Intensity=40", "config Health Threshold=50");
		final VignetteConfig cfg = saved();
		assertEquals("0 0 255 50 40", cfg.colorR + " " + cfg.colorG + " " + cfg.colorB + " " + cfg.healthThreshold + " " + cfg.intensity);
		// Health 10 is below the new 50 threshold; alpha 60 is 40% of the full F2, 96.8 rounded
		// down to 96.
		assertEquals(DRAWN + "600000FF]", play("health 10", "tick 20"));
		play("config Enabled=false");
		assertEquals(false, saved().enabled);
		assertEquals("frame: nothing drawn", play("tick 1"));
	}

	@Test
	void typedValuesKeepToTheirControllers() throws IOException {
		// 250 is above the slider's 100 maximum and -5 below its 1 minimum, so both are clamped.
		assertTrue(play("config Intensity=250").contains("Intensity: 100 "));
		assertTrue(play("config Intensity=-5").contains("Intensity: 1 "));
		// Eight digits are given, but the colour field shows and saves only RGB, so the alpha byte
		// 80 is dropped.
		assertTrue(play("config Color=#80FF8000").contains("Color: #FF8000 "));
		assertEquals(0xFF8000, saved().colorR << 16 | saved().colorG << 8 | saved().colorB);
		// Non-numeric text throws from Integer.parseInt and the stored intensity stays at the 1
		// set just before.
		assertEquals("error: For input string: \"abc\"", play("config Intensity=abc"));
		assertEquals(1, saved().intensity);
	}
}
