package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.entity.EntityWinterHunter;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.projectile.AbstractArrow;

class BossesTest {
	@BeforeAll
	static void load() {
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
		player.m_150110_().f_35934_ = true;
		arena.tick(1);
		assertEquals(List.of(player), lord.getPlayers());
		tickToPeriod(arena, lord, 300);
		assertTrue(arena.level.m_45976_(EntityHaunter.class, player.m_142469_().m_82400_(2.0D)).stream().anyMatch(h -> h.m_5448_() == player));
		tickToPeriod(arena, lord, 400);
		assertTrue(arena.level.m_45976_(EntityDeadhound.class, player.m_142469_().m_82400_(2.0D)).stream().anyMatch(h -> h.m_5448_() == player));
		assertTrue(arena.level.playedSounds.contains(SoundEvents.f_12620_));

		lord.m_6034_(lord.m_20185_(), 90, lord.m_20189_());
		float health = lord.m_21223_();
		arena.tick(5);
		arena.tickUntil(100, lord::m_20096_);
		assertEquals(health, lord.m_21223_());
	}

	@Test
	void theWinterHunterShootsArrowsAndSendsPitchersAndWolvesAtItsPlayers() {
		Arena arena = new Arena(1000, 0);
		EntityWinterHunter hunter = arena.spawn(EntityRegistries.WINTERHUNTER, 0, 0);
		ServerPlayer player = arena.player("prey", 20, 0);
		assertTrue(arena.tickUntil(100, () -> !arena.level.m_45976_(AbstractArrow.class, hunter.m_142469_().m_82400_(30.0D)).isEmpty()));
		player.m_150110_().f_35934_ = true;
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
		arena.fill(Blocks.f_50652_, 0, 79, 0, 0, 79, 0);
		target.m_6034_(arena.x, 80, arena.z);
		crawler.m_6710_(target);
		assertTrue(arena.tickUntil(200, crawler::isHeavyAttacking));
		assertEquals(near.m_21233_(), near.m_21223_());
		assertTrue(arena.tickUntil(100, () -> near.m_21224_()), "a heavy landing takes 0.85 of the health of all within 25");

		arena.fill(Blocks.f_50330_, 0, 70, 0, 0, 70, 0);
		crawler.HEART_PLACES.add(new BlockPos(arena.x, 70, arena.z));
		crawler.m_21153_(100.0F);
		arena.tick(1);
		assertTrue(crawler.isBuffed());
		assertTrue(crawler.m_21223_() >= 102.0F, "2 a tick from its redstone heart");

		BlockPos touched = new BlockPos((int) Math.floor(crawler.m_20185_()) + 2, 66, (int) Math.floor(crawler.m_20189_()));
		arena.level.m_46597_(touched, Blocks.f_50652_.m_49966_());
		crawler.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
		crawler.m_21573_().m_26573_();
		assertTrue(arena.tickUntil(400, () -> arena.level.m_8055_(touched).m_60734_() == Blocks.f_50016_));
	}
}
