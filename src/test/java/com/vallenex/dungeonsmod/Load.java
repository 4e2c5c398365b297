/*
 * Prepares a run folder under test-runs and starts the mod for one side in it. mod empties any
 * earlier folder, writes whichever of the common and final TOML configs are given, points the
 * standin.runDir property at the folder, then calls the loader, so the files exist before loading.
 */
package com.vallenex.dungeonsmod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraftforge.fml.StandInLoader;

/** Loads the mod once for the test's JVM, in a run folder of its own, after writing its common config (and its
 *  1.12 config, dungeonsmod-final). */
final class Load {
	private Load() {
	}

	static Path runFolder(String run) {
		return Path.of("test-runs", run);
	}

	static Object mod(String side, String run, String commonConfig) {
		return mod(side, run, commonConfig, null);
	}

	static Object mod(String side, String run, String commonConfig, String finalConfig) {
		Path folder = runFolder(run);
		try {
			if (Files.exists(folder)) {
				try (Stream<Path> files = Files.walk(folder)) {
					// Reverse path order puts each file before its parent directory, so every
					// directory is empty when it is deleted.
					for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
						Files.delete(file);
					}
				}
			}
			if (commonConfig != null) {
				Files.createDirectories(folder.resolve("config"));
				Files.writeString(folder.resolve("config/dungeonsmod-common.toml"), commonConfig);
			}
			if (finalConfig != null) {
				Files.createDirectories(folder.resolve("config"));
				Files.writeString(folder.resolve("config/dungeonsmod-final.toml"), finalConfig);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.setProperty("standin.runDir", folder.toString());
		return StandInLoader.load(side);
	}
}
