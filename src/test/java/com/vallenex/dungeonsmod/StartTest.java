/*
 * Loads the mod on the side a subclass names and checks, from the recorded log, that the
 * Registries and proxy lines alternate: each of pre-init, init and post-init logs Registries
 * before the proxy.
 */
package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.StandInLoader;

/** The loader starts the mod on one side; a subclass names the side. */
abstract class StartTest {
	abstract String side();

	abstract String proxyName();

	@Test
	void loadingRunsEachPhaseInOrder() {
		LogRecorder log = LogRecorder.attach();
		StandInLoader.load(side());
		String proxy = proxyName() + " proxy: ";
		assertEquals(List.of("Registries: pre-init", proxy + "pre-init", "Registries: init", proxy + "init",
				"Registries: post-init", proxy + "post-init"),
				log.messages.stream().filter(m -> m.startsWith("Registries: ") || m.startsWith(proxy)).toList());
	}
}
