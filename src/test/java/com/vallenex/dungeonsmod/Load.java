package com.vallenex.dungeonsmod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraftforge.fml.StandInLoader;

/** Loads the mod once for the test's JVM, in a run folder of its own, after writing its common config. */
final class Load {
	private Load() {
	}

	static Path runFolder(String run) {
		return Path.of("test-runs", run);
	}

	static Object mod(String side, String run, String commonConfig) {
		Path folder = runFolder(run);
		try {
			if (Files.exists(folder)) {
				try (Stream<Path> files = Files.walk(folder)) {
					for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
						Files.delete(file);
					}
				}
			}
			if (commonConfig != null) {
				Files.createDirectories(folder.resolve("config"));
				Files.writeString(folder.resolve("config/dungeonsmod-common.toml"), commonConfig);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.setProperty("standin.runDir", folder.toString());
		return StandInLoader.load(side);
	}
}
