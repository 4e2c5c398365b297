/*
 * Defines the mod's entity types as static constants, each built by the private register helper
 * and given its registry name when the class loads. Two mod-bus handlers then consume those
 * constants: onEntityRegistry hands every type to the entity registry and installs spawn placement
 * rules for most wandering monsters, while registerAttributes supplies attribute sets for the
 * living types. registerOnBiomes and registerEntityWorldSpawn add natural spawn entries by biome
 * category, using weights read from DungeonsModConfig, and a configured biome list can block all
 * entries for a biome. Because the constants are static finals, Java initializes all of them
 * before either handler body runs.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.vallenex.dungeonsmod.entity.EntityCrow;
import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.EntityLeech;
import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.EntityMimic;
import com.vallenex.dungeonsmod.entity.EntityNoteHead;
import com.vallenex.dungeonsmod.entity.EntityPice;
import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.entity.EntityRogue;
import com.vallenex.dungeonsmod.entity.EntitySandCloud;
import com.vallenex.dungeonsmod.entity.EntitySlimond;
import com.vallenex.dungeonsmod.entity.EntityWhirlwind;
import com.vallenex.dungeonsmod.entity.EntityWinterHunter;
import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.entity.projectile.EntityChargedFireball;
import com.vallenex.dungeonsmod.entity.projectile.EntityItemThrow;
import com.vallenex.dungeonsmod.entity.projectile.EntitySunPlanet;
import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;
import com.vallenex.dungeonsmod.sclasses.TravelerEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biome.BiomeCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityRegistries {

	// MISC
	public static final EntityType<EntityExtraPart> EXTRAPART = register("extrapart",
			EntityType.Builder.<EntityExtraPart>m_20704_(EntityExtraPart::new, MobCategory.MONSTER).m_20699_(1.5F, 1.5F)
					.setTrackingRange(100));
	/**
	 * VOIDLASER, ITEMTHROW, CHARGEDFIREBALL and SUNPLANET are the only constants left out of
	 * registerAttributes. A type added to that handler must be a living-entity type, because
	 * event.put accepts only those.
	 */
	public static final EntityType<EntityVoidLaser> VOIDLASER = register("voidlaser",
			EntityType.Builder.<EntityVoidLaser>m_20704_(EntityVoidLaser::new, MobCategory.MISC).m_20699_(1.0F, 1.0F)
					.setTrackingRange(100));
	/**
	 * The string "itemthrowed", not the field name, is the name this type is registered under, so
	 * the two differ on purpose and must not be aligned casually.
	 */
	public static final EntityType<EntityItemThrow> ITEMTHROW = register("itemthrowed",
			EntityType.Builder.<EntityItemThrow>m_20704_(EntityItemThrow::new, MobCategory.MISC).m_20699_(1.0F, 1.0F)
					.setTrackingRange(100));
	public static final EntityType<EntitySandCloud> SANDCLOUD = register("sandcloud",
			EntityType.Builder.<EntitySandCloud>m_20704_(EntitySandCloud::new, MobCategory.MISC).m_20699_(2.0F, 1.5F)
					.setTrackingRange(100));
	/**
	 * This chain ends with m_20702_(4) and m_20717_(10) instead of the Forge setTrackingRange(100)
	 * that most other constants use.
	 */
	public static final EntityType<EntityChargedFireball> CHARGEDFIREBALL = register("chargedfireball",
			EntityType.Builder.<EntityChargedFireball>m_20704_(EntityChargedFireball::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(4).m_20717_(10));
	/**
	 * TRAVELER gets no spawn placement and no biome spawn entry in this class. In
	 * registerAttributes it takes Villager.m_35503_() rather than an attribute method of its own.
	 */
	public static final EntityType<TravelerEntity> TRAVELER = register("traveler",
			EntityType.Builder.<TravelerEntity>m_20704_(TravelerEntity::new, MobCategory.MISC).m_20699_(0.6F, 1.95F).m_20702_(10));
	public static final EntityType<EntitySunPlanet> SUNPLANET = register("sunplanet",
			EntityType.Builder.<EntitySunPlanet>m_20704_(EntitySunPlanet::new, MobCategory.MISC).m_20699_(2.0F, 2.0F).setTrackingRange(100));

	// MONSTERS
	public static final EntityType<EntityAnthermite> ANTHERMITE = register("anthermite",
			EntityType.Builder.<EntityAnthermite>m_20704_(EntityAnthermite::new, MobCategory.MONSTER).m_20699_(1.0F, 0.75F)
					.setTrackingRange(100));
	public static final EntityType<EntityMimic> MIMIC = register("mimic",
			EntityType.Builder.<EntityMimic>m_20704_(EntityMimic::new, MobCategory.MONSTER).m_20699_(0.9F, 0.9F)
					.setTrackingRange(100));
	/**
	 * PIRANHA is the only WATER_CREATURE type, and its placement in onEntityRegistry is IN_WATER,
	 * whereas every other placement uses ON_GROUND.
	 */
	public static final EntityType<EntityPiranha> PIRANHA = register("piranha",
			EntityType.Builder.<EntityPiranha>m_20704_(EntityPiranha::new, MobCategory.WATER_CREATURE).m_20699_(0.8F, 0.8F)
					.setTrackingRange(100));
	/**
	 * No m_20699_ call appears here, so ROGUE keeps whatever the builder holds for that setting.
	 * GUARD and SCIENTIST are built the same way.
	 */
	public static final EntityType<EntityRogue> ROGUE = register("rogue",
			EntityType.Builder.<EntityRogue>m_20704_(EntityRogue::new, MobCategory.MONSTER)
					.setTrackingRange(100));
	public static final EntityType<EntitySlimond> SLIMOND = register("slimond",
			EntityType.Builder.<EntitySlimond>m_20704_(EntitySlimond::new, MobCategory.MONSTER).m_20699_(0.9F, 0.9F)
					.setTrackingRange(100));
	public static final EntityType<EntityHaunter> HAUNTER = register("haunter",
			EntityType.Builder.<EntityHaunter>m_20704_(EntityHaunter::new, MobCategory.MONSTER).m_20699_(0.8F, 1.5F)
					.setTrackingRange(100));
	/**
	 * LORDSKELETON and DEADHOUND get neither a placement rule nor a biome spawn entry, so in this
	 * class they only become registered types with attributes.
	 */
	public static final EntityType<EntityLordSkeleton> LORDSKELETON = register("lordskeleton",
			EntityType.Builder.<EntityLordSkeleton>m_20704_(EntityLordSkeleton::new, MobCategory.MONSTER).m_20699_(2.0F, 6.9F)
					.setTrackingRange(100));
	public static final EntityType<EntityDeadhound> DEADHOUND = register("deadhound",
			EntityType.Builder.<EntityDeadhound>m_20704_(EntityDeadhound::new, MobCategory.MONSTER).m_20699_(1.9F, 1.9F)
					.setTrackingRange(100));
	public static final EntityType<EntityCrow> CROW = register("crow",
			EntityType.Builder.<EntityCrow>m_20704_(EntityCrow::new, MobCategory.MONSTER).m_20699_(0.5F, 0.6F)
					.setTrackingRange(100));
	public static final EntityType<EntityNoteHead> NOTEHEAD = register("notehead",
			EntityType.Builder.<EntityNoteHead>m_20704_(EntityNoteHead::new, MobCategory.MONSTER).m_20699_(3.5F, 22.1F)
					.setTrackingRange(100));
	public static final EntityType<EntityWinterHunter> WINTERHUNTER = register("winterhunter",
			EntityType.Builder.<EntityWinterHunter>m_20704_(EntityWinterHunter::new, MobCategory.MONSTER).m_20699_(2.5F, 10.0F)
					.setTrackingRange(100));
	public static final EntityType<EntityPice> PICE = register("pice",
			EntityType.Builder.<EntityPice>m_20704_(EntityPice::new, MobCategory.MONSTER).m_20699_(1.5F, 1.5F)
					.setTrackingRange(100));
	public static final EntityType<EntityLeech> LEECH = register("leech",
			EntityType.Builder.<EntityLeech>m_20704_(EntityLeech::new, MobCategory.MONSTER).m_20699_(0.9F, 0.9F)
					.setTrackingRange(100));
	public static final EntityType<EntityPitcher> PITCHER = register("pitcher",
			EntityType.Builder.<EntityPitcher>m_20704_(EntityPitcher::new, MobCategory.MONSTER).m_20699_(1.0F, 1.2F)
					.setTrackingRange(100));
	public static final EntityType<EntityWhirlwind> WHIRLWIND = register("whirlwind",
			EntityType.Builder.<EntityWhirlwind>m_20704_(EntityWhirlwind::new, MobCategory.MONSTER).m_20699_(3.0F, 5.0F)
					.setTrackingRange(100));

	// BOSSES
	public static final EntityType<EntityCrawler> CRAWLER = register("crawler",
			EntityType.Builder.<EntityCrawler>m_20704_(EntityCrawler::new, MobCategory.CREATURE)
					.m_20719_().m_20699_(5.0F, 5.0F).setTrackingRange(100));
	/**
	 * All bosses and dungeon mobs use MobCategory.CREATURE and get no placement or biome spawns.
	 * Only CRAWLER, SUN and VOIDMASTER add m_20719_() to their chains.
	 */
	public static final EntityType<EntityDeserted> DESERTED = register("deserted",
			EntityType.Builder.<EntityDeserted>m_20704_(EntityDeserted::new, MobCategory.CREATURE).m_20699_(1.5F, 2.5F)
					.setTrackingRange(100));
	public static final EntityType<EntityIronSlime> IRONSLIME = register("ironslime",
			EntityType.Builder.<EntityIronSlime>m_20704_(EntityIronSlime::new, MobCategory.CREATURE).m_20699_(3.0F, 3.0F)
					.setTrackingRange(100));
	public static final EntityType<EntityKing> KING = register("king",
			EntityType.Builder.<EntityKing>m_20704_(EntityKing::new, MobCategory.CREATURE).m_20699_(1.8F, 5.0F)
					.setTrackingRange(100));
	public static final EntityType<EntityKraken> KRAKEN = register("kraken",
			EntityType.Builder.<EntityKraken>m_20704_(EntityKraken::new, MobCategory.CREATURE).m_20699_(5.0F, 5.0F)
					.setTrackingRange(100));
	public static final EntityType<EntitySun> SUN = register("sun",
			EntityType.Builder.<EntitySun>m_20704_(EntitySun::new, MobCategory.CREATURE).m_20719_().m_20699_(25.0F, 25.0F)
					.setTrackingRange(100));
	public static final EntityType<EntityVoidMaster> VOIDMASTER = register("voidmaster",
			EntityType.Builder.<EntityVoidMaster>m_20704_(EntityVoidMaster::new, MobCategory.CREATURE).m_20719_().m_20699_(12.0F, 12.0F)
					.setTrackingRange(100));

	// DUNGEON MOBS
	public static final EntityType<EntityGuard> GUARD = register("guard",
			EntityType.Builder.<EntityGuard>m_20704_(EntityGuard::new, MobCategory.CREATURE)
					.setTrackingRange(100));
	public static final EntityType<EntityScientist> SCIENTIST = register("scientist",
			EntityType.Builder.<EntityScientist>m_20704_(EntityScientist::new, MobCategory.CREATURE)
					.setTrackingRange(100));
	public static final EntityType<EntitySlimewolf> SLIMEWOLF = register("slimewolf",
			EntityType.Builder.<EntitySlimewolf>m_20704_(EntitySlimewolf::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F)
					.setTrackingRange(100));

	/**
	 * Hands over each prebuilt constant exactly once. The name each type registers under was
	 * already fixed by register() during class initialization, so the event supplies nothing but
	 * the registry.
	 */
	@SubscribeEvent
	public static void onEntityRegistry(final RegistryEvent.Register<EntityType<?>> e) {
		// MISC
		e.getRegistry().register(EXTRAPART);
		e.getRegistry().register(VOIDLASER);
		e.getRegistry().register(ITEMTHROW);
		e.getRegistry().register(SANDCLOUD);
		e.getRegistry().register(CHARGEDFIREBALL);
		e.getRegistry().register(TRAVELER);
		e.getRegistry().register(SUNPLANET);
		// MONSTERS
		e.getRegistry().register(ANTHERMITE);
		// For monsters, each registry call is followed by the type's placement rule. The rule
		// pairs a placement type with the MOTION_BLOCKING_NO_LEAVES heightmap and the entity
		// class's static canSpawn predicate.
		SpawnPlacements.m_21754_(ANTHERMITE, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityAnthermite::canSpawn);
		e.getRegistry().register(MIMIC);
		SpawnPlacements.m_21754_(MIMIC, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityMimic::canSpawn);
		e.getRegistry().register(PIRANHA);
		SpawnPlacements.m_21754_(PIRANHA, SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityPiranha::canSpawn);
		e.getRegistry().register(ROGUE);
		SpawnPlacements.m_21754_(ROGUE, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityRogue::canSpawn);
		e.getRegistry().register(SLIMOND);
		SpawnPlacements.m_21754_(SLIMOND, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntitySlimond::canSpawn);
		e.getRegistry().register(HAUNTER);
		SpawnPlacements.m_21754_(HAUNTER, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityHaunter::canSpawn);
		// LORDSKELETON is the one monster in this run with no placement call between its
		// registration and the next one. DEADHOUND, registered right after, also has none.
		e.getRegistry().register(LORDSKELETON);
		e.getRegistry().register(DEADHOUND);
		e.getRegistry().register(CROW);
		SpawnPlacements.m_21754_(CROW, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityCrow::canSpawn);
		e.getRegistry().register(NOTEHEAD);
		SpawnPlacements.m_21754_(NOTEHEAD, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityNoteHead::canSpawn);
		// WINTERHUNTER, LEECH and PITCHER receive placement rules but no entries in
		// registerOnBiomes, so this method alone adds no natural spawns for them.
		e.getRegistry().register(WINTERHUNTER);
		SpawnPlacements.m_21754_(WINTERHUNTER, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityWinterHunter::canSpawn);
		e.getRegistry().register(PICE);
		SpawnPlacements.m_21754_(PICE, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityPice::canSpawn);
		e.getRegistry().register(LEECH);
		SpawnPlacements.m_21754_(LEECH, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityLeech::canSpawn);
		e.getRegistry().register(PITCHER);
		SpawnPlacements.m_21754_(PITCHER, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityPitcher::canSpawn);
		e.getRegistry().register(WHIRLWIND);
		SpawnPlacements.m_21754_(WHIRLWIND, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				EntityWhirlwind::canSpawn);
		// BOSSES
		e.getRegistry().register(CRAWLER);
		// Bosses and dungeon mobs are registered with no placement call, unlike most monsters
		// above.
		e.getRegistry().register(DESERTED);
		e.getRegistry().register(IRONSLIME);
		e.getRegistry().register(KING);
		e.getRegistry().register(KRAKEN);
		e.getRegistry().register(SUN);
		e.getRegistry().register(VOIDMASTER);
		// DUNGEON MOBS
		e.getRegistry().register(GUARD);
		e.getRegistry().register(SCIENTIST);
		e.getRegistry().register(SLIMEWOLF);
	}

	/**
	 * Every static initializer above calls this helper, so it runs once per type during class
	 * loading, before any handler executes. The same name string feeds both m_20712_ and
	 * setRegistryName. For example, register("crow", …) yields a type whose registry name is crow.
	 */
	private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> entityTypeBuilder) {
		EntityType<T> entityType = entityTypeBuilder.m_20712_(name);
		entityType.setRegistryName(name);
		return entityType;
	}

	/**
	 * Pairs each living type with the value produced by calling m_22265_() on its class's
	 * createMobAttributes result. Types missing from this list, such as VOIDLASER, get no
	 * attribute set from this class.
	 */
	@SubscribeEvent
	public static <T extends Entity> void registerAttributes(EntityAttributeCreationEvent event) {
		// MISC
		event.put(EXTRAPART, EntityExtraPart.createMobAttributes().m_22265_());
		event.put(SANDCLOUD, EntitySandCloud.createMobAttributes().m_22265_());
		// TRAVELER's set comes from Villager.m_35503_(), so it tracks that supplier instead of a
		// class of its own.
		event.put(TRAVELER, Villager.m_35503_().m_22265_());
		// MONSTERS
		event.put(ANTHERMITE, EntityAnthermite.createMobAttributes().m_22265_());
		event.put(MIMIC, EntityMimic.createMobAttributes().m_22265_());
		event.put(PIRANHA, EntityPiranha.createMobAttributes().m_22265_());
		event.put(ROGUE, EntityRogue.createMobAttributes().m_22265_());
		event.put(SLIMOND, EntitySlimond.createMobAttributes().m_22265_());
		event.put(HAUNTER, EntityHaunter.createMobAttributes().m_22265_());
		event.put(LORDSKELETON, EntityLordSkeleton.createMobAttributes().m_22265_());
		event.put(DEADHOUND, EntityDeadhound.createMobAttributes().m_22265_());
		event.put(CROW, EntityCrow.createMobAttributes().m_22265_());
		event.put(NOTEHEAD, EntityNoteHead.createMobAttributes().m_22265_());
		event.put(WINTERHUNTER, EntityWinterHunter.createMobAttributes().m_22265_());
		event.put(PICE, EntityPice.createMobAttributes().m_22265_());
		event.put(LEECH, EntityLeech.createMobAttributes().m_22265_());
		event.put(PITCHER, EntityPitcher.createMobAttributes().m_22265_());
		event.put(WHIRLWIND, EntityWhirlwind.createMobAttributes().m_22265_());
		// BOSSES
		event.put(CRAWLER, EntityCrawler.createMobAttributes().m_22265_());
		event.put(DESERTED, EntityDeserted.createMobAttributes().m_22265_());
		event.put(IRONSLIME, EntityIronSlime.createMobAttributes().m_22265_());
		event.put(KING, EntityKing.createMobAttributes().m_22265_());
		event.put(KRAKEN, EntityKraken.createMobAttributes().m_22265_());
		event.put(SUN, EntitySun.createMobAttributes().m_22265_());
		event.put(VOIDMASTER, EntityVoidMaster.createMobAttributes().m_22265_());
		// DUNGEON MOBS
		event.put(GUARD, EntityGuard.createMobAttributes().m_22265_());
		event.put(SCIENTIST, EntityScientist.createMobAttributes().m_22265_());
		event.put(SLIMEWOLF, EntitySlimewolf.createMobAttributes().m_22265_());
	}

	/**
	 * A weight of zero or below adds nothing. Setting a mob's configured weight to 0 therefore
	 * removes it from every biome this class touches. For example, a crow weight of 0 skips all
	 * three crow calls below, while a weight of 8 with min 1 and max 1 adds an entry that spawns
	 * single crows. The min and max values reach SpawnerData exactly as given.
	 */
	public static void registerEntityWorldSpawn(MobSpawnSettingsBuilder builder, EntityType<?> type, int weight, int min, int max) {
		if (weight > 0) {
			// The entry is filed under the key returned by type.m_20674_(), not under a category
			// passed in by the caller.
			builder.m_48376_(type.m_20674_(), new MobSpawnSettings.SpawnerData(type, weight, min, max));
		}
	}

	/**
	 * Adds configured spawn entries to the loading biome's spawn builder, chosen by its biome
	 * category, unless the biome's name matches one in the blackMobs config list.
	 */
	public static void registerOnBiomes(final BiomeLoadingEvent e) {
		// blackFlag becomes true when any configured biome's registry name equals the event's
		// biome name. The loop keeps scanning after a match, which leaves the result unchanged.
		boolean blackFlag = false;
		for (Biome biome : DungeonsModConfig.COMMON.blackMobs.get()) {
			if (biome.getRegistryName().equals(e.getName())) {
				blackFlag = true;
			}
		}
		// A blocked biome gets no entries at all, whatever the weights are.
		if (!blackFlag) {
			// Each test compares the same single category, so for any biome only the blocks
			// matching that category run. A DESERT biome, for example, gets anthermite in groups
			// of 2 to 5 here and single crows from the MESA/DESERT/FOREST block further down.
			if (e.getCategory() == BiomeCategory.DESERT) {
			registerEntityWorldSpawn(e.getSpawns(), ANTHERMITE, DungeonsModConfig.COMMON.anthermite.getWeight(), 2, 5);
			}
			if (e.getCategory() == BiomeCategory.PLAINS) {
				registerEntityWorldSpawn(e.getSpawns(), MIMIC, DungeonsModConfig.COMMON.mimic.getWeight(), 1, 1);
			}
			// Ocean piranhas come in groups of 2 to 3, and their IN_WATER placement rule in
			// onEntityRegistry applies.
			if (e.getCategory() == BiomeCategory.OCEAN) {
				registerEntityWorldSpawn(e.getSpawns(), PIRANHA, DungeonsModConfig.COMMON.piranha.getWeight(), 2, 3);
			}
			if (e.getCategory() == BiomeCategory.FOREST) {
				registerEntityWorldSpawn(e.getSpawns(), ROGUE, DungeonsModConfig.COMMON.rogue.getWeight(), 1, 1);
			}
			if (e.getCategory() == BiomeCategory.SWAMP) {
				registerEntityWorldSpawn(e.getSpawns(), SLIMOND, DungeonsModConfig.COMMON.slimond.getWeight(), 1, 1);
			}
			// SWAMP is tested twice. Together the two blocks give a swamp biome slimond, haunter,
			// notehead and crow entries, each with a group size of exactly 1.
			if (e.getCategory() == BiomeCategory.SWAMP) {
				registerEntityWorldSpawn(e.getSpawns(), HAUNTER, DungeonsModConfig.COMMON.haunter.getWeight(), 1, 1);
				registerEntityWorldSpawn(e.getSpawns(), NOTEHEAD, DungeonsModConfig.COMMON.notehead.getWeight(), 1, 1);
				registerEntityWorldSpawn(e.getSpawns(), CROW, DungeonsModConfig.COMMON.crow.getWeight(), 1, 1);
			}
			// NOTEHEAD and CROW each appear in two blocks. The categories of those blocks never
			// overlap, so no single biome gets either mob twice from this method.
			if (e.getCategory() == BiomeCategory.TAIGA || e.getCategory() == BiomeCategory.ICY) {
				registerEntityWorldSpawn(e.getSpawns(), NOTEHEAD, DungeonsModConfig.COMMON.notehead.getWeight(), 1, 1);
			}
			// CROW reaches MESA, DESERT and FOREST here, so a FOREST biome ends up with both a
			// rogue entry and a crow entry.
			if (e.getCategory() == BiomeCategory.MESA || e.getCategory() == BiomeCategory.DESERT
					|| e.getCategory() == BiomeCategory.FOREST) {
				registerEntityWorldSpawn(e.getSpawns(), CROW, DungeonsModConfig.COMMON.crow.getWeight(), 1, 1);
			}
			// TAIGA and ICY biomes get these two entries plus the notehead entry above. PICE,
			// anthermite and piranha are the only mobs here whose maximum group size exceeds their
			// minimum.
			if (e.getCategory() == BiomeCategory.TAIGA || e.getCategory() == BiomeCategory.ICY) {
				registerEntityWorldSpawn(e.getSpawns(), WHIRLWIND, DungeonsModConfig.COMMON.whirlwind.getWeight(), 1, 1);
				registerEntityWorldSpawn(e.getSpawns(), PICE, DungeonsModConfig.COMMON.pice.getWeight(), 1, 2);
			}
		}
		
	}
}
