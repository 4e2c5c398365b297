/*
 * Loads the server once in its own run folder with a final config that sets two spawn weights,
 * then checks the legacy entity registrations, each biome's spawn lists and how config edits are
 * applied. The spawns helper turns a biome's entries for one creature type into "class weight
 * min-max" strings, so whole lists compare in order. The second test edits the final config file
 * that loading left in the run folder, so both tests share that folder and the mod's config state.
 */
package com.vallenex.dungeonsmod;

import static net.minecraft.entity.EnumCreatureType.CREATURE;
import static net.minecraft.entity.EnumCreatureType.MONSTER;
import static net.minecraft.entity.EnumCreatureType.WATER_CREATURE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.util.handlers.ConfigHandler;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

class LegacyRegistrationTest {
	@BeforeAll
	static void load() {
		// Null leaves the common config unwritten; the joined text becomes
		// config/dungeonsmod-final.toml with Rogue at 25 and Piranha at 2.5, which the plains and
		// water assertions read back, and the trailing "" ends it with a newline.
		Load.mod("server", "legacy-registration", null, String.join("\n",
				"[spawnRates]", "Rogue = 25", "Piranha = 2.5", ""));
	}

	/** "class weight min-max" of each 1.12 spawn of the biome for that creature type. */
	static List<String> spawns(String biome, EnumCreatureType type) {
		// The biome's order is kept, so each assertEquals on a list also checks order; a piranha
		// entry of weight 3 and groups of 2 to 3 prints as "EntityPiranha 3 2-3".
		return Biomes.get(biome).standInSpawns(type).stream().map(e -> e.entityClass().getSimpleName() + " " + e.weight() + " "
				+ e.minGroupCount() + "-" + e.maxGroupCount()).toList();
	}

	@Test
	void eachEntityIsRegisteredWithItsOwnIdAndSpawnsInTheBiomesOfItsTypesAtItsConfiguredWeight() {
		Map<String, EntityRegistry.EntityRegistration> entries = EntityRegistry.standInEntries();
		assertEquals(19, entries.size());
		// As many distinct modEntityId values as entries means no two registrations share an id.
		assertEquals(19, entries.values().stream().mapToInt(EntityRegistry.EntityRegistration::modEntityId).distinct().count());
		// Forest, plains and sandy biomes; the rogue at its configured weight.
		assertEquals(List.of("EntityRogue 25 3-7", "EntityAnthermite 70 3-7"), spawns("plains", CREATURE));
		assertEquals(List.of("EntityMimic 10 3-7", "EntityCrawler 1 1-1", "EntitySlimond 1 1-1"), spawns("desert", MONSTER));
		// Water biomes get the piranha (2.5 rounded up), only oceans the kraken.
		assertEquals(List.of("EntityPiranha 3 2-3"), spawns("river", WATER_CREATURE));
		// The river list lacks the kraken that deep_ocean has, so the kraken is limited to some
		// water biomes.
		assertEquals(List.of("EntityPiranha 3 2-3", "EntityKraken 1 1-1"), spawns("deep_ocean", WATER_CREATURE));
		assertEquals(EntityLiving.SpawnPlacementType.IN_WATER, EntitySpawnPlacementRegistry.standInPlacement(EntityPiranha.class));
		// Empty lists for these two biomes show that biomes outside the spawn lists get no
		// entries.
		assertEquals(List.of(), spawns("nether_wastes", MONSTER));
		assertEquals(List.of(), spawns("ice_spikes", CREATURE));
	}

	@Test
	void anInGameEditOfTheConfigReachesTheModOnlyWhenTheGamePostsItsOwnId() throws IOException {
		Path file = Load.runFolder("legacy-registration").resolve("config/dungeonsmod-final.toml");
		assertEquals(10, ConfigHandler.traveler.oneRange);
		// The text written in load has no oneRange line, so this replace only changes something
		// because loading put "oneRange = 10" into the file.
		Files.writeString(file, Files.readString(file).replaceAll("oneRange = 10", "oneRange = 1"));
		// An event carrying another mod's id leaves the loaded value at 10 even though the file
		// now says 1.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		assertEquals(10, ConfigHandler.traveler.oneRange);
		// Only this event, with the mod's own id, makes the value follow the edited file.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("dungeonsmod"));
		assertEquals(1, ConfigHandler.traveler.oneRange);
	}
}
