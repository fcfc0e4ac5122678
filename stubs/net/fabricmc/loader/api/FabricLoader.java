// Stand-in for Fabric Loader: reads the mod's fabric.mod.json from the classpath and makes its entrypoints.
// The game directory is the working directory; its config/ is the config directory.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class FabricLoader {

	private static final FabricLoader INSTANCE = new FabricLoader();

	private final JsonObject mod;

	private FabricLoader() {
		try (InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			mod = JsonParser.parseReader(in).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		try {
			return Files.createDirectories(Path.of("config").toAbsolutePath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A new instance of each class that the mod names under this entrypoint key. */
	public <T> List<T> getEntrypoints(final String key, final Class<T> type) {
		final List<T> entrypoints = new ArrayList<>();
		final JsonObject all = mod.getAsJsonObject("entrypoints");
		if (!all.has(key)) return entrypoints;
		for (JsonElement name : all.getAsJsonArray(key)) {
			try {
				entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create entrypoint " + name, e);
			}
		}
		return entrypoints;
	}
}
