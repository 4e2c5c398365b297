package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.projectile.EntityChargedFireball;
import com.vallenex.dungeonsmod.entity.projectile.EntityItemThrow;
import com.vallenex.dungeonsmod.entity.projectile.EntitySunPlanet;
import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

class ProjectilesTest {
	@BeforeAll
	static void load() {
		Load.mod("server", "projectiles", null);
	}

	/** Puts the projectile at the arena's (dx, y, dz), shot along +x at the speed, and into the level. */
	static <T extends Projectile> T shoot(Arena arena, T projectile, double dx, double y, double dz, float speed) {
		projectile.m_6034_(arena.x + dx, y, arena.z + dz);
		projectile.m_6686_(1.0D, 0.0D, 0.0D, speed, 0.0F);
		arena.level.m_7967_(projectile);
		return projectile;
	}

	@Test
	void theChargedFireballExplodesWithoutBreakingBlocksAndBurnsWhatItHitsFor6() {
		Arena arena = new Arena(0, 0);
		Mob target = arena.spawn(EntityRegistries.PITCHER, 6, 0);
		EntityChargedFireball fireball = new EntityChargedFireball(arena.level, arena.x, 64.5D, arena.z + 0.5D, 1.0D, 0.0D, 0.0D);
		fireball.explosionPower = 3;
		EntityChargedFireball copy = EntityRegistries.CHARGEDFIREBALL.m_20615_(arena.level);
		copy.m_20258_(fireball.m_20240_(new CompoundTag()));
		assertEquals(3, copy.explosionPower);
		arena.level.m_7967_(fireball);
		assertTrue(arena.tickUntil(100, fireball::m_146910_));
		assertTrue(target.m_21223_() <= target.m_21233_() - 6.0F);
		assertSame(Blocks.f_50652_, arena.level.m_8055_(new BlockPos(arena.x + 6, 63, arena.z)).m_60734_());
	}

	@Test
	void theThrownItemHandsALivingHitToItsImpactButPassesTheKingAndIsGoneWhenSlow() {
		Arena arena = new Arena(1000, 0);
		List<LivingEntity> hit = new ArrayList<>();
		arena.spawn(EntityRegistries.KING, 4, 0);
		Mob leech = arena.spawn(EntityRegistries.LEECH, 8, 0);
		EntityItemThrow thrown = shoot(arena, new EntityItemThrow(arena.level, new ItemStack(Items.f_42517_), (projectile, entity) -> hit.add(entity)), 1, 64.5D, 0.5D, 1.5F);
		assertSame(Items.f_42517_, thrown.getItemStack().m_41720_());
		assertFalse(thrown.m_6469_(DamageSource.f_19319_, 5.0F));
		assertTrue(arena.tickUntil(40, thrown::m_146910_));
		assertEquals(List.of(leech), hit);
		EntityItemThrow still = shoot(arena, new EntityItemThrow(arena.level, ItemStack.f_41583_, null), 1, 70, 10, 0.0F);
		arena.tick(1);
		assertTrue(still.m_146910_());
	}

	@Test
	void theSunPlanetExplodesOnABlockAndOnStoppingAfterItWasLaunched() {
		Arena arena = new Arena(2000, 0);
		arena.fill(Blocks.f_50652_, 8, 64, -1, 8, 66, 1);
		EntitySunPlanet planet = shoot(arena, new EntitySunPlanet(arena.level, new ItemStack(Items.f_42517_), null), 0, 65, 0.5D, 1.0F);
		assertTrue(arena.tickUntil(40, planet::m_146910_));
		assertSame(Blocks.f_50016_, arena.level.m_8055_(new BlockPos(arena.x + 8, 65, arena.z)).m_60734_(), "10 strong, breaking blocks");
		EntitySunPlanet idle = shoot(arena, new EntitySunPlanet(arena.level, new ItemStack(Items.f_42517_), null), 0, 90, 0, 0.0F);
		arena.tick(1);
		assertTrue(idle.m_146910_(), "launched, it explodes once it is nearly still");
	}

	@Test
	void theVoidLaserPassesThroughWhatItHurtsUntil60BlocksFromItsOwner() {
		Arena arena = new Arena(3000, 0);
		arena.fill(Blocks.f_50652_, 25, 63, -2, 70, 63, 2);
		Mob first = arena.spawn(EntityRegistries.PITCHER, 5, 0);
		Mob second = arena.spawn(EntityRegistries.PITCHER, 10, 0);
		Mob owner = arena.spawn(EntityRegistries.PITCHER, 0, 0);
		EntityVoidLaser laser = shoot(arena, new EntityVoidLaser(EntityRegistries.VOIDLASER, arena.level), 1, 64.5D, 0.5D, 5.0F);
		laser.m_5602_(owner);
		assertTrue(arena.tickUntil(100, laser::m_146910_));
		assertTrue(first.m_21223_() < first.m_21233_() && second.m_21223_() < second.m_21233_());
		assertTrue(laser.m_20185_() - owner.m_20185_() > 59.0D, "removed once past 60 from its owner");
	}

	@Test
	void anExtraPartWithoutItsParentIsGone() {
		Arena arena = new Arena(4000, 0);
		EntityExtraPart part = arena.spawn(EntityRegistries.EXTRAPART, 0, 0);
		arena.tick(1);
		assertTrue(part.m_146910_());
	}
}
