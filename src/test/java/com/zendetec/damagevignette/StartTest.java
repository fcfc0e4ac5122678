/*
 * Starts the game three times against a config file it prepares, checking that a first run writes
 * the defaults, out-of-range values are clamped on load, and a file that does not parse leaves the
 * defaults in place.
 */
package com.zendetec.damagevignette;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zendetec.damagevignette.config.VignetteConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class StartTest {

	/**
	 * Output is discarded; each new Main reads the config file again, which is what each step
	 * relies on.
	 */
	private static void start() {
		new Main(new PrintStream(OutputStream.nullOutputStream()));
	}

	@Test
	void firstStartWritesDefaultsLaterStartsLoadThemClampedOrKeepDefaults() throws IOException {
		Files.deleteIfExists(GameTest.CONFIG_FILE);
		start();
		assertEquals("""
				{
				  "enabled": true,
				  "colorR": 255,
				  "colorG": 0,
				  "colorB": 0,
				  "healthThreshold": 30,
				  "intensity": 100
				}""", Files.readString(GameTest.CONFIG_FILE));

		// 999 and -4 clamp to 255 and 0, intensity 0 rises to 1, and the missing colorB and
		// enabled keep their defaults.
		Files.writeString(GameTest.CONFIG_FILE, "{\"colorR\": 999, \"colorG\": -4, \"healthThreshold\": 50, \"intensity\": 0}");
		start();
		final VignetteConfig cfg = VignetteConfig.INSTANCE;
		assertEquals("255 0 0 50 1", cfg.colorR + " " + cfg.colorG + " " + cfg.colorB + " " + cfg.healthThreshold + " " + cfg.intensity);

		// Truncated JSON: colorR stays 255 rather than 12, and intensity 100 shows the defaults
		// replaced the earlier 1.
		Files.writeString(GameTest.CONFIG_FILE, "{\"colorR\": 12,");
		start();
		assertEquals(255, VignetteConfig.INSTANCE.colorR);
		assertEquals(100, VignetteConfig.INSTANCE.intensity);
	}
}
