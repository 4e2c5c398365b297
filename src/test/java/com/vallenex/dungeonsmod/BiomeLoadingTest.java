package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.collect.ImmutableMultimap;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.fml.StandInLoader;

class BiomeLoadingTest {
	@BeforeAll
	static void load() {
		// The config text is TOML. The two blacklists name different biomes, so the mob list and
		// the structure list are each checked against a biome only the other one allows.
		Load.mod("server", "biomes", String.join("\n",
				"[mobs.rogue]", "\"Rogue Weight\" = 0",
				"[mobs.blacklisted-biomes]", "\"Blacklisted Biomes\" = [\"minecraft:ocean\"]",
				"[structures.blacklisted-biomes]", "\"Blacklisted Biomes\" = [\"minecraft:plains\"]", ""));
	}

	/** type -> "weight min-max" of the mod's monster and water spawns added to the biome. */
	static Map<EntityType<?>, String> spawns(String biome) {
		var builder = StandInLoader.biomeSpawns(new net.minecraft.util.ResourceLocation(biome));
		// Only the MONSTER and WATER_CREATURE lists are read, and Collectors.toMap throws on a
		// type that appears twice, so each mob must show up once. For example, a spawn of weight 2
		// in groups of 2 to 5 becomes "2 2-5".
		return java.util.stream.Stream.of(MobCategory.MONSTER, MobCategory.WATER_CREATURE)
				.flatMap(category -> builder.getSpawner(category).stream())
				.collect(Collectors.toMap(data -> data.f_48404_, data -> data.getWeight() + " " + data.f_48405_ + "-" + data.f_48406_));
	}

	@Test
	void eachMobSpawnsInTheBiomesItsConfigAllowsAndNoneInABlacklistedOne() {
		assertEquals(Map.of(EntityRegistries.ANTHERMITE, "2 2-5", EntityRegistries.CROW, "4 1-1"), spawns("minecraft:desert"));
		assertEquals(Map.of(EntityRegistries.PIRANHA, "2 2-3"), spawns("minecraft:warm_ocean"));
		assertEquals(Map.of(EntityRegistries.NOTEHEAD, "1 1-1", EntityRegistries.WHIRLWIND, "1 1-1",
				EntityRegistries.PICE, "3 1-2"), spawns("minecraft:snowy_taiga"));
		assertEquals(Map.of(EntityRegistries.SLIMOND, "1 1-1", EntityRegistries.HAUNTER, "100 1-1",
				EntityRegistries.NOTEHEAD, "1 1-1", EntityRegistries.CROW, "4 1-1"), spawns("minecraft:swamp"));
		// Rogue's weight is 0 in the config, so the forest only gets the crow.
		assertEquals(Map.of(EntityRegistries.CROW, "4 1-1"), spawns("minecraft:forest"));
		// Ocean is on the mob blacklist, so even the water mobs are left out there; the nether
		// wastes get none of the mod's spawns either.
		assertEquals(Map.of(), spawns("minecraft:ocean"));
		assertEquals(Map.of(), spawns("minecraft:nether_wastes"));
	}

	@Test
	void eachDungeonIsPlacedInTheBiomesOfItsCategoryButNotInABlacklistedOne() {
		var settings = StandInLoader.server().m_129880_(Level.f_46428_).m_7726_().m_8481_().m_62205_().f_189361_;
		// The map's keys are exactly the mod's structures, neither more nor fewer.
		assertEquals(Set.copyOf(StructureRegistries.getAllStructures()), settings.keySet());
		// The blacklist names only minecraft:plains, so sunflower_plains still holds dungeon0.
		assertEquals(Set.of("minecraft:sunflower_plains"), biomes(settings, StructureRegistries.dungeon0_feature));
		assertEquals(Set.of("minecraft:desert"), biomes(settings, StructureRegistries.dungeon1_feature));
		assertEquals(Set.of("minecraft:end_highlands"), biomes(settings, StructureRegistries.dungeon7_feature));
		assertTrue(biomes(settings, StructureRegistries.dungeon3_feature).contains("minecraft:deep_ocean"));
		assertFalse(biomes(settings, StructureRegistries.dungeon6_feature).isEmpty());
		// setupStructures gave each dungeon the spacing of its config (the camp's default is 32).
		assertEquals(32, StructureSettings.f_64580_.get(StructureRegistries.dungeon0_feature).m_68169_());
	}

	static Set<String> biomes(Map<StructureFeature<?>, ImmutableMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> settings,
			StructureFeature<?> dungeon) {
		// Collects the biome keys of every configured form of the dungeon as ids such as
		// "minecraft:desert"; the set drops any duplicates.
		return settings.get(dungeon).values().stream().map(key -> key.m_135782_().toString()).collect(Collectors.toSet());
	}
}
