/*
 * Holds the vignette settings in one shared, mutable INSTANCE and stores it as pretty-printed JSON
 * in the loader's config folder. load replaces INSTANCE with the clamped file contents or with
 * defaults. save writes the current object through a temp file. getPresetsDir supplies the folder
 * that PresetManager uses.
 */
package com.zendetec.damagevignette.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.fabricmc.loader.api.FabricLoader;

public class VignetteConfig {

	/**
	 * This field is not final because load swaps in a new object, so code that cached the old
	 * reference keeps it after a reload.
	 */
	public static VignetteConfig INSTANCE = new VignetteConfig();

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path CONFIG_PATH =
			FabricLoader.getInstance().getConfigDir().resolve("damagevignette.json");

	public boolean enabled = true;
	public int colorR = 255;
	public int colorG = 0;
	public int colorB = 0;
	public int healthThreshold = 30;
	public int intensity = 100;

	public static void load() {
		// On first run this writes a default file, so there is one to edit.
		if (!Files.exists(CONFIG_PATH)) {
			INSTANCE = new VignetteConfig();
			INSTANCE.save();
			return;
		}
		try {
			final String json = Files.readString(CONFIG_PATH);
			final VignetteConfig loaded = GSON.fromJson(json, VignetteConfig.class);
			// A null result, as from an empty file, leaves the current INSTANCE untouched.
			if (loaded != null) {
				loaded.clamp();
				INSTANCE = loaded;
			}
		} catch (Exception ignored) {
			INSTANCE = new VignetteConfig();
		}
	}

	public void save() {
		try {
			Path tmp = CONFIG_PATH.resolveSibling("damagevignette.json.tmp");
			// Write or move failures are swallowed, so the in-memory settings stay but nothing
			// reaches disk.
			Files.writeString(tmp, GSON.toJson(this));
			Files.move(tmp, CONFIG_PATH,
					StandardCopyOption.REPLACE_EXISTING,
					StandardCopyOption.ATOMIC_MOVE);
		} catch (IOException ignored) {}
	}

	public void clamp() {
		colorR = clamp(colorR, 0, 255);
		colorG = clamp(colorG, 0, 255);
		colorB = clamp(colorB, 0, 255);
		// Threshold and intensity are percentages with a floor of 1, and colors are 0–255
		// channels; for example, colorG -5 becomes 0 and healthThreshold 0 becomes 1.
		healthThreshold = clamp(healthThreshold, 1, 100);
		intensity = clamp(intensity, 1, 100);
	}

	private static int clamp(final int value, final int min, final int max) {
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * Creates the folder on each call. A creation failure is ignored and the path is still
	 * returned, so later reads or writes on it fail instead.
	 */
	public static Path getPresetsDir() {
		final Path dir = FabricLoader.getInstance().getConfigDir().resolve("damagevignette_presets");
		try {
			Files.createDirectories(dir);
		} catch (IOException ignored) {}
		return dir;
	}
}
