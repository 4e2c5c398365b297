package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.block.Blocks;
import com.vallenex.dungeonsmod.entity.EntityMimic;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.fml.StandInLoader;

class MobsTest {
	@BeforeAll
	static void load() {
		Load.mod("server", "mobs", String.join("\n", "[mobs.crow]", "\"Crow Loot Table\" = \"dungeonsmod:packs/crow\"", ""));
	}

	@Test
	void theCommonMonstersHuntAndHitPlayersAndTheCrowDropsItsConfiguredLoot() {
		Arena arena = new Arena(0, 0);
		for (EntityType<? extends Mob> type : List.of(EntityRegistries.LEECH, EntityRegistries.DEADHOUND, EntityRegistries.HAUNTER,
				EntityRegistries.PICE, EntityRegistries.NOTEHEAD, EntityRegistries.CROW)) {
			ServerPlayer player = arena.player("hunted", 6, 6);
			Mob mob = arena.spawn(type, 0, 0);
			assertTrue(arena.tickUntil(200, () -> player.m_21223_() < 20.0F), type.toString());
			assertSame(player, mob.m_5448_());
			mob.m_146870_();
			player.m_146870_();
		}
		assertEquals(MobType.f_21641_, arena.<Mob>spawn(EntityRegistries.DEADHOUND, 0, 0).m_6336_());

		// A data pack's table at the name the config gives the crow's loot.
		StandInLoader.server().m_129898_().standInLoad(new ResourceLocation("dungeonsmod", "packs/crow"), new LootTable(List.of(new ItemStack(Items.f_42413_))));
		Mob crow = arena.spawn(EntityRegistries.CROW, 10, 0);
		crow.m_6469_(net.minecraft.world.damagesource.DamageSource.f_19319_, 100.0F);
		List<ItemEntity> drops = arena.level.m_45976_(ItemEntity.class, crow.m_142469_().m_82400_(1.0D));
		assertEquals(1, drops.size());
		assertSame(Items.f_42413_, drops.get(0).m_32055_().m_41720_());
	}

	@Test
	void theCrowTakesNoFallDamageWhereAPiceDoes() {
		Arena arena = new Arena(1000, 0);
		Mob crow = arena.spawn(EntityRegistries.CROW, 0, 0);
		Mob pice = arena.spawn(EntityRegistries.PICE, 5, 0);
		crow.m_6034_(crow.m_20185_(), 80, crow.m_20189_());
		pice.m_6034_(pice.m_20185_(), 80, pice.m_20189_());
		arena.tick(5);
		assertTrue(arena.tickUntil(100, () -> crow.m_20096_() && pice.m_20096_()));
		assertEquals(crow.m_21233_(), crow.m_21223_());
		assertTrue(pice.m_21223_() < pice.m_21233_());
	}

	@Test
	void theMimicHidesAgainstAWallAndWaitsUntilAPlayerTouchesIt() {
		Arena arena = new Arena(2000, 0);
		arena.fill(Blocks.f_50652_, -3, 64, -3, 3, 65, 3);
		arena.fill(Blocks.f_50016_, -2, 64, -2, 2, 65, 2);
		EntityMimic mimic = arena.spawn(EntityRegistries.MIMIC, 0, 0);
		assertTrue(arena.tickUntil(200, mimic::isWaiting));
		arena.tick(20);
		Vec3 hidden = mimic.m_20182_();
		// Waiting, it holds still and a player touching it is not hit.
		arena.tick(20);
		assertEquals(0.0D, hidden.m_82554_(mimic.m_20182_()), 1.0E-3);
		ServerPlayer player = arena.player("curious", 0.5, 0.5);
		player.m_6034_(hidden.f_82479_ + 1.0, 64, hidden.f_82481_);
		arena.tick(40);
		assertEquals(20.0F, player.m_21223_());
		// Something dropped on it lands on its lid.
		Mob crow = arena.spawn(EntityRegistries.CROW, 0, 0);
		crow.m_6034_(hidden.f_82479_, 67, hidden.f_82481_);
		arena.tick(30);
		assertEquals(mimic.m_142469_().f_82292_, crow.m_20186_(), 1.0E-6);
		crow.m_146870_();
		// Saved and loaded, it still waits.
		EntityMimic copy = EntityRegistries.MIMIC.m_20615_(arena.level);
		copy.m_20258_(mimic.m_20240_(new CompoundTag()));
		assertTrue(copy.isWaiting());
		// Opening it makes the player its target: it wakes and bites.
		mimic.m_7111_(player, Vec3.f_82478_, InteractionHand.MAIN_HAND);
		assertTrue(arena.tickUntil(20, () -> player.m_21223_() < 20.0F));
		assertFalse(mimic.isWaiting());

		// An axe cuts deeper: 8 damage through its 30 armour is 1.6, with an axe 2.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42386_));
		copy.m_6469_(DamageSource.m_19344_(player), 8.0F);
		assertEquals(8.0F, copy.m_21223_(), 1.0E-4);
	}
}
