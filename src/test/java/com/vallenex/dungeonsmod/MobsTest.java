/*
 * Loads the server once in a "mobs" run folder whose common config names a loot table for each of
 * five mobs, then tests each mob's behaviour in its own Arena, the arenas thousands of blocks
 * apart along x. A test spawns mobs and players at offsets from its arena's centre and ticks the
 * level until a condition holds or a tick limit runs out, asserting that the limit was not
 * reached. Blocks filled into an arena and entities that are not removed stay in that arena only.
 */
package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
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
import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.vallenex.dungeonsmod.entity.EntityMimic;
import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.entity.EntitySandCloud;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.world.Difficulty;
import net.minecraft.world.spawner.WorldEntitySpawner;

class MobsTest {
	/**
	 * Each name is at once the entity id under dungeonsmod, the config section and the table path
	 * packs/<name>; its index also sets where the first test spawns it.
	 */
	static final List<String> LOOTED = List.of("deadhound", "haunter", "pice", "notehead", "crow");

	@BeforeAll
	static void load() {
		// Each table at the name its config gives, a data pack's.
		Load.mod("server", "mobs", LOOTED.stream().map(name -> "[mobs." + name + "]\n\"" + name.substring(0, 1).toUpperCase()
				+ name.substring(1) + " Loot Table\" = \"dungeonsmod:packs/" + name + "\"\n").collect(Collectors.joining()));
	}

	@Test
	void theCommonMonstersHuntPlayersDropTheLootOfTheirConfigAndTheCrowTakesNoFallDamage() {
		Arena arena = new Arena(0, 0);
		ServerPlayer player = arena.player("hunted", 6, 6);
		Mob leech = arena.spawn(EntityRegistries.LEECH, 0, 0);
		// tickUntil answers whether the condition held within the limit, here whether the leech
		// lowered the player's m_21223_ below 20.0F within 200 ticks.
		assertTrue(arena.tickUntil(200, () -> player.m_21223_() < 20.0F));
		assertSame(player, leech.m_5448_());
		player.m_146870_();
		for (String name : LOOTED) {
			// The table at dungeonsmod:packs/<name> holds one stack of Items.f_42413_, so a mob
			// dropping exactly that item shows that its config's table is used.
			StandInLoader.server().m_129898_().standInLoad(new ResourceLocation("dungeonsmod", "packs/" + name), new LootTable(List.of(new ItemStack(Items.f_42413_))));
			// x = 8 * index - 16 puts the five mobs at -16, -8, 0, 8 and 16, so the 1-block search
			// box around one mob's drops never reaches another's.
			Mob mob = arena.spawn((EntityType<? extends Mob>) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dungeonsmod", name)), 8 * LOOTED.indexOf(name) - 16, -8);
			assertEquals(name.equals("deadhound") || name.equals("haunter") ? MobType.f_21641_ : MobType.f_21640_, mob.m_6336_(), name);
			// Raised to y 80 and ticked five times before the ground check, so the mob is airborne
			// when the check starts.
			mob.m_6034_(mob.m_20185_(), 80, mob.m_20189_());
			arena.tick(5);
			assertTrue(arena.tickUntil(100, mob::m_20096_), name);
			// After the fall only the crow keeps m_21223_ equal to m_21233_; every other mob must
			// have lost some.
			assertEquals(name.equals("crow"), mob.m_21223_() == mob.m_21233_(), name);
			mob.m_6469_(DamageSource.f_19319_, 1000.0F);
			List<ItemEntity> drops = arena.level.m_45976_(ItemEntity.class, mob.m_142469_().m_82400_(1.0D));
			// Exactly one drop of f_42413_ is expected, so any extra drop fails the test.
			assertEquals(List.of(Items.f_42413_), drops.stream().map(drop -> drop.m_32055_().m_41720_()).toList(), name);
		}
	}

	@Test
	void theMimicHidesAgainstAWallAndWaitsUntilAPlayerTouchesIt() {
		Arena arena = new Arena(2000, 0);
		// The 7x7 block two high is hollowed to 5x5 by the next fill, leaving a one-block ring of
		// wall around an open pen with the mimic at its centre.
		arena.fill(Blocks.f_50652_, -3, 64, -3, 3, 65, 3);
		arena.fill(Blocks.f_50016_, -2, 64, -2, 2, 65, 2);
		EntityMimic mimic = arena.spawn(EntityRegistries.MIMIC, 0, 0);
		assertTrue(arena.tickUntil(200, mimic::isWaiting));
		// Twenty more ticks pass before the resting position is recorded.
		arena.tick(20);
		Vec3 hidden = mimic.m_20182_();
		// Waiting, it holds still and a player touching it is not hit.
		arena.tick(20);
		// Moving less than 0.001 blocks over twenty ticks counts as holding still.
		assertEquals(0.0D, hidden.m_82546_(mimic.m_20182_()).m_82553_(), 1.0E-3);
		// Something dropped on it lands on its lid.
		Mob crow = arena.spawn(EntityRegistries.CROW, 0, 0);
		crow.m_6034_(hidden.f_82479_, 67, hidden.f_82481_);
		arena.tick(1);
		assertTrue(arena.tickUntil(30, crow::m_20096_));
		// The crow's y equals the top of the mimic's box to within 1e-6, so it rests on the mimic
		// rather than inside it.
		assertEquals(mimic.m_142469_().f_82292_, crow.m_20186_(), 1.0E-6);
		crow.m_146870_();
		ServerPlayer player = arena.player("curious", 0.5, 0.5);
		// One block to the side of the mimic; after 40 ticks its m_21223_ must still be 20.0F.
		player.m_6034_(hidden.f_82479_ + 1.0, 64, hidden.f_82481_);
		arena.tick(40);
		assertEquals(20.0F, player.m_21223_());
		// Saved and loaded, it still waits.
		EntityMimic copy = EntityRegistries.MIMIC.m_20615_(arena.level);
		// Writing the mimic to a tag and reading it into a fresh entity shows the waiting state
		// survives saving.
		copy.m_20258_(mimic.m_20240_(new CompoundTag()));
		assertTrue(copy.isWaiting());
		// Opening it makes the player its target: it wakes and bites.
		mimic.m_7111_(player, Vec3.f_82478_, InteractionHand.MAIN_HAND);
		assertTrue(arena.tickUntil(20, () -> player.m_21223_() < 20.0F));
		assertFalse(mimic.isWaiting());
		// Opened in open ground while it looks for a wall, it stops going its way and turns to
		// whoever opened it, beside that way.
		EntityMimic open = arena.spawn(EntityRegistries.MIMIC, 12, 0);
		arena.tick(2);
		float way = open.m_146908_();
		// The opener stands 2 blocks from the new mimic along the angle it faces: for way 0 that
		// is 2 blocks along +x. arena.x and arena.z are subtracted because player takes offsets
		// from the arena's centre.
		ServerPlayer opener = arena.player("opener", open.m_20185_() - arena.x + 2.0 * Math.cos(Math.toRadians(way)),
				open.m_20189_() - arena.z + 2.0 * Math.sin(Math.toRadians(way)));
		open.m_7111_(opener, Vec3.f_82478_, InteractionHand.MAIN_HAND);
		// The cosine of the turn falling below cos 30° means the mimic has turned more than 30
		// degrees away from way within 10 ticks.
		assertTrue(arena.tickUntil(10, () -> Math.cos(Math.toRadians(open.m_146908_() - way)) < Math.cos(Math.toRadians(30.0D))));

		// An axe cuts deeper: 8 damage through its 30 armour is 1.6, with an axe 2.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42386_));
		// The hit goes to the saved copy, never added to the level, so no other damage reaches it.
		copy.m_6469_(DamageSource.m_19344_(player), 8.0F);
		assertEquals(8.0F, copy.m_21223_(), 1.0E-4);
	}

	@Test
	void thePitcherBindsWhatItHitsAndAnArmourlessPlayerCallsTheWinterHunter() {
		Arena arena = new Arena(3000, 0);
		EntityPitcher pitcher = arena.spawn(EntityRegistries.PITCHER, 0, 0);
		ServerPlayer player = arena.player("bound", 1.5, 0.5);
		// Binding is seen when getEntityBinded equals the player's m_142049_.
		assertTrue(arena.tickUntil(100, () -> pitcher.getEntityBinded() == player.m_142049_()));
		assertEquals(1, arena.level.m_143280_(EntityRegistries.WINTERHUNTER, e -> true).size());
		player.m_20256_(new Vec3(1, 0.5, 0));
		arena.tick(1);
		// After the player is given a velocity and a tick passes, it is back at the pitcher's
		// exact position, so the binding holds it there.
		assertEquals(pitcher.m_20182_(), player.m_20182_());

		// A pitcher loaded from its save finds the bound player again by UUID.
		CompoundTag saved = pitcher.m_20240_(new CompoundTag());
		// The bound player is saved as the m_20149_ string under "BindedEntityUUID".
		assertEquals(player.m_20149_(), saved.m_128461_("BindedEntityUUID"));
		pitcher.m_146870_();
		EntityPitcher copy = EntityRegistries.PITCHER.m_20615_(arena.level);
		copy.m_20258_(saved);
		arena.level.m_7967_(copy);
		// The copy only finds the player after being added to the level, so the number is looked
		// up again from the saved UUID.
		assertTrue(arena.tickUntil(20, () -> copy.getEntityBinded() == player.m_142049_()));

		// A hoe cuts the player free.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42434_));
		copy.m_6469_(DamageSource.m_19344_(player), 1.0F);
		// -1 from getEntityBinded means nothing is bound.
		assertEquals(-1, copy.getEntityBinded());
	}

	@Test
	void theRogueStealsOneOfTheHeldItemsAndDropsItWhenKilled() {
		Arena arena = new Arena(4000, 0);
		Mob rogue = arena.spawn(EntityRegistries.ROGUE, 0, 0);
		ServerPlayer player = arena.player("robbed", 4, 4);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42413_, 16));
		// Waits until the rogue's m_21206_ stack is no longer empty, that is, until it has taken
		// something.
		assertTrue(arena.tickUntil(200, () -> !rogue.m_21206_().m_41619_()));
		assertEquals(1, rogue.m_21206_().m_41613_());
		// 16 becomes 1 in the rogue's stack and 15 in the player's, so exactly one item is taken.
		assertEquals(15, player.m_21205_().m_41613_());
		assertTrue(rogue.m_21532_());
		rogue.m_6469_(DamageSource.f_19319_, 100.0F);
		// Killing the rogue must leave an ItemEntity of f_42413_ with count 1 within a block of
		// it.
		assertTrue(arena.level.m_45976_(ItemEntity.class, rogue.m_142469_().m_82400_(1.0D)).stream()
				.anyMatch(item -> item.m_32055_().m_41720_() == Items.f_42413_ && item.m_32055_().m_41613_() == 1));
	}

	@Test
	void theSandCloudIsRiddenAndSteeredBucketedWhenSneakingAndTurnsToSandInWater() {
		Arena arena = new Arena(5000, 0);
		EntitySandCloud cloud = arena.spawn(EntityRegistries.SANDCLOUD, 0, 0);
		ServerPlayer player = arena.player("rider", 2, 0);
		cloud.m_6096_(player, InteractionHand.MAIN_HAND);
		// m_6096_ by the player makes the cloud the player's m_20202_, that is, the player rides
		// it.
		assertSame(cloud, player.m_20202_());
		// A yaw of -90 faces positive x in the game's convention, the way the next check expects
		// the cloud to go.
		player.m_146922_(-90.0F);
		arena.tick(40);
		assertTrue(cloud.m_20185_() > arena.x + 2, "flies east, where the rider looks");
		// The rider's y equals the cloud's y plus m_6048_, to within 1e-6.
		assertEquals(cloud.m_20186_() + cloud.m_6048_(), player.m_20186_(), 1.0E-6);
		assertFalse(cloud.m_6469_(DamageSource.f_19307_, 5.0F));

		player.m_20260_(true);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
		// With the player sneaking and holding f_42446_, the same m_6096_ takes the cloud into a
		// SAND_BUCKET instead of mounting it.
		cloud.m_6096_(player, InteractionHand.MAIN_HAND);
		assertSame(ItemRegistries.SAND_BUCKET, player.m_21205_().m_41720_());
		assertTrue(cloud.m_146910_());
		// Taking the cloud into the bucket also ends the ride.
		assertNull(player.m_20202_());
		// From a stack of buckets, one is filled and the rest stay in hand.
		EntitySandCloud second = arena.spawn(EntityRegistries.SANDCLOUD, 4, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_, 2));
		second.m_6096_(player, InteractionHand.MAIN_HAND);
		assertSame(Items.f_42446_, player.m_21205_().m_41720_());
		assertEquals(1, player.m_21205_().m_41613_());
		// From a stack of 2, one bucket stays in hand and the filled one goes into the inventory.
		assertTrue(player.m_150109_().m_36063_(new ItemStack(ItemRegistries.SAND_BUCKET)));

		EntitySandCloud wet = arena.spawn(EntityRegistries.SANDCLOUD, 10, 0);
		arena.fill(Blocks.f_49990_, 10, 64, 0, 10, 64, 0);
		arena.tick(1);
		assertTrue(wet.m_146910_());
		for (int[] d : new int[][] {{0, 0}, {-1, -1}, {0, -1}, {-1, 0}}) {
			// The four offsets (0,0), (-1,-1), (0,-1) and (-1,0) at y 64 form a 2x2 square
			// reaching toward negative x and z from the cloud's block.
			assertSame(Blocks.f_49992_, arena.level.m_8055_(new BlockPos(arena.x + 10 + d[0], 64, arena.z + d[1])).m_60734_());
		}
	}

	@Test
	void theSlimondHitsThroughArmourAndTheSlimewolfSparesTheLabButNotOthers() {
		Arena arena = new Arena(6000, 0);
		ServerPlayer player = arena.player("armoured", 3, 0);
		// A full set of four armour pieces, so the expected 14.0F tests damage against worn
		// armour.
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
		Mob slimond = arena.spawn(EntityRegistries.SLIMOND, 0, 0);
		assertTrue(arena.tickUntil(200, () -> player.m_21223_() < 20.0F));
		// 20.0F less the attack of 6 named in the message leaves 14.0F, so the armour took nothing
		// off.
		assertEquals(14.0F, player.m_21223_(), 1.0E-4, "its whole attack damage, 6");
		slimond.m_146870_();
		// Both are removed so they take no part in the slimewolf check below.
		player.m_146870_();

		Mob wolf = arena.spawn(EntityRegistries.SLIMEWOLF, 0, 10);
		Mob scientist = arena.spawn(EntityRegistries.SCIENTIST, 0, 10);
		Mob leech = arena.spawn(EntityRegistries.LEECH, 0, 10);
		// All three spawn at the same spot; the leech must reach m_21224_ within 20 ticks while
		// the scientist stays at m_21233_.
		assertTrue(arena.tickUntil(20, () -> leech.m_21224_()));
		assertEquals(scientist.m_21233_(), scientist.m_21223_());
		assertFalse(wolf.m_6469_(DamageSource.f_19319_, 5.0F));
	}

	@Test
	void theWhirlwindPullsWhatItSeesHealsSlowlyAndTakesFullDamageOnlyFromShovels() {
		Arena arena = new Arena(7000, 0);
		Mob whirlwind = arena.spawn(EntityRegistries.WHIRLWIND, 0, 0);
		assertEquals(25.0F, whirlwind.m_21223_(), "a quarter of its health at spawn");
		ServerPlayer player = arena.player("pulled", 12, 0);
		arena.tick(40);
		// The player started 12 blocks east; less than 11.5 after 40 ticks means it was moved at
		// least half a block toward the whirlwind.
		assertTrue(player.m_20185_() < arena.x + 11.5, "pulled toward it");
		player.m_146870_();
		// Waits for a tick count that is a multiple of 600, then one more tick, so the expected
		// rise from 25.0F to 26.0F is one point over that span.
		arena.tickUntil(600, () -> whirlwind.f_19797_ % 600 == 0);
		arena.tick(1);
		assertEquals(26.0F, whirlwind.m_21223_(), 1.0E-4);

		ServerPlayer digger = arena.player("digger", 20, 20);
		float before = whirlwind.m_21223_();
		// Damage from the m_19370_ source made with a leech is refused outright.
		assertFalse(whirlwind.m_6469_(DamageSource.m_19370_(arena.spawn(EntityRegistries.LEECH, 20, 20)), 10.0F));
		whirlwind.m_6469_(DamageSource.m_19344_(digger), 10.0F);
		float bare = before - whirlwind.m_21223_();
		// Eleven ticks pass so the second hit is not cut short by the cooldown from the first.
		arena.tick(11);
		digger.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42384_));
		before = whirlwind.m_21223_();
		whirlwind.m_6469_(DamageSource.m_19344_(digger), 10.0F);
		// Bare-handed, under 1 of the 10 damage lands; holding f_42384_, over 9 does.
		assertTrue(bare < 1.0F && before - whirlwind.m_21223_() > 9.0F, bare + " then " + (before - whirlwind.m_21223_()));
	}

	@Test
	void theAnthermiteStealsSugarEatsItWhilstIdleAndDrownsInWater() {
		Arena arena = new Arena(8000, 0);
		EntityAnthermite ant = arena.spawn(EntityRegistries.ANTHERMITE, 0, 0);
		ServerPlayer player = arena.player("sweet", 3, 0);
		// Stacks the stand-in hands out are of the last class of their line, so 1.12 code shares them.
		player.m_21008_(InteractionHand.MAIN_HAND, new net.minecraft.item.ItemStack(Items.field_151102_aT, 10));
		assertTrue(arena.tickUntil(200, ant::haveSugar));
		// 10 becomes 9 in the player's hand, so one item is taken.
		assertEquals(9, player.m_21205_().m_41613_());
		player.m_146870_();
		// The limit of 125 ticks leaves 5 ticks of slack over the 120 named in the message.
		assertTrue(arena.tickUntil(125, () -> !ant.haveSugar()), "eaten after 120 ticks of idling");

		ItemEntity pile = new net.minecraft.entity.item.EntityItem(arena.level, ant.m_20185_(), 64, ant.m_20189_(), new net.minecraft.item.ItemStack(Items.field_151102_aT, 5));
		arena.level.m_7967_(pile);
		arena.tick(1);
		assertTrue(ant.haveSugar());
		// From the pile of 5 the ant holds 1, and the next check finds the other 4 dropped within
		// 2 blocks.
		assertEquals(1, ant.m_21205_().m_41613_());
		assertEquals(4, arena.level.m_45976_(ItemEntity.class, ant.m_142469_().m_82400_(2.0D)).stream()
				.mapToInt(item -> item.m_32055_().m_41613_()).sum(), "the rest is dropped");

		// One layer of water at y 64 covering 49 by 49 blocks around the arena's centre.
		arena.fill(Blocks.f_49990_, -24, 64, -24, 24, 64, 24);
		assertTrue(arena.tickUntil(40, () -> ant.m_21224_()));
	}

	@Test
	void thePiranhaSpawnsInWaterAndSwimsToAPlayerMoreThanThreeBlocksAway() {
		Arena arena = new Arena(9000, 0);
		arena.fill(Blocks.f_49990_, -24, 64, -24, 24, 66, 24);
		// The spawn attempt runs on PEACEFUL and the difficulty is put back afterwards, so a
		// non-null piranha shows its rules do not reject peaceful.
		arena.level.setDifficulty(Difficulty.PEACEFUL);
		Mob piranha = WorldEntitySpawner.standInSpawnAttempt(arena.level, EntityRegistries.PIRANHA, new BlockPos(arena.x, 64, arena.z));
		arena.level.setDifficulty(Difficulty.NORMAL);
		assertNotNull(piranha, "its own spawn rules allow water even on peaceful");
		ServerPlayer player = arena.player("swimmer", 8, 0);
		// The player keeps 6 blocks from it (it wanders meanwhile), off the middle of a block: its
		// move helper divides by its distance to the middle of the target's block.
		assertTrue(arena.tickUntil(200, () -> {
			// The player is put back every tick at 6.3 blocks along x from the piranha, more than
			// the 3 blocks in the test's name, and 0.2 off in y and z.
			player.m_6034_(piranha.m_20185_() + 6.3D, piranha.m_20186_() + 0.2D, piranha.m_20189_() + 0.2D);
			return piranha.m_5448_() == player;
		}));
		// Then it swims to the player, a little each tick.
		Vec3 start = piranha.m_20182_();
		arena.tick(1);
		// One tick moves it less than a block, so it closes the distance step by step rather than
		// jumping.
		assertTrue(piranha.m_20182_().m_82546_(start).m_82553_() < 1.0D);
		assertTrue(arena.tickUntil(200, () -> piranha.m_20270_(player) < 2.0F));
	}

	@Test
	void theScientistPicksItsPotionByDistanceHealthAndEffectsAndHealsRaiders() {
		Arena arena = new Arena(11000, 0);
		EntityScientist scientist = arena.spawn(EntityRegistries.SCIENTIST, 0, 0);
		// A false return from m_6469_ with f_19319_ means the damage was refused.
		assertFalse(scientist.m_6469_(DamageSource.f_19319_, 5.0F), "magic does not hurt it");
		ServerPlayer player = arena.player("far", 10, 0);
		assertTrue(arena.tickUntil(200, () -> player.m_21023_(MobEffects.f_19597_)), "slowness for a target 8 or more away");
		// Poison follows slowness for the same far target.
		assertTrue(arena.tickUntil(200, () -> player.m_21023_(MobEffects.f_19614_)), "then poison while its health is 8 or more");
		// The player is removed so the raider is the only creature left near the scientist.
		player.m_146870_();

		// A raider (any of the game's) gets regeneration while above 4 health, and is then let go.
		Raider raider = new Raider(EntityType.f_20549_, arena.level) {
		};
		raider.m_6034_(arena.x + 5, 64, arena.z);
		arena.level.m_7967_(raider);
		// A ThrownPotion within 8 blocks of the raider shows the scientist threw at it.
		assertTrue(arena.tickUntil(200, () -> !arena.level.m_45976_(ThrownPotion.class, raider.m_142469_().m_82400_(8.0D)).isEmpty()));
		// The scientist keeps no target, so it throws at the raider without making it a target.
		assertNull(scientist.m_5448_());
		// The raider must gain f_19605_ within 100 ticks of the throw.
		assertTrue(arena.tickUntil(100, () -> raider.m_21023_(MobEffects.f_19605_)));
	}
}
