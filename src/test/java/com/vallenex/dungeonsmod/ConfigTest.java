package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;

class ConfigTest {
	@BeforeAll
	static void load() {
		Load.mod("server", "config", String.join("\n",
				"[mobs.mimic]", "\"Mimic Weight\" = 9",
				"[mobs.blacklisted-biomes]", "\"Blacklisted Biomes\" = [\"minecraft:desert\"]",
				"[structures.the_camp]", "Spacing = 40", "\"Spawing Chance\" = 3",
				// Out of its range 0..100: the default comes back.
				"[mobs.guard]", "\"Guard Weight(Percentage)\" = 500", ""));
	}

	@Test
	void missingValuesTakeTheirDefaultsAndAreWrittenToTheFile() throws Exception {
		DungeonsModConfig.Server common = DungeonsModConfig.COMMON;
		assertEquals(20, common.playerLeaveGhost.get());
		assertEquals(2, common.anthermite.getWeight());
		assertEquals(100, common.guard.getWeight());
		// A mob whose default weight is 0 has no weight entry and reads 0.
		assertEquals(0, common.lordskeleton.getWeight());
		assertEquals("dungeonsmod:entities/kraken", common.kraken.getLootTable().toString());
		assertEquals(80, common.dungeon1.get().m_68169_());
		assertEquals(20, common.dungeon1.get().m_68170_());
		assertEquals(12, common.dungeon2.price.get());
		assertEquals(List.of("minecraft:the_void"), common.blackStructures.blackList.get());
		String file = Files.readString(Load.runFolder("config").resolve("config/dungeonsmod-common.toml"));
		assertTrue(file.contains("\"Ghost Players\" = 20"), file);
		assertTrue(file.contains("\"Guard Weight(Percentage)\" = 100"), file);
	}

	@Test
	void aChangedValueIsWhatItsReaderGets() {
		DungeonsModConfig.Server common = DungeonsModConfig.COMMON;
		assertEquals(9, common.mimic.getWeight());
		assertEquals(40, common.dungeon0.get().m_68169_());
		assertEquals(3, common.dungeon0.chance.get());
		assertEquals(List.of("minecraft:desert"), common.blackMobs.get().stream().map(b -> b.getRegistryName().toString()).toList());
	}
}
