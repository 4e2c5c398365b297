/*
 * Tests the mod's boss mobs on a running server. Each test builds its own Arena, spawns a boss and
 * usually a player next to it, then ticks the world and checks what the boss has done. The checks
 * cover blocks changed, mobs or projectiles spawned near the player, health lost or regained, and
 * effects applied. Timed abilities are reached with tickToPeriod or with tickUntil and a tick
 * limit. biggestHit measures the largest single-tick loss. sturdy gives players enough health to
 * survive long fights. Every test passes a different first value to Arena.
 */
package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.entity.EntityWinterHunter;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;
import net.minecraft.world.effect.MobEffects;
import com.vallenex.dungeonsmod.entity.projectile.EntityItemThrow;
import com.vallenex.dungeonsmod.entity.projectile.EntitySunPlanet;
import java.util.stream.StreamSupport;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.spawner.WorldEntitySpawner;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.projectile.AbstractArrow;

class BossesTest {
	@BeforeAll
	static void load() {
		// Loads the mod once, before any test spawns a registered entity, because every test reads
		// EntityRegistries.
		Load.mod("server", "bosses", null);
	}

	/** Ticks until the boss's tick count is a multiple of the period, then once more, so its AI step has run on it. */
	static void tickToPeriod(Arena arena, Mob boss, int period) {
		arena.tickUntil(period, () -> boss.f_19797_ % period == period - 1);
		arena.tick(1);
	}

	@Test
	void theLordSkeletonSendsAHaunterAndADeadhoundAtEachPlayerOfItsBarAndTakesNoFallDamage() {
		Arena arena = new Arena(0, 0);
		EntityLordSkeleton lord = arena.spawn(EntityRegistries.LORDSKELETON, 0, 0);
		ServerPlayer player = arena.player("fighter", 20, 0);
		// This is set before the 300 and 400 tick spawns so the player is still there for the
		// Haunter and Deadhound to target.
		player.m_150110_().f_35934_ = true;
		tickToPeriod(arena, lord, 300);
		// The search box is the player's bounding box grown by 2, so only summons placed on the
		// player count, and each must target that player.
		assertTrue(arena.level.m_45976_(EntityHaunter.class, player.m_142469_().m_82400_(2.0D)).stream().anyMatch(h -> h.m_5448_() == player));
		tickToPeriod(arena, lord, 400);
		assertTrue(arena.level.m_45976_(EntityDeadhound.class, player.m_142469_().m_82400_(2.0D)).stream().anyMatch(h -> h.m_5448_() == player));
		assertTrue(arena.level.playedSounds.contains(SoundEvents.f_12620_));

		// The boss is lifted to height 90 at its own x and z. The first 5 ticks take it off the
		// ground, so the wait after that catches the landing rather than the start.
		lord.m_6034_(lord.m_20185_(), 90, lord.m_20189_());
		float health = lord.m_21223_();
		arena.tick(5);
		arena.tickUntil(100, lord::m_20096_);
		assertEquals(health, lord.m_21223_());
	}

	@Test
	void theLordSkeletonTheCrawlerAndTheKingGetBackTheirHealthWhenTheFirstPlayerComesNear() {
		Arena arena = new Arena(8000, 0);
		List<Mob> bosses = List.of(arena.spawn(EntityRegistries.LORDSKELETON, -10, 0), arena.spawn(EntityRegistries.CRAWLER, 0, 0), arena.spawn(EntityRegistries.KING, 10, 0));
		// Health 1 is set before any player exists. The check after one tick shows nothing
		// restores it yet.
		bosses.forEach(boss -> boss.m_21153_(1.0F));
		arena.tick(1);
		bosses.forEach(boss -> assertTrue(boss.m_21223_() < 10.0F));
		arena.player("newcomer", 0, 20);
		arena.tick(1);
		// One tick after the first player arrives, each boss must be above half its maximum. The
		// boss is named in the failure message.
		bosses.forEach(boss -> assertTrue(boss.m_21223_() > boss.m_21233_() / 2, boss + " has " + boss.m_21223_()));
	}

	@Test
	void theWinterHunterShootsArrowsAndSendsPitchersAndWolvesAtItsPlayers() {
		Arena arena = new Arena(1000, 0);
		EntityWinterHunter hunter = arena.spawn(EntityRegistries.WINTERHUNTER, 0, 0);
		ServerPlayer player = arena.player("prey", 20, 0);
		// Waits up to 100 ticks for any arrow within 30 blocks of the hunter.
		assertTrue(arena.tickUntil(100, () -> !arena.level.m_45976_(AbstractArrow.class, hunter.m_142469_().m_82400_(30.0D)).isEmpty()));
		player.m_150110_().f_35934_ = true;
		// Health is reset after the arrow phase, so the player lives until the 300 and 400 tick
		// summons.
		player.m_21153_(20.0F);
		tickToPeriod(arena, hunter, 300);
		assertFalse(arena.level.m_45976_(EntityPitcher.class, player.m_142469_().m_82400_(2.0D)).isEmpty());
		tickToPeriod(arena, hunter, 400);
		assertTrue(arena.level.m_45976_(Wolf.class, player.m_142469_().m_82400_(2.0D)).stream().anyMatch(w -> w.m_5448_() == player));
	}

	@Test
	void theCrawlersHeavyLandingsHitEverythingNearHeartsHealItAndItBreaksWhatItTouches() {
		Arena arena = new Arena(2000, 0);
		EntityCrawler crawler = arena.spawn(EntityRegistries.CRAWLER, 0, 0);
		Mob near = arena.spawn(EntityRegistries.PITCHER, -8, 0);
		// Its target sits out of reach on a pillar above it, so it stays where it is.
		Mob target = arena.spawn(EntityRegistries.PITCHER, 0, 0);
		// One block under the pillar top keeps the target 80 high and out of reach, so the crawler
		// stays put while the heavy attack builds.
		arena.fill(Blocks.f_50652_, 0, 79, 0, 0, 79, 0);
		target.m_6034_(arena.x, 80, arena.z);
		crawler.m_6710_(target);
		assertTrue(arena.tickUntil(200, crawler::isHeavyAttacking));
		// When the heavy attack starts, the pitcher 8 blocks away must still have full health. Any
		// loss after that comes from the landing.
		assertEquals(near.m_21233_(), near.m_21223_());
		assertTrue(arena.tickUntil(100, () -> near.m_21224_()), "a heavy landing takes 0.85 of the health of all within 25");

		arena.fill(Blocks.f_50330_, 0, 70, 0, 0, 70, 0);
		// The block only counts as a heart once its position is in HEART_PLACES. Filling the block
		// alone is not enough.
		crawler.HEART_PLACES.add(new BlockPos(arena.x, 70, arena.z));
		crawler.m_21153_(100.0F);
		arena.tick(1);
		assertTrue(crawler.isBuffed());
		// Starting from 100, one tick must add at least 2.
		assertTrue(crawler.m_21223_() >= 102.0F, "2 a tick from its redstone heart");

		// The block sits 2 along x from the crawler's floored position, at height 66.
		BlockPos touched = new BlockPos((int) Math.floor(crawler.m_20185_()) + 2, 66, (int) Math.floor(crawler.m_20189_()));
		arena.level.m_46597_(touched, Blocks.f_50652_.m_49966_());
		crawler.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
		crawler.m_21573_().m_26573_();
		// Waits up to 400 ticks for that block to turn into the air block.
		assertTrue(arena.tickUntil(400, () -> arena.level.m_8055_(touched).m_60734_() == Blocks.f_50016_));
	}

	/** The biggest loss of health the victim takes in one tick, over the ticks (the action runs before each). */
	static float biggestHit(Arena arena, LivingEntity victim, int ticks, Runnable before) {
		float biggest = 0.0F;
		for (int i = 0; i < ticks; i++) {
			before.run();
			float health = victim.m_21223_();
			arena.tick(1);
			biggest = Math.max(biggest, health - victim.m_21223_());
		}
		return biggest;
	}

	/** A player with 1000 health, to last through a boss fight. */
	static ServerPlayer sturdy(Arena arena, String name, double dx, double dz) {
		ServerPlayer player = arena.player(name, dx, dz);
		// The attribute is raised before health is set, so the 1000 is not held to the old
		// maximum.
		player.m_21051_(Attributes.f_22276_).m_22100_(1000.0D);
		player.m_21153_(1000.0F);
		return player;
	}

	@Test
	void theKingTakesArmourForGoldThrowsItsWeaponAndDropsBookshelvesOnItsTargetsAndItsThrowsPassOtherKings() {
		Arena arena = new Arena(3000, 0);
		arena.fill(Blocks.f_50652_, -24, 72, -24, 24, 72, 24);
		EntityKing king = arena.spawn(EntityRegistries.KING, 0, 0);
		assertEquals(king.m_142538_(), king.m_21534_(), "its home is where it spawned");
		ServerPlayer player = sturdy(arena, "knight", 3, 0);
		// Each of the four iron pieces goes into the slot its ArmorItem names, giving the king
		// four pieces it can trade for gold.
		for (net.minecraft.world.item.Item iron : List.of(Items.f_42468_, Items.f_42469_, Items.f_42470_, Items.f_42471_)) {
			player.m_8061_(((ArmorItem) iron).m_40402_(), new net.minecraft.item.ItemStack(iron));
		}
		assertTrue(arena.tickUntil(300, () -> !arena.level.m_45976_(EntityItemThrow.class, king.m_142469_().m_82400_(10.0D)).isEmpty()), "throws its offhand");
		// Another king in the way of what it throws is passed by, unhurt.
		EntityItemThrow thrown = arena.level.m_45976_(EntityItemThrow.class, king.m_142469_().m_82400_(10.0D)).get(0);
		EntityKing other = arena.spawn(EntityRegistries.KING, 20, 20);
		// The second king is placed one block under the thrown item, in its path.
		other.m_6034_(thrown.m_20185_(), thrown.m_20186_() - 1.0D, thrown.m_20189_());
		arena.tick(1);
		assertEquals(other.m_21233_(), other.m_21223_());
		// The throw must survive passing the king, as well as leaving it unhurt. The second king
		// is then removed so it cannot join the fight.
		assertFalse(thrown.m_146910_());
		other.m_146870_();
		assertTrue(arena.tickUntil(300, () -> !king.BOOKSHELFS.isEmpty()), "bookshelves over its targets");
		assertSame(Blocks.f_50078_, arena.level.m_8055_(king.BOOKSHELFS.get(0)).m_60734_());
		// The player keeps close to it (a player further than 7 sends it home).
		assertTrue(arena.tickUntil(600, () -> {
			player.m_6034_(king.m_20185_() + 1.5, 64, king.m_20189_());
			return StreamSupport.stream(player.m_6168_().spliterator(), false)
					.anyMatch(stack -> stack.m_41720_() instanceof ArmorItem armor && armor.m_40401_() == ArmorMaterials.GOLD);
		}));
		// The first equipped gold piece is the one checked for the enchantment and matched against
		// the king's own slot.
		ItemStack gold = StreamSupport.stream(player.m_6168_().spliterator(), false)
				.filter(stack -> ((ArmorItem) stack.m_41720_()).m_40401_() == ArmorMaterials.GOLD).findFirst().get();
		assertEquals(1, EnchantmentHelper.m_44843_(Enchantments.f_44975_, gold), "cursed with binding");
		assertTrue(king.m_6844_(((ArmorItem) gold.m_41720_()).m_40402_()).m_41720_() instanceof ArmorItem, "the king wears the piece it took");
	}

	@Test
	void theKingFallsMadAtHomeUntilGoldIsSacrificedAndDyingMadLeavesItsArmourInAnObsidianChest() {
		Arena arena = new Arena(4000, 0);
		arena.fill(Blocks.f_50652_, -24, 72, -24, 24, 72, 24);
		EntityKing king = arena.spawn(EntityRegistries.KING, 0, 0);
		BlockPos altar = new BlockPos(arena.x + 2, 64, arena.z + 2);
		// The altar only counts once it is in SACRIFICE_PLACES. The gold block is placed later,
		// after the waiting state starts.
		king.SACRIFICE_PLACES.add(altar);
		ServerPlayer player = sturdy(arena, "priest", 3, 0);
		assertTrue(arena.tickUntil(3000, king::isWaitingSacrifice));
		float health = king.m_21223_();
		// Twelve ticks give room for at least one hit while it waits.
		arena.tick(12);
		assertTrue(king.m_21223_() < health, "it takes 10 a hit while it waits");
		arena.level.m_46597_(altar, Blocks.f_50074_.m_49966_());
		// Two ticks after the gold appears, the waiting must end and the block must be cleared.
		arena.tick(2);
		assertFalse(king.isWaitingSacrifice());
		assertSame(Blocks.f_50016_, arena.level.m_8055_(altar).m_60734_(), "the gold is taken");

		king.m_8061_(EquipmentSlot.HEAD, new net.minecraft.item.ItemStack(Items.f_42476_));
		// Forcing the waiting state before the lethal hit sends the death through the chest path.
		// The position is recorded first because the king is gone afterwards.
		king.setWaitingSacrifice(true);
		BlockPos at = king.m_142538_();
		king.m_6469_(DamageSource.f_19319_, 1000.0F);
		assertSame(Blocks.f_50087_, arena.level.m_8055_(at).m_60734_());
		assertSame(Blocks.f_50080_, arena.level.m_8055_(at.m_7494_()).m_60734_());
		// Slot 11 of the chest must hold the head piece given just above.
		assertSame(Items.f_42476_, ((ChestBlockEntity) arena.level.m_7702_(at)).m_8020_(11).m_41720_());
		assertTrue(player.m_21223_() < 1000.0F, "caught in the explosion");
	}

	@Test
	void theKrakenGrowsEightTentaclesThrowsPlayersUpTurnsBlocksToWaterAndItsTentaclesDieWithIt() {
		Arena arena = new Arena(5000, 0);
		// A water volume from 64 to 72 across 49 by 49 blocks for the kraken to live in.
		arena.fill(Blocks.f_49990_, -24, 64, -24, 24, 72, 24);
		EntityKraken kraken = arena.spawn(EntityRegistries.KRAKEN, 0, 0);
		assertEquals(8, kraken.getParts().size());
		// Each of the 8 parts must be alive and carry the kraken's id as its parent.
		assertTrue(kraken.getParts().stream().allMatch(part -> part.m_6084_() && part.getParentID() == kraken.m_142049_()));
		assertTrue(WorldEntitySpawner.standInSpawnAttempt(arena.level, EntityRegistries.KRAKEN, kraken.m_142538_()) instanceof EntityKraken,
				"a kraken spawns even where another is in the way");
		ServerPlayer player = sturdy(arena, "diver", 4, 0);
		assertTrue(arena.tickUntil(600, () -> player.m_21023_(MobEffects.f_19604_) && player.m_21023_(MobEffects.f_19612_)));

		kraken.m_21153_(100.0F);
		arena.tick(1);
		// 100 + 8 × 0.01 = 100.08. The 1.0E-4 margin absorbs float rounding.
		assertTrue(kraken.m_21223_() >= 100.08F - 1.0E-4, "0.01 a tick for each live tentacle");

		// The block goes 2 above and 2 along x from the kraken and must become water within 200
		// ticks.
		BlockPos touched = new BlockPos((int) Math.floor(kraken.m_20185_()) + 2, (int) kraken.m_20186_() + 2, (int) Math.floor(kraken.m_20189_()));
		arena.level.m_46597_(touched, Blocks.f_50652_.m_49966_());
		assertTrue(arena.tickUntil(200, () -> arena.level.m_8055_(touched).m_60734_() == Blocks.f_49990_));

		kraken.m_6469_(DamageSource.f_19319_, 10000.0F);
		arena.tick(1);
		// One tick after the lethal hit, no part may still be alive.
		assertTrue(kraken.getParts().stream().allMatch(part -> !part.isAlivePart()));
	}

	@Test
	void theSunIgnitesItsTargetsGathersPlanetsLaunchesThemToExplodeAndOnlyBlueDamageHurtsItFully() {
		Arena arena = new Arena(6000, 0);
		EntitySun sun = arena.spawn(EntityRegistries.SUN, 0, 0);
		float health = sun.m_21223_();
		// 100 of ordinary damage takes 5, a twentieth.
		sun.m_6469_(DamageSource.f_19319_, 100.0F);
		assertEquals(health - 5.0F, sun.m_21223_(), 1.0E-3, "any other damage counts a twentieth");
		arena.tick(11);
		health = sun.m_21223_();
		// Blue damage counts in full, so 100 takes exactly 100.
		sun.m_6469_(EntitySun.causeBlueDamage(), 100.0F);
		assertEquals(health - 100.0F, sun.m_21223_(), 1.0E-3);
		ServerPlayer player = sturdy(arena, "astronomer", 20, 0);
		// At 20 blocks away, a burn takes 60 / 21, about 2.86.
		assertTrue(arena.tickUntil(100, () -> player.m_6060_() && player.m_21223_() < 1000.0F), "set on fire and burnt by 60/(distance+1)");
		tickToPeriod(arena, sun, 100);
		assertEquals(1, sun.planets.size(), "one planet at full health");
		// Whoever stands in the cone of its solar wind (in front of it) loses a
		// quarter of their health: 250, less the burn it took in the same moment (its planets are
		// put away meanwhile, so that none explodes on the player).
		assertTrue(biggestHit(arena, player, 300, () -> {
			sun.planets.forEach(EntitySunPlanet::m_146870_);
			// The point is 8 blocks along the sun's look vector from its eye. The player is
			// lowered by its eye height so its eyes sit there, and its motion is cleared so it
			// stays in the cone.
			Vec3 front = sun.m_20299_(1.0F).m_82549_(sun.m_20252_(1.0F).m_82490_(8.0D));
			player.m_6034_(front.f_82479_, front.f_82480_ - player.m_20192_(), front.f_82481_);
			player.m_20256_(Vec3.f_82478_);
		}) > 240.0F);
		// Stops one tick before a multiple of 600, so the block placed next is in place on the
		// launch tick.
		arena.tickUntil(600, () -> sun.f_19797_ % 600 == 599);
		// The block is 3 along x from the centre of the sun's box, inside the 5 it clears.
		BlockPos near = new BlockPos(sun.m_142469_().func_189972_c().m_82520_(3, 0, 0));
		arena.level.m_46597_(near, Blocks.f_50652_.m_49966_());
		arena.tick(1);
		assertFalse(sun.planets.isEmpty());
		assertTrue(sun.planets.stream().allMatch(planet -> planet.isShooted), "launched at its target");
		assertSame(Blocks.f_50016_, arena.level.m_8055_(near).m_60734_(), "the air within 5 is cleared");
		// A copy keeps the launched planets to check even if the sun's list changes.
		List<EntitySunPlanet> launched = List.copyOf(sun.planets);
		assertTrue(arena.tickUntil(300, () -> launched.stream().allMatch(EntitySunPlanet::m_146910_)), "each explodes where it hits or stops");
	}

	@Test
	void theVoidMasterStaysHomePinsItsHandsOnPlayersFiresLasersAndReturnsBigHitsDoubledAndItsHandsGoWithIt() {
		Arena arena = new Arena(7000, 0);
		EntityVoidMaster master = arena.spawn(EntityRegistries.VOIDMASTER, 0, 0);
		BlockPos home = master.m_142538_();
		ServerPlayer player = sturdy(arena, "void", 10, 0);
		assertTrue(arena.tickUntil(100, () -> master.getParts().stream().anyMatch(hand -> hand.m_20270_(player) < 2.0F)), "a hand pins onto the player");
		assertTrue(arena.tickUntil(100, () -> player.m_21023_(MobEffects.f_19610_)), "its hit blinds");
		assertTrue(arena.tickUntil(200, () -> !arena.level.m_45976_(EntityVoidLaser.class, master.m_142469_().m_82400_(30.0D)).isEmpty()));
		// Moved 5 along x to height 70. One tick later its block position must be home again.
		master.m_6034_(master.m_20185_() + 5, 70, master.m_20189_());
		arena.tick(1);
		assertEquals(home, master.m_142538_());

		float health = master.m_21223_(), playerHealth = player.m_21223_();
		// A false return and unchanged health show the 40 hit was turned back on the player as 80.
		assertFalse(master.m_6469_(DamageSource.m_19344_(player), 40.0F));
		assertEquals(health, master.m_21223_());
		assertTrue(playerHealth - player.m_21223_() > 40.0F, "a hit over 30 comes back doubled");
		// At a tenth of its maximum it is in phase 3, where 10 damage takes 20.
		master.m_21153_(master.m_21233_() * 0.1F);
		assertEquals(3, master.getPhase());
		health = master.m_21223_();
		master.m_6469_(DamageSource.f_19319_, 10.0F);
		assertEquals(health - 20.0F, master.m_21223_(), 1.0E-3, "in phase 3 it takes double");
		master.m_21153_(master.m_21233_());
		// Full health puts it back in phase 0. Against the 1000 of a sturdy player, 0.45 is 450,
		// which must be the largest single-tick loss over 700 ticks.
		assertEquals(450.0F, biggestHit(arena, player, 700, () -> { }), 1.0E-3, "nullify: 0.45 of the health of a target out of water in phase 0");
		EntityVoidMaster other = arena.spawn(EntityRegistries.VOIDMASTER, -20, -20);
		// The hand is read before its master is removed, then checked one tick later.
		EntityExtraPart hand = other.getParts().get(0);
		other.m_146870_();
		arena.tick(1);
		assertTrue(hand.m_146910_(), "its hands go with it");
	}

	@Test
	void theVoidMastersLaserRunsAreShortAgainOnceItIsBackToFullHealth() {
		Arena arena = new Arena(9000, 0);
		EntityVoidMaster master = arena.spawn(EntityRegistries.VOIDMASTER, 0, 0);
		sturdy(arena, "survivor", 10, 0);
		assertTrue(arena.tickUntil(200, () -> !arena.level.m_45976_(EntityVoidLaser.class, master.m_142469_().m_82400_(30.0D)).isEmpty()));
		master.m_21153_(master.m_21233_() * 0.1F);
		// Three ticks at a tenth of health, then full health again, so the later runs start after
		// the heal.
		arena.tick(3);
		master.m_21153_(master.m_21233_());
		// After the run it was healed in, each run of lasers has the base 20 cycles of one laser, then a rest.
		Set<Integer> lasers = new HashSet<>();
		List<Integer> runs = new ArrayList<>();
		// Starting last at -100 means the first new laser always opens a run. After that, a gap of
		// over 50 ticks opens the next run. Example: new lasers at ticks 0, 5 and 10, then 80,
		// give runs [3, 1].
		for (int i = 0, last = -100; i < 400; i++) {
			arena.tick(1);
			for (EntityVoidLaser laser : arena.level.m_45976_(EntityVoidLaser.class, master.m_142469_().m_82400_(60.0D))) {
				if (lasers.add(laser.m_142049_())) {
					if (i - last > 50) {
						runs.add(0);
					}
					runs.set(runs.size() - 1, runs.get(runs.size() - 1) + 1);
					last = i;
				}
			}
		}
		// The first run may be the one the heal happened in, so it is skipped. Every later run
		// must have at most 20 lasers, and there must be more than two runs.
		assertTrue(runs.size() > 2 && runs.subList(1, runs.size()).stream().allMatch(n -> n <= 20), runs.toString());
	}
}
