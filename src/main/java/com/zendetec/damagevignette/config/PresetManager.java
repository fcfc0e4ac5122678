/*
 * Saves the live settings to named JSON files in the presets folder and loads them back. Export
 * serializes the whole INSTANCE. Import reads a file, clamps its values and copies the six
 * settings fields into INSTANCE, then saves, so the main config file changes too.
 */
package com.zendetec.damagevignette.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.regex.Pattern;

public final class PresetManager {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Allows letters, digits, underscore and hyphen, with at least one character; for example
	 * "night-1" matches, while "a b" and "../x" do not.
	 */
	private static final Pattern SAFE_NAME = Pattern.compile("^[a-zA-Z0-9_\\-]+$");

	private PresetManager() {}

	public static boolean isValidName(String name) {
		return name != null && !name.isEmpty() && SAFE_NAME.matcher(name).matches();
	}

	public static void export(final String name) throws IOException {
		final Path file = VignetteConfig.getPresetsDir().resolve(name + ".json");
		// Writes to a .tmp sibling first and then moves it atomically over the target, so a reader
		// never sees a half-written preset.
		final Path tmp = file.resolveSibling(name + ".json.tmp");
		Files.writeString(tmp, GSON.toJson(VignetteConfig.INSTANCE));
		Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}

	public static void importPreset(final String name) throws IOException {
		final Path file = VignetteConfig.getPresetsDir().resolve(name + ".json");
		if (!Files.exists(file)) throw new IOException("Preset not found: " + name);

		final String json = Files.readString(file);
		final VignetteConfig loaded = GSON.fromJson(json, VignetteConfig.class);
		// Gson returns null for an empty file, and that case is reported as a malformed preset.
		if (loaded == null) throw new IOException("Malformed preset: " + name);

		// Values in hand-edited files are pulled into range before they reach the live config; for
		// example, intensity 250 becomes 100.
		loaded.clamp();

		// Fields are copied into the existing INSTANCE rather than replacing it, so holders of
		// that reference, such as a config screen's bindings, see the new values.
		VignetteConfig.INSTANCE.enabled = loaded.enabled;
		VignetteConfig.INSTANCE.colorR = loaded.colorR;
		VignetteConfig.INSTANCE.colorG = loaded.colorG;
		VignetteConfig.INSTANCE.colorB = loaded.colorB;
		VignetteConfig.INSTANCE.healthThreshold = loaded.healthThreshold;
		VignetteConfig.INSTANCE.intensity = loaded.intensity;
		VignetteConfig.INSTANCE.save();
	}
}
