/*
 * Drives /damagevignette chat commands through play() and checks both the chat reply and the file
 * that saved() reads back, so each setting must reach disk and not just memory. Rejected input is
 * checked to leave the stored value unchanged. Lines that fail to parse report the reason and the
 * cursor where parsing stopped, counted without the leading slash.
 */
package com.zendetec.damagevignette;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zendetec.damagevignette.config.VignetteConfig;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class CommandsTest extends GameTest {

	/**
	 * Joins the saved channels with spaces, e.g. 0 255 0 for #00FF00, read from the file rather
	 * than from VignetteConfig.INSTANCE.
	 */
	private static String colour() throws IOException {
		final VignetteConfig cfg = saved();
		return cfg.colorR + " " + cfg.colorG + " " + cfg.colorB;
	}

	@Test
	void colourByHexOrRgbIsSetAndSaved() throws IOException {
		assertEquals("chat: Vignette color set to #00FF00", play("/damagevignette color hex #00FF00"));
		assertEquals("0 255 0", colour());
		// The leading # is optional and lowercase digits are accepted.
		play("/damagevignette color hex 0000ff");
		assertEquals("0 0 255", colour());
		// The bad hex still parses as one word, so the command itself rejects it with a chat error
		// rather than a parse error.
		assertEquals("chat error: Invalid format. Use #RRGGBB (e.g. #FF0000)", play("/damagevignette color hex #GG0000"));
		assertEquals("chat: Vignette color set to R:10 G:20 B:30", play("/damagevignette color 10 20 30"));
		assertEquals("10 20 30", colour());
		// 300 is above 255 and fails at parse time; position 21 is where the first number starts
		// in "damagevignette color 300".
		assertEquals("error: Integer must not be more than 255, found 300 at position 21", play("/damagevignette color 300 0 0"));
		// The rejected command leaves the colour saved earlier.
		assertEquals("10 20 30", colour());
	}

	@Test
	void healthIntensityAndToggleAreSetAndSaved() throws IOException {
		assertEquals("chat: Vignette activates below 50% health", play("/damagevignette health 50"));
		assertEquals("chat: Vignette intensity set to 40%", play("/damagevignette intensity 40"));
		// Intensity's minimum is 1; "0" starts at position 25, and the 40 set just before stays,
		// as the next assert shows.
		assertEquals("error: Integer must not be less than 1, found 0 at position 25", play("/damagevignette intensity 0"));
		assertEquals(50, saved().healthThreshold);
		assertEquals(40, saved().intensity);
		// Each test starts from enabled true, so the first toggle disables and the second enables
		// again.
		assertEquals("chat: Vignette disabled", play("/damagevignette toggle"));
		assertEquals(false, saved().enabled);
		assertEquals("chat: Vignette enabled", play("/damagevignette toggle"));
	}

	@Test
	void presetsExportAndImport() throws IOException {
		play("/damagevignette color 1 2 3", "/damagevignette intensity 77");
		assertEquals("chat: Preset exported: mine", play("/damagevignette preset export mine"));
		// Presets are JSON files named after the preset, in damagevignette_presets beside the
		// config file.
		final String preset = Files.readString(CONFIG_FILE.resolveSibling("damagevignette_presets/mine.json"));
		play("/damagevignette color 9 9 9", "/damagevignette intensity 5");
		// Writing 700 into the file checks that an imported intensity is clamped: it comes back as
		// 100.
		Files.writeString(CONFIG_FILE.resolveSibling("damagevignette_presets/mine.json"), preset.replace("77", "700"));
		assertEquals("chat: Preset imported: mine", play("/damagevignette preset import mine"));
		assertEquals("1 2 3", colour());
		assertEquals(100, saved().intensity);
		assertEquals("chat error: Failed to import preset: Preset not found: nosuch", play("/damagevignette preset import nosuch"));
		assertEquals("chat error: Invalid preset name. Use letters, digits, - or _ only.", play("/damagevignette preset export bad.name"));
	}

	@Test
	void linesThatDoNotParseFailWithTheReason() {
		assertEquals("error: Unknown command at position 0", play("/other"));
		// The error comes from "colour" at 15, because the dispatcher keeps the failure that got
		// furthest.
		assertEquals("error: Unknown command at position 15", play("/damagevignette colour 1 2 3"));
		// After "20" the line ends at 26 with no command at that node, which needs a third number.
		assertEquals("error: Incomplete command at position 26", play("/damagevignette color 10 20"));
		assertEquals("error: Expected integer, found 'x' at position 22", play("/damagevignette health x"));
	}
}
