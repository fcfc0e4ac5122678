package com.zendetec.damagevignette;

import com.google.gson.Gson;
import com.zendetec.damagevignette.config.VignetteConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in game once for a test class (each runs in a JVM of its own); each test begins from the defaults. */
abstract class GameTest {

	/**
	 * The file the game loads on start and writes on save.
	 */
	static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("damagevignette.json");
	static final String DRAWN = "frame: [damagevignette:generated/vignette at 0,0 size 854x480 colour #";
	private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	private static Main game;

	@BeforeAll
	static void start() {
		game = new Main(new PrintStream(OUT, true));
	}

	@BeforeEach
	void defaults() {
		// Replaces only the in-memory config, so settings made by one test don't carry into the
		// next.
		VignetteConfig.INSTANCE = new VignetteConfig();
	}

	/** What the game prints for these lines of player input. */
	static String play(final String... lines) {
		// Cleared first so the result holds only the output of these lines.
		OUT.reset();
		for (String line : lines) game.handle(line);
		// Trimmed so a trailing line break doesn't affect comparisons.
		return OUT.toString().trim();
	}

	/**
	 * A fresh read shows what reached the file, not what is held in memory.
	 */
	static VignetteConfig saved() throws IOException {
		return new Gson().fromJson(Files.readString(CONFIG_FILE), VignetteConfig.class);
	}
}
