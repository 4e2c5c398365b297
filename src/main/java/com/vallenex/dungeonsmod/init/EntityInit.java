/*
 * Registers the mod's entities with Forge and gives some of them natural spawns in biome groups
 * taken from the Forge biome dictionary. registerEntities fills one reusable biome set per group
 * and clears it between groups. Each spawn call copies the set to a new array at call time, so
 * later clearing does not change earlier entries. Spawn weights come from ConfigHandler and are
 * rounded up, and rareSpawn offers a separate random roll for fractional weights.
 */
package com.vallenex.dungeonsmod.init;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.vallenex.dungeonsmod.entity.EntityMimic;
import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.entity.EntityRogue;
import com.vallenex.dungeonsmod.entity.EntityShark;
import com.vallenex.dungeonsmod.entity.EntitySlimond;
import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.entity.boss.EntityPhoenix;
import com.vallenex.dungeonsmod.entity.boss.EntityRefractor;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityNinja;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.sclasses.TravelerEntity;
import com.vallenex.dungeonsmod.util.handlers.ConfigHandler;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class EntityInit 
{
    public static void registerEntities()
    {
    	// The forest, plains and sandy groups are merged; a set keeps a biome tagged with more
    	// than one type from being listed twice.
    	Set<Biome> validBiomes = new HashSet<Biome>();
    	validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.FOREST));
    	validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.PLAINS));
    	validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.SANDY));
    	
    	registerEntityWithSpawn("Rogue", 120, EntityRogue.class, ConfigHandler.spawnRates.Rogue, 3, 7, EnumCreatureType.CREATURE, validBiomes);
        registerEntityWithSpawn("Anthermite", 123, EntityAnthermite.class, ConfigHandler.spawnRates.Anthermite, 3, 7, EnumCreatureType.CREATURE, validBiomes);
        registerEntityWithSpawn("Mimic", 131, EntityMimic.class, ConfigHandler.spawnRates.Mimic, 3, 7, EnumCreatureType.MONSTER, validBiomes);
        registerEntityWithSpawn("Crawler", 133, EntityCrawler.class, ConfigHandler.spawnRates.Crawler, 1, 1, EnumCreatureType.MONSTER, validBiomes);
        registerEntityWithSpawn("Slimond", 134, EntitySlimond.class, ConfigHandler.spawnRates.Slimond, 1, 1, EnumCreatureType.MONSTER, validBiomes); 
        
        validBiomes.clear();
        validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.WATER));
        
        registerEntityWithSpawn("Piranha", 125, EntityPiranha.class, ConfigHandler.spawnRates.Piranha, 2, 3, EnumCreatureType.WATER_CREATURE, validBiomes);
        // Shark gets no natural spawn here even though the water set is filled, because
        // registerEntity takes no biomes.
        registerEntity("Shark", EntityShark.class, 129, 100, 0xAE845A, 0x1173A2);
        
        validBiomes.clear();
        validBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.OCEAN));
        registerEntityWithSpawn("Kraken", 126, EntityKraken.class, ConfigHandler.spawnRates.Kraken, 1, 1, EnumCreatureType.WATER_CREATURE, validBiomes);

        // The entities below are registered without spawn entries, so they appear only through
        // spawn eggs or code that spawns them.
        validBiomes.clear();
        registerEntity("King", EntityKing.class, 127, 100, 0xAE845A, 0xAE845A);
        registerEntity("Deserted", EntityDeserted.class, 121, 100, 0xAE845A, 0xAE845A);
        registerEntity("Traveler", TravelerEntity.class, 122, 100, 0xAE845A, 0xAE845A);
        registerEntity("IronSlime", EntityIronSlime.class, 124, 100, 0xAE845A, 0xAE845A);
        registerEntity("KingGuard", EntityGuard.class, 128, 100, 0xAE845A, 0xAE845A);
        registerEntity("Ninja", EntityNinja.class, 130, 100, 0xAE845A, 0xAE845A);
        registerEntity("Refractor", EntityRefractor.class, 135, 100, 0xAE845A, 0xAE845A);
        registerEntity("Scientist", EntityScientist.class, 136, 100, 0xAE845A, 0xAE845A);
        registerEntity("Phoenix", EntityPhoenix.class, 137, 100, 0xAE845A, 0xAE845A);
        registerEntity("Sun", EntitySun.class, 138, 200, 0xAE845A, 0xAE845A);
        registerEntity("Slimewolf", EntitySlimewolf.class, 139, 200, 0xAE845A, 0xAE845A);
    }
    
    /**
     * Every registration uses update frequency 1 and sends velocity updates; range is the tracking
     * distance in blocks and the two colours are for the spawn egg.
     */
    private static void registerEntity(String name, Class<? extends Entity> entity, int id, int range, int color1, int color2)
    {
        EntityRegistry.registerModEntity(new ResourceLocation("dungeonsmod", name), entity, name, id, DungeonsMod.instance, range, 1, true, color1, color2);
    }
    
    private static void registerEntityWithSpawn(String name, int id, Class<? extends EntityLiving> entity, double weight, int min, int max, EnumCreatureType type, Set<Biome> validBiomes)
    {
        // Spawnable entities share tracking range 200 and one egg colour.
        registerEntity(name, entity, id, 200, 0xAE845A, 0xAE845A);

        // Water creatures are marked to spawn in water; other types keep whatever placement is
        // already set.
        if(type.equals(EnumCreatureType.WATER_CREATURE))
            EntitySpawnPlacementRegistry.setPlacementType(entity, EntityLiving.SpawnPlacementType.IN_WATER);
        
        // The weight is rounded up, so a fractional config value such as 0.25 becomes 1 and a zero
        // stays zero.
        EntityRegistry.addSpawn(entity, MathHelper.func_76123_f((float) weight), min, max, type, validBiomes.toArray(new Biome[validBiomes.size()])); 
    }
    
    /**
     * Thins spawns when weight lies strictly between 0 and 1: it rolls a number below the rounded
     * reciprocal and keeps spawn only on zero. For 0.25 that is one chance in four; for 0.6 the
     * reciprocal rounds to 2, giving one in two; above about 0.67 it rounds to 1 and the roll
     * always passes. Weights outside that range, or spawn already false, return spawn unchanged.
     */
    public static boolean rareSpawn(Random rand,double weight,boolean spawn)
	{
		if(spawn&&weight>0&&weight<1)
		{
			int id = rand.nextInt((int) Math.round((1/weight)));
			if(id!=0)
			{
				spawn=false;
			}
		}
		return spawn;
	}
}
