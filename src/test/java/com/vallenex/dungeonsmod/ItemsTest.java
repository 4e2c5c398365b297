/*
 * Uses each item as a player in the shared overworld and checks the outcome on the player, on the
 * stack's tag, in the world or among spawned entities. load() writes config text that shortens the
 * home gem and sun overdrive cast times and cooldowns and sets the crawler armour's durability
 * factor and armour values, and several expected numbers below follow from those settings. Each
 * test joins its own player at its own x (0, 100, 200, ...), so tests don't touch each other's
 * blocks or entities. Many tests turn an item's switch off for a single use, set it back straight
 * away, and then check the player's recorded messages for the denied key.
 */
package com.vallenex.dungeonsmod;

import static com.vallenex.dungeonsmod.Arena.all;
import static com.vallenex.dungeonsmod.Arena.hold;
import static com.vallenex.dungeonsmod.Arena.join;
import static com.vallenex.dungeonsmod.Arena.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.entity.EntitySandCloud;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.entity.projectile.EntityChargedFireball;
import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.handlers.SoundsHandler;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.entity.EntityRogue;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLoader;

/** Each item as a player in the overworld uses it: right click, holding the button, inventory and armor ticks. */
class ItemsTest {
	/**
	 * The overworld is fetched once in load() and shared by every test; the dungeon7 area added by
	 * the map test stays in it for the tests after.
	 */
	static ServerWorld overworld;

	@BeforeAll
	static void load() {
		// Cast 10 and cooldown 100 give the home gem its 10-tick warp and its cooldown reading of
		// 99; 5 and 50 give the sun overdrive 5 ticks and 49; factor 10 and armour 3, 6, 8, 5 give
		// 110 durability and 22 armour.
		Load.mod("server", "items", String.join("\n",
				"[items.times]", "\"Home Gem Cast Time\" = 10", "\"Home Gem Cooldown\" = 100",
				"\"Sun Overdrive Cast Time\" = 5", "\"Sun Overdrive Cooldown\" = 50",
				"[items.legendary]", "\"Crawler Armor Durability Factor\" = 10",
				"\"Crawler Armor Values (Boots, Leggins, Chestplate, Helmet)\" = [3, 6, 8, 5]", ""));
		overworld = StandInLoader.server().m_129880_(Level.f_46428_);
	}

	@Test
	void aHomeGemLinkedToTheRespawnPointWarpsHomeAfterItsCastThenCoolsDown() {
		ServerPlayerEntity player = join("gem", overworld, 0, 0);
		// A block at (40, 64, 40) becomes the respawn point, which the gem links to.
		overworld.m_46597_(new BlockPos(40, 64, 40), Blocks.f_50652_.m_49966_());
		player.m_9158_(overworld.m_46472_(), new BlockPos(40, 64, 40), 0.0F, false, false);
		ItemStack gem = hold(player, InteractionHand.MAIN_HAND, ItemRegistries.HOME_GEM, 1);
		assertEquals(InteractionResult.PASS, player.useItemInHand(InteractionHand.MAIN_HAND), "no tag before its first inventory tick");
		// One tick runs the gem's inventory tick, which writes the link tag.
		tick(overworld, 1);

		// Let go early: no trip, and the cast's item cooldown is cleared.
		player.useItemInHand(InteractionHand.MAIN_HAND);
		// HomePos stores the respawn block as its packed long, next to the dimension name.
		CompoundTag tag = gem.m_41783_();
		assertTrue(tag.m_128471_("isLinked"));
		assertEquals("minecraft:overworld", tag.m_128461_("Dimension"));
		assertEquals(new BlockPos(40, 64, 40).m_121878_(), tag.m_128454_("HomePos"));
		// Released after 3 of the 10 cast ticks, the gem does not warp: x stays 0.5 and no
		// cooldown is left.
		tick(overworld, 3);
		player.m_21253_();
		assertFalse(player.m_36335_().m_41519_(ItemRegistries.HOME_GEM));
		assertEquals(0.5D, player.m_20185_());

		// A full 10-tick cast warps the player to (40.5, 40.5), the centre of the respawn block's
		// column, with an effect added and the gem kept.
		player.useItemInHand(InteractionHand.MAIN_HAND);
		tick(overworld, 10);
		assertEquals(40.5D, player.m_20185_());
		assertEquals(40.5D, player.m_20189_());
		assertTrue(player.m_21023_(MobEffects.f_19610_));
		assertEquals(1, gem.m_41613_());
		// The configured cooldown of 100 reads 99 here.
		assertEquals(99, tag.m_128451_("cooldown"));
		assertTrue(gem.m_41720_().m_142522_(gem), "the bar shows the cooldown");
		// Cooling down: no new cast.
		player.useItemInHand(InteractionHand.MAIN_HAND);
		// While cooling down, a use does not even start.
		assertFalse(player.m_6117_());

		// The respawn block is gone: the gem unlinks and fails.
		tag.m_128405_("cooldown", 0);
		// With the cooldown zeroed just above and the respawn block cleared, the next use gets
		// past the cooldown and fails at the link check.
		overworld.m_46597_(new BlockPos(40, 64, 40), Blocks.f_50016_.m_49966_());
		assertEquals(InteractionResult.FAIL, player.useItemInHand(InteractionHand.MAIN_HAND));
		assertFalse(tag.m_128471_("isLinked"));

		// Turned off for a single use and set back at once; the first recorded message must be the
		// denied key.
		DungeonsModConfig.COMMON.enableHomeGem.activated.set(false);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		DungeonsModConfig.COMMON.enableHomeGem.activated.set(true);
		assertEquals("item.dungeonsmod.home_gem.denied", player.standInMessages().get(0));
	}

	@Test
	void aBackPergamineTakesItsUserBackToWhereTheyDied() {
		ServerPlayerEntity player = join("pergamine", overworld, 100, 0);
		// Dies at x 100.5 and respawns somewhere else, so a trip back is visible in the x value.
		player.m_6469_(DamageSource.f_19319_, 1000.0F);
		player.respawn();
		assertNotEquals(100.5D, player.m_20185_());
		// Holds two, so the first use can be checked without emptying the stack.
		ItemStack pergamine = hold(player, InteractionHand.MAIN_HAND, ItemRegistries.BACK_PERGAMINE, 2);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		tick(overworld, 1);
		// One use returns the player to x 100.5 with an effect at amplifier 3 and takes one
		// pergamine.
		assertEquals(100.5D, player.m_20185_());
		assertEquals(3, player.m_21221_().get(MobEffects.f_19606_).m_19564_());
		assertEquals(1, pergamine.m_41613_());

		// The point was used: the second one is lost and goes nowhere.
		player.m_21221_().clear();
		// Effects were cleared so this second use can show whether it gives them again; it uses up
		// the stack but adds nothing.
		player.useItemInHand(InteractionHand.MAIN_HAND);
		tick(overworld, 1);
		assertEquals(0, pergamine.m_41613_());
		assertFalse(player.m_21023_(MobEffects.f_19606_));

		// Only the denied key may be in the messages, so the earlier uses recorded none.
		DungeonsModConfig.COMMON.enableBackPergamine.activated.set(false);
		hold(player, InteractionHand.MAIN_HAND, ItemRegistries.BACK_PERGAMINE, 1);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		DungeonsModConfig.COMMON.enableBackPergamine.activated.set(true);
		assertFalse(player.m_6117_());
		assertEquals(List.of("item.dungeonsmod.back_pergamine.denied"), player.standInMessages());
	}

	@Test
	void theSunOverdriveSpeedsTheDayUpAfterItsCast() {
		ServerPlayerEntity player = join("overdrive", overworld, 200, 0);
		ItemStack overdrive = hold(player, InteractionHand.MAIN_HAND, ItemRegistries.SUN_OVERDRIVE, 1);
		// One tick runs the inventory tick before the first use.
		tick(overworld, 1);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		// The 5 ticks finish the 5-tick cast; the configured cooldown of 50 then reads 49.
		tick(overworld, 5);
		assertEquals(49, overdrive.m_41783_().m_128451_("cooldown"));
		long before = overworld.m_46468_();
		// Over the next 10 ticks the day time moves 61 per tick, 610 in all.
		tick(overworld, 10);
		assertEquals(before + 10 * 61, overworld.m_46468_());

		DungeonsModConfig.COMMON.enableSunOverdrive.activated.set(false);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		DungeonsModConfig.COMMON.enableSunOverdrive.activated.set(true);
		assertEquals(List.of("item.dungeonsmod.sun_overdrive.denied"), player.standInMessages());
	}

	@Test
	void anUnstableMapBecomesAMapToTheNearestOrigin() {
		// Adds a dungeon7 area from (1000, 60, 1000) to (1030, 80, 1030) for the map to point at.
		overworld.addStructure(StructureRegistries.dungeon7_feature, 1000, 60, 1000, 1030, 80, 1030);
		ServerPlayerEntity player = join("map", overworld, 300, 0);
		hold(player, InteractionHand.MAIN_HAND, ItemRegistries.UNSTABLE_MAP, 1);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		tick(overworld, 1);
		// A single map used from the main hand replaces that hand's stack.
		assertSame(Items.f_42573_, player.m_21205_().m_41720_());
		// From the offhand, the map takes the offhand.
		hold(player, InteractionHand.OFF_HAND, ItemRegistries.UNSTABLE_MAP, 1);
		player.useItemInHand(InteractionHand.OFF_HAND);
		tick(overworld, 1);
		ItemStack map = (ItemStack) player.m_21206_();
		assertSame(Items.f_42573_, map.m_41720_());
		// The first decoration marks x 1000 and z 1000, the area's low corner.
		CompoundTag mark = (CompoundTag) map.m_41783_().m_128437_("Decorations", 10).get(0);
		assertEquals(1000, mark.m_128451_("x"));
		assertEquals(1000, mark.m_128451_("z"));
		// From a stack of two, the one left stays in hand and the map goes to the inventory.
		hold(player, InteractionHand.MAIN_HAND, ItemRegistries.UNSTABLE_MAP, 2);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		tick(overworld, 1);
		assertSame(ItemRegistries.UNSTABLE_MAP, player.m_21205_().m_41720_());
		assertEquals(1, player.m_21205_().m_41613_());
		assertTrue(player.m_150109_().f_35974_.stream().anyMatch(stack -> stack.m_41720_() == Items.f_42573_));

		// Off for a single use; only the denied key may be recorded, so the successful uses before
		// it recorded no messages.
		DungeonsModConfig.COMMON.enableUnstableMap.activated.set(false);
		hold(player, InteractionHand.MAIN_HAND, ItemRegistries.UNSTABLE_MAP, 1);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		DungeonsModConfig.COMMON.enableUnstableMap.activated.set(true);
		assertEquals(List.of("item.dungeonsmod.unstable_map.denied"), player.standInMessages());
	}

	@Test
	void theOreDetectorCyclesTheOresAndBeepsHigherNearTheSelectedOne() {
		ServerPlayerEntity player = join("detector", overworld, 400, 0);
		ItemStack detector = hold(player, InteractionHand.MAIN_HAND, ItemRegistries.ORE_DETECTOR, 1);
		// Three uses record three block names in order: coal, coal, then iron.
		for (int i = 0; i < 3; i++) {
			player.useItemInHand(InteractionHand.MAIN_HAND);
		}
		assertEquals(List.of("block.minecraft.coal_ore", "block.minecraft.coal_ore", "block.minecraft.iron_ore"), player.standInMessages());
		// The block placed 3 blocks east must match the selection, which the tag stores as that
		// block state's id.
		overworld.m_46597_(new BlockPos(403, 64, 0), Blocks.f_49996_.m_49966_());
		// Counting the sounds played so far lets the search below skip sounds from earlier tests.
		int sounds = overworld.playedSounds.size();
		tick(overworld, 40);
		assertEquals(Block.m_49956_(Blocks.f_49996_.m_49966_()), detector.m_41783_().m_128451_("selectedBlock"));
		// Finds the first beep among the sounds played during these 40 ticks, and its pitch at the
		// same index.
		int beep = overworld.playedSounds.subList(sounds, overworld.playedSounds.size()).indexOf(net.minecraft.sounds.SoundEvents.f_12210_);
		// The expected pitch is 1 - 6.5 / 300 ≈ 0.97833, within 0.00001.
		assertEquals(1.0F - 6.5F / 300.0F, overworld.playedPitches.get(sounds + beep), 1.0E-5F);
		// Another player's detector has its own selection.
		ServerPlayerEntity other = join("prospector", overworld, 420, 0);
		hold(other, InteractionHand.MAIN_HAND, ItemRegistries.ORE_DETECTOR, 1);
		other.useItemInHand(InteractionHand.MAIN_HAND);
		// The second player's first use records coal, not iron, so the selection lives on each
		// detector.
		assertEquals(List.of("block.minecraft.coal_ore"), other.standInMessages());
	}

	@Test
	void aPotionStrawDrinksThePotionInOneTickAndWearsOut() {
		ServerPlayerEntity player = join("straw", overworld, 500, 0);
		ItemStack potion = hold(player, InteractionHand.MAIN_HAND, Items.f_42589_, 1);
		// The potion gets its type before the use; the straw only has to be in inventory slot 5.
		PotionUtils.m_43549_(potion, Potions.f_43587_);
		ItemStack straw = new ItemStack(ItemRegistries.POTION_STRAW);
		player.m_150109_().m_6836_(5, straw);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		// A single tick is enough: the effect is present, the potion stack is empty and the straw
		// takes 1 point of wear.
		tick(overworld, 1);
		assertTrue(player.m_21023_(MobEffects.f_19605_));
		assertEquals(0, potion.m_41613_());
		assertEquals(1, straw.m_41773_());
	}

	@Test
	void theChargeLauncherFiresOnReleaseAChargedFireballThatBreaksNoBlockAndUsesAFireCharge() {
		ServerPlayerEntity player = join("launcher", overworld, 600, 0);
		// Yaw 0 faces south (+z), toward the wall at z 3.
		player.m_146922_(0.0F);
		// The wall is 3 blocks in front of the player, one block up.
		BlockPos wall = new BlockPos(600, 65, 3);
		overworld.m_46597_(wall, Blocks.f_50652_.m_49966_());
		ItemStack launcher = hold(player, InteractionHand.MAIN_HAND, ItemRegistries.CHARGE_LAUNCHER, 1);
		assertEquals(InteractionResult.FAIL, player.useItemInHand(InteractionHand.MAIN_HAND), "no ammunition");
		ItemStack charges = new ItemStack(Items.f_42613_, 2);
		player.m_150109_().m_6836_(5, charges);

		// Let go too soon: nothing is fired.
		player.useItemInHand(InteractionHand.MAIN_HAND);
		// After only 10 ticks of holding, both charges remain.
		tick(overworld, 10);
		player.m_21253_();
		assertEquals(2, charges.m_41613_());

		// 25 ticks are enough: one fireball owned by the player, 1 point of launcher wear and one
		// charge used.
		player.useItemInHand(InteractionHand.MAIN_HAND);
		tick(overworld, 25);
		player.m_21253_();
		List<EntityChargedFireball> fired = all(overworld, EntityChargedFireball.class);
		assertEquals(1, fired.size());
		assertSame(player, fired.get(0).m_37282_());
		// The fireball's power is 3, yet the wall checked below must still stand.
		assertEquals(3, fired.get(0).explosionPower);
		assertEquals(1, launcher.m_41773_());
		assertEquals(1, charges.m_41613_());
		assertTrue(launcher.m_41720_().m_6832_(launcher, new ItemStack(Items.f_42418_)), "an anvil mends it with netherite");
		// It flies where the player looks (south) and explodes on the wall there, which stands.
		tick(overworld, 20);
		// After 20 more ticks the fireball is gone, having met the wall.
		assertTrue(fired.get(0).m_146910_());
		assertSame(Blocks.f_50652_, overworld.m_8055_(wall).m_60734_());
	}

	@Test
	void theVoidTomeShootsLasersOf60BlocksWhileHeldAndMendsItselfInTheInventory() {
		ServerPlayerEntity player = join("tome", overworld, 700, 0);
		ItemStack tome = hold(player, InteractionHand.MAIN_HAND, ItemRegistries.VOID_TOME, 1);
		// Waits for tick count 1 mod 20, so the shot timing is fixed: nothing after 20 ticks, one
		// laser on the 21st.
		while (player.f_19797_ % 20 != 1) {
			tick(overworld, 1);
		}
		player.useItemInHand(InteractionHand.MAIN_HAND);
		tick(overworld, 20);
		assertTrue(all(overworld, EntityVoidLaser.class).isEmpty());
		// The 21st tick fires the one laser and gives the tome 1 point of wear.
		tick(overworld, 1);
		List<EntityVoidLaser> lasers = all(overworld, EntityVoidLaser.class);
		assertEquals(1, lasers.size());
		assertEquals(1, tome.m_41773_());
		// 20 ticks after release the wear is back to 0, and the laser is gone more than 59 blocks
		// from the player.
		player.m_21253_();
		tick(overworld, 20);
		assertEquals(0, tome.m_41773_());
		assertTrue(lasers.get(0).m_146910_() && lasers.get(0).m_20270_(player) > 59.0F, "gone once past 60 from its owner");
	}

	@Test
	void theKingsCrownKeepsTwoGuardsSendsANewOneAfterOneIsLostAndTheyGoWhenItComesOff() {
		ServerPlayerEntity player = join("crown", overworld, 800, 0);
		ItemStack crown = new ItemStack(ItemRegistries.KING_CROWN);
		player.m_8061_(EquipmentSlot.HEAD, crown);
		// The crown's durability is 165 at the default durability factor.
		assertEquals(165, crown.m_41776_(), "durability of the material at the default factor");
		// One tick with the crown on brings two guards, both owned by the player.
		tick(overworld, 1);
		List<EntityGuard> guards = all(overworld, EntityGuard.class);
		assertEquals(2, guards.size());
		guards.forEach(guard -> assertSame(player, guard.m_142480_()));
		guards.get(0).m_146870_();
		// No replacement comes within 200 ticks, but one does within 3 more, so the gap lies
		// between 200 and 203 ticks.
		tick(overworld, 200);
		assertEquals(1, all(overworld, EntityGuard.class).size());
		tick(overworld, 3);
		assertEquals(2, all(overworld, EntityGuard.class).size());
		// Setting the head slot empty removes every guard within one tick.
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		tick(overworld, 1);
		assertTrue(all(overworld, EntityGuard.class).isEmpty(), "they go once the crown is off");
	}

	@Test
	void theFullCrawlerSetRegeneratesByTheRedstoneCarriedAndTakesItsArmorFromTheConfig() {
		ServerPlayerEntity player = join("crawler", overworld, 900, 0);
		ItemStack helmet = new ItemStack(ItemRegistries.CRAWLER_HELMET);
		player.m_8061_(EquipmentSlot.HEAD, helmet);
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ItemRegistries.CRAWLER_CHESTPLATE));
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(ItemRegistries.CRAWLER_LEGGINS));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(ItemRegistries.CRAWLER_BOOTS));
		tick(overworld, 1);
		assertFalse(player.m_21023_(MobEffects.f_19605_), "no full redstone stacks");
		// 3 + 6 + 8 + 5 = 22 armour, straight from the configured values.
		assertEquals(3 + 6 + 8 + 5, player.m_21230_());
		// 11 × 10 = 110 durability with the configured factor of 10.
		assertEquals(11 * 10, helmet.m_41776_());
		// Three stacks of 64 in slots 10 to 12; one tick later regeneration runs at amplifier 0.
		for (int slot = 10; slot < 13; slot++) {
			player.m_150109_().m_6836_(slot, new ItemStack(Items.f_42153_, 64));
		}
		tick(overworld, 1);
		assertEquals(0, player.m_21221_().get(MobEffects.f_19605_).m_19564_());
	}

	@Test
	void cookedKrakenGivesStrength() {
		// Holds two, so eating one leaves a stack to count.
		ServerPlayerEntity player = join("kraken", overworld, 1000, 0);
		ItemStack food = hold(player, InteractionHand.MAIN_HAND, ItemRegistries.COOKED_KRAKEN, 2);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		// 32 ticks of use eat one of the two, and the effect lasts 300 ticks.
		tick(overworld, 32);
		assertEquals(1, food.m_41613_());
		assertEquals(300, player.m_21221_().get(MobEffects.f_19600_).m_19557_());
	}

	@Test
	void theBucketsReleaseTheirMobWhereThePlayerLooksAndGiveBackABucket() {
		ServerPlayerEntity player = join("buckets", overworld, 1100, 0);
		// Yaw 0 and pitch 90 from (1100.5, 64, 0.5); the water lands in the player's own block.
		player.m_7678_(1100.5D, 64.0D, 0.5D, 0.0F, 90.0F);
		hold(player, InteractionHand.MAIN_HAND, ItemRegistries.PIRANHA_BUCKET, 1);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		assertSame(Blocks.f_49990_, overworld.m_8055_(new BlockPos(1100, 64, 0)).m_60734_());
		assertEquals(1, all(overworld, EntityPiranha.class).size());
		assertSame(Items.f_42446_, player.m_21205_().m_41720_());
		// Aimed at the side of a wall, the water goes before that side; the block above stays.
		overworld.m_46597_(new BlockPos(1102, 65, 0), Blocks.f_50652_.m_49966_());
		overworld.m_46597_(new BlockPos(1102, 66, 0), Blocks.f_50652_.m_49966_());
		// Yaw -90 and pitch 0 look toward +x at the wall at x 1102, so the water goes to x 1101 at
		// y 65.
		player.m_7678_(1100.5D, 64.0D, 0.5D, -90.0F, 0.0F);
		hold(player, InteractionHand.MAIN_HAND, ItemRegistries.PIRANHA_BUCKET, 1);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		assertSame(Blocks.f_49990_, overworld.m_8055_(new BlockPos(1101, 65, 0)).m_60734_());
		assertSame(Blocks.f_50652_, overworld.m_8055_(new BlockPos(1102, 66, 0)).m_60734_());

		// The sand bucket gives one sand cloud and hands back an empty bucket, like the piranha
		// bucket.
		hold(player, InteractionHand.MAIN_HAND, ItemRegistries.SAND_BUCKET, 1);
		player.useItemInHand(InteractionHand.MAIN_HAND);
		assertEquals(1, all(overworld, EntitySandCloud.class).size());
		assertSame(Items.f_42446_, player.m_21205_().m_41720_());
	}

	@Test
	void aSpawnEggSpawnsItsMobAndADiscPlaysInAJukebox() {
		ServerPlayerEntity player = join("eggs", overworld, 1200, 0);
		ItemStack egg = hold(player, InteractionHand.MAIN_HAND, ItemRegistries.ROGUE_EGG, 2);
		// Used on the top face of (1200, 63, 3), the rogue appears at y 64 above it and one of the
		// two eggs is used.
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(1200, 63, 3), net.minecraft.core.Direction.UP);
		List<EntityRogue> rogues = all(overworld, EntityRogue.class);
		assertEquals(1, rogues.size());
		assertEquals(new BlockPos(1200, 64, 3), rogues.get(0).m_142538_());
		assertEquals(1, egg.m_41613_());

		BlockPos jukebox = new BlockPos(1201, 64, 0);
		// The jukebox takes the disc: its JukeboxBlock property becomes true and the last sound
		// played is the disc's.
		overworld.m_46597_(jukebox, Blocks.f_50131_.m_49966_());
		hold(player, InteractionHand.MAIN_HAND, ItemRegistries.DISC_2, 1);
		player.useItemOn(InteractionHand.MAIN_HAND, jukebox, net.minecraft.core.Direction.UP);
		assertTrue(overworld.m_8055_(jukebox).m_61143_(JukeboxBlock.f_54254_));
		assertSame(SoundsHandler.DISC_2.get(), overworld.playedSounds.get(overworld.playedSounds.size() - 1));
	}
}
