package com.vallenex.dungeonsmod;

import static net.minecraft.entity.EnumCreatureType.CREATURE;
import static net.minecraft.entity.EnumCreatureType.MONSTER;
import static net.minecraft.entity.EnumCreatureType.WATER_CREATURE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.entity.EntityShark;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.sclasses.TravelerEntity;
import com.vallenex.dungeonsmod.util.handlers.ConfigHandler;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class LegacyRegistrationTest {
	@BeforeAll
	static void load() {
		Load.mod("server", "legacy-registration", null, String.join("\n",
				"[spawnRates]", "Rogue = 25", "Piranha = 2000.0",
				"[traveler]", "oneRange = 4",
				"[dungeons]", "loot = false", ""));
	}

	/** "class weight min-max" of each 1.12 spawn of the biome for that creature type. */
	static List<String> spawns(String biome, EnumCreatureType type) {
		return Biomes.get(biome).standInSpawns(type).stream().map(e -> e.entityClass().getSimpleName() + " " + e.weight() + " "
				+ e.minGroupCount() + "-" + e.maxGroupCount()).toList();
	}

	@Test
	void eachEntityIsRegisteredUnderItsNameAndIdAndSpawnsInTheBiomesOfItsTypesAtItsConfiguredWeight() {
		Map<String, EntityRegistry.EntityRegistration> entries = EntityRegistry.standInEntries();
		assertEquals(19, entries.size());
		assertEquals(19, entries.values().stream().mapToInt(EntityRegistry.EntityRegistration::modEntityId).distinct().count());
		EntityRegistry.EntityRegistration shark = entries.get("dungeonsmod:shark");
		assertEquals(List.of(EntityShark.class, "Shark", 129, 100, 0xAE845A, 0x1173A2), List.of(shark.entityClass(),
				shark.entityName(), shark.modEntityId(), shark.trackingRange(), shark.eggPrimary(), shark.eggSecondary()));
		assertSame(DungeonsMod.instance, shark.mod());
		assertEquals(TravelerEntity.class, entries.get("dungeonsmod:traveler").entityClass());
		// The later registry keeps its own entity type under the same name.
		assertSame(EntityRegistries.ROGUE, ForgeRegistries.ENTITIES.getValue(new net.minecraft.util.ResourceLocation("dungeonsmod:rogue")));

		// Forest, plains and sandy biomes; the rogue at its configured weight, a fractional weight rounded up.
		assertEquals(List.of("EntityRogue 25 3-7", "EntityAnthermite 70 3-7"), spawns("plains", CREATURE));
		assertEquals(List.of("EntityMimic 10 3-7", "EntityCrawler 1 1-1", "EntitySlimond 1 1-1"), spawns("desert", MONSTER));
		// Water biomes get the piranha (its weight kept within 0..1000), only oceans the kraken.
		assertEquals(List.of("EntityPiranha 1000 2-3"), spawns("river", WATER_CREATURE));
		assertEquals(List.of("EntityPiranha 1000 2-3", "EntityKraken 1 1-1"), spawns("deep_ocean", WATER_CREATURE));
		assertEquals(EntityLiving.SpawnPlacementType.IN_WATER, EntitySpawnPlacementRegistry.standInPlacement(EntityPiranha.class));
		assertEquals(List.of(), spawns("nether_wastes", MONSTER));
		assertEquals(List.of(), spawns("ice_spikes", CREATURE));
	}

	@Test
	void theConfigIsReadFromItsFileWithinItsRangesAndTheFileGetsEveryValue() throws Exception {
		assertEquals(25.0, ConfigHandler.spawnRates.Rogue);
		assertEquals(1000.0, ConfigHandler.spawnRates.Piranha);
		assertEquals(70.0, ConfigHandler.spawnRates.Anthermite);
		assertEquals(4, ConfigHandler.traveler.oneRange);
		assertFalse(ConfigHandler.dungeons.loot);
		String file = Files.readString(Load.runFolder("legacy-registration").resolve("config/dungeonsmod-final.toml"));
		assertTrue(file.contains("Piranha = 1000.0"), file);
		assertTrue(file.contains("Dungeon5 = 20"), file);
	}
}
