package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.StandInLoader;

/** The loader starts the mod on one side; a subclass names the side. */
abstract class StartTest {
	abstract String side();

	abstract String proxyName();

	@Test
	void loadingSetsTheModUpAndRunsEachPhaseInOrder() {
		LogRecorder log = LogRecorder.attach();
		Object mod = StandInLoader.load(side());

		assertSame(mod, DungeonsMod.instance);
		assertNotNull(DungeonsMod.logger);
		assertEquals("dungeonsmod", DungeonsMod.logger.getName());
		assertEquals("com.vallenex.dungeonsmod.proxy." + proxyName() + "Proxy", DungeonsMod.proxy.getClass().getName());
		String proxy = proxyName() + " proxy: ";
		assertEquals(List.of("Registries: pre-init", proxy + "pre-init", "Registries: init", proxy + "init",
				"Registries: post-init", proxy + "post-init"),
				log.messages.stream().filter(m -> m.startsWith("Registries: ") || m.startsWith(proxy)).toList());
	}
}
