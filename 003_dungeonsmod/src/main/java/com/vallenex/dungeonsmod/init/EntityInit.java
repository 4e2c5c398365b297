/*
 * Registers every mod entity with Forge and sets natural spawning for some of them. One shared
 * biome set is filled from biome-dictionary types, turned into an array for each spawn entry, and
 * cleared before the next group. Entities registered without a spawn entry here never spawn
 * naturally through this code. All registration goes through one helper, which fixes the tracking
 * range, the update interval, velocity updates and the egg colours.
 */
package com.vallenex.dungeonsmod.init;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.vallenex.dungeonsmod.entity.EntityMimic;
import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.entity.EntityRogue;
import com.vallenex.dungeonsmod.entity.EntityShark;
import com.vallenex.dungeonsmod.entity.EntitySlimond;
import com.vallenex.dungeonsmod.entity.EntityTraveler;
import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.entity.boss.EntityPhoenix;
import com.vallenex.dungeonsmod.entity.boss.EntityRefractor;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityNinja;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class EntityInit {

/**
 * This must run during mod setup, once, because each name and id can be registered only once.
 */
public static void registerEntities() {
		
		// A HashSet is used because one biome can carry several dictionary types, and duplicates
		// would otherwise be added to the spawn list twice.
		Set<Biome> validBiomes = new HashSet<Biome>();
		// The union of forest, plains and sandy biomes feeds the five land spawn entries below.
		validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.FOREST));
		validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.PLAINS));
		validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.SANDY));

		registerEntity("Rogue", EntityRogue.class, 120, 50, 0xAE845A, 0xAE845A);
		// The arguments are weight 100 and a group of 1 to 1, so rogues always spawn alone.
		EntityRegistry.addSpawn(EntityRogue.class, 100, 1, 1, EnumCreatureType.CREATURE, validBiomes.toArray(new Biome[validBiomes.size()]));
		registerEntity("Anthermite", EntityAnthermite.class, 123, 50, 0xAE845A, 0xAE845A);
		EntityRegistry.addSpawn(EntityAnthermite.class, 100, 3, 7, EnumCreatureType.CREATURE, validBiomes.toArray(new Biome[validBiomes.size()]));
		registerEntity("Mimic", EntityMimic.class, 131, 50, 0xAE845A, 0xAE845A);
		// Mimics use the monster list with weight 10, far rarer than the weight-100 creatures, in
		// groups of 3 to 7.
		EntityRegistry.addSpawn(EntityMimic.class, 10, 3, 7, EnumCreatureType.MONSTER, validBiomes.toArray(new Biome[validBiomes.size()]));
		registerEntity("Crawler", EntityCrawler.class, 133, 50, 0xAE845A, 0xAE845A);
		// The weight comes from the crawler class at call time instead of being fixed here.
		EntityRegistry.addSpawn(EntityCrawler.class, EntityCrawler.getCrawlerSpawnWeight(), 1, 1, EnumCreatureType.AMBIENT, validBiomes.toArray(new Biome[validBiomes.size()]));
		registerEntity("Slimond", EntitySlimond.class, 134, 50, 0xAE845A, 0xAE845A);
		EntityRegistry.addSpawn(EntitySlimond.class, 100, 1, 1, EnumCreatureType.AMBIENT, validBiomes.toArray(new Biome[validBiomes.size()]));
		// The set is emptied here so that the water-only list below does not inherit the land
		// biomes.
		validBiomes.clear();

		// Deserted, Traveler and IronSlime are only registered, so they appear only where other
		// code spawns them.
		registerEntity("Deserted", EntityDeserted.class, 121, 50, 0xAE845A, 0xAE845A);
		
		registerEntity("Traveler", EntityTraveler.class, 122, 50, 0xAE845A, 0xAE845A);
		
		registerEntity("IronSlime", EntityIronSlime.class, 124, 50, 0xAE845A, 0xAE845A);
		registerEntity("Piranha", EntityPiranha.class, 125, 50, 0xAE845A, 0xAE845A);
		validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.WATER));
		// The IN_WATER placement lets water-creature spawning place piranhas in water blocks; it
		// is set before their spawn entry is added.
		EntitySpawnPlacementRegistry.setPlacementType(EntityPiranha.class, EntityLiving.SpawnPlacementType.IN_WATER);
		// Weight 50 and groups of 2 to 3, in every biome tagged WATER.
		EntityRegistry.addSpawn(EntityPiranha.class, 50, 2, 3, EnumCreatureType.WATER_CREATURE, validBiomes.toArray(new Biome[validBiomes.size()]));
		validBiomes.clear();

		// The Kraken uses OCEAN biomes only, with weight 1, so it is the rarest spawn here and
		// always spawns alone.
		validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.OCEAN));
		registerEntity("Kraken", EntityKraken.class, 126, 50, 0xAE845A, 0xAE845A);
		EntitySpawnPlacementRegistry.setPlacementType(EntityKraken.class, EntityLiving.SpawnPlacementType.IN_WATER);
		EntityRegistry.addSpawn(EntityKraken.class, 1, 1, 1, EnumCreatureType.WATER_CREATURE, validBiomes.toArray(new Biome[validBiomes.size()]));
		validBiomes.clear();
		
		registerEntity("King", EntityKing.class, 127, 50, 0xAE845A, 0xAE845A);
		validBiomes.clear();
		
		validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.WATER));
		// Sharks reuse the WATER biome set with weight 10 and groups of 2 to 3. Their placement
		// and spawn entry are set before the shark is registered.
		EntitySpawnPlacementRegistry.setPlacementType(EntityShark.class, EntityLiving.SpawnPlacementType.IN_WATER);
		EntityRegistry.addSpawn(EntityShark.class, 10, 2, 3, EnumCreatureType.WATER_CREATURE, validBiomes.toArray(new Biome[validBiomes.size()]));
		registerEntity("Shark", EntityShark.class, 129, 50, 0xAE845A, 0xAE845A);
		validBiomes.clear();
		
		// The remaining entities get no spawn entry, and each clear is made on an already empty
		// set.
		registerEntity("Guard", EntityGuard.class, 128, 50, 0xAE845A, 0xAE845A);
		validBiomes.clear();
		
		registerEntity("Ninja", EntityNinja.class, 130, 50, 0xAE845A, 0xAE845A);
		validBiomes.clear();
		
		registerEntity("Refractor", EntityRefractor.class, 135, 50, 0xAE845A, 0xAE845A);
		validBiomes.clear();
		
		registerEntity("Scientist", EntityScientist.class, 136, 50, 0xAE845A, 0xAE845A);
		validBiomes.clear();
		
		registerEntity("Phoenix", EntityPhoenix.class, 137, 50, 0xAE845A, 0xAE845A);
	}
	
	/**
	 * Each id must be unique within the mod; the ids used above are all different.
	 */
	private static void registerEntity(String name, Class<? extends Entity> entity, int id, int range, int color1, int color2)
	{
		// The entity is registered under "dungeonsmod:" plus its name. Each one gets a tracking
		// range of 50, updates every tick and sends velocity. Both egg colours are the same value,
		// so every spawn egg is one flat colour.
		EntityRegistry.registerModEntity(new ResourceLocation("dungeonsmod:" + name), entity, name, id, DungeonsMod.instance, range, 1, true, color1, color2);
	}
	
}
