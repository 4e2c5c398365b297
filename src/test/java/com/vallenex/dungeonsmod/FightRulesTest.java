/*
 * Checks the mod's fight rules through Arena, which is built at an x and z, spawns mobs and
 * players there and ticks its level. The tests cover how bosses and dungeon mobs scale their max
 * health with difficulty and with the number of bar players, how legendary drops and boss
 * experience grow with those players, and three boss behaviours. Each test uses its own Arena
 * column (0, 1000, 2000, ...), so spawns from different tests don't meet. Tests that change a
 * config value restore it, because the config is shared by every test in the class.
 */
package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.entity.EntityWinterHunter;
import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.fml.StandInLoader;

class FightRulesTest {
	@BeforeAll
	static void load() {
		// Loads the mod with no config text, so default values apply, such as Normal counting as
		// 0.5.
		Load.mod("server", "fight-rules", null);
	}

	@Test
	void bossesScaleWithTheDifficultyAndTheirBarPlayersOnlyWhileScalingIsOn() {
		Arena arena = new Arena(0, 0);
		EntityLordSkeleton lord = arena.spawn(EntityRegistries.LORDSKELETON, 0, 0);
		// A player 20 blocks away with this ability flag set counts as a bar player.
		arena.player("one", 20, 0).m_150110_().f_35934_ = true;
		arena.tick(2);
		// The boss's base health is 195; with Normal's 0.5 the factor is 1.5, giving 292.5.
		assertEquals(195.0F * 1.5F, lord.m_21233_(), 1.0E-3, "Normal (0.5) by default");
		arena.player("two", 20, 2).m_150110_().f_35934_ = true;
		arena.tick(2);
		// A second bar player multiplies by 1.5 again: 195 × 1.5 × 1.5 = 438.75.
		assertEquals(195.0F * 1.5F * 1.5F, lord.m_21233_(), 1.0E-3, "+0.5 for the second player");
		// A custom value of 1.0 replaces Normal's 0.5 in the first factor: 195 × 2.0 × 1.5 = 585.
		DungeonsModConfig.COMMON.customDifficulty.set(1.0D);
		arena.tick(1);
		assertEquals(195.0F * 2.0F * 1.5F, lord.m_21233_(), 1.0E-3);
		// 0.0 hands the choice back to the level's difficulty; with scaling off, new spawns keep
		// their base health of 195 and 10.
		DungeonsModConfig.COMMON.customDifficulty.set(0.0D);
		DungeonsModConfig.COMMON.scalingDifficulty.set(false);
		EntityLordSkeleton plain = arena.spawn(EntityRegistries.LORDSKELETON, 5, 0);
		Mob wolf = arena.spawn(EntityRegistries.SLIMEWOLF, 8, 0);
		arena.tick(1);
		// Scaling is turned back on before the asserts, so a failing assert cannot leave it off
		// for later tests.
		DungeonsModConfig.COMMON.scalingDifficulty.set(true);
		assertEquals(195.0F, plain.m_21233_());
		assertEquals(10.0F, wolf.m_21233_(), "the dungeon mobs scale at spawn only while it is on");
	}

	@Test
	void withTheValueZeroMobsScaleWithTheirLevelsDifficultyAndASetValueWinsOverIt() {
		Arena arena = new Arena(6000, 0);
		// On Hard the factor is 1.75, so the slime wolf gets 10 × 1.75 = 17.5.
		arena.level.setDifficulty(Difficulty.HARD);
		assertEquals(10.0F * 1.75F, arena.<Mob>spawn(EntityRegistries.SLIMEWOLF, 0, 0).m_21233_(), 1.0E-3);
		// A set value wins over the level's difficulty: 10 × 2.0 = 20.
		DungeonsModConfig.COMMON.customDifficulty.set(1.0D);
		assertEquals(10.0F * 2.0F, arena.<Mob>spawn(EntityRegistries.SLIMEWOLF, 2, 0).m_21233_(), 1.0E-3);
		DungeonsModConfig.COMMON.customDifficulty.set(0.0D);
		// On Easy the factor is 1.25, giving 12.5; together with Normal's 1.5 the steps are 0.25
		// apart.
		arena.level.setDifficulty(Difficulty.EASY);
		assertEquals(10.0F * 1.25F, arena.<Mob>spawn(EntityRegistries.SLIMEWOLF, 4, 0).m_21233_(), 1.0E-3);
		// The difficulty is reset to Normal so later tests start from the default.
		arena.level.setDifficulty(Difficulty.NORMAL);
	}

	@Test
	void legendaryDropsComeAtTheChanceTimesTheBarPlayersAndBossesGiveTenPercentMoreExperienceEach() {
		Arena arena = new Arena(1000, 0);
		// A 50% chance with two bar players adds up to a certain drop, so the crown check below
		// cannot fail by chance.
		DungeonsModConfig.COMMON.legendaryLootChance.set(50.0D);
		// The king's loot table is replaced with the crown plus one other item, so both the
		// legendary drop and the rest of the table can be checked.
		StandInLoader.server().m_129898_().standInLoad(new ResourceLocation("dungeonsmod", "entities/king"),
				new LootTable(List.of(new ItemStack(ItemRegistries.KING_CROWN), new ItemStack(Items.f_42517_))));
		EntityKing lonely = arena.spawn(EntityRegistries.KING, 0, 0);
		// This king dies before any bar player has joined.
		lonely.m_6469_(DamageSource.f_19319_, 10000.0F);
		assertFalse(drops(arena, lonely).contains(ItemRegistries.KING_CROWN), "no bar player, no chance");
		assertTrue(drops(arena, lonely).contains(Items.f_42517_), "the rest of its table drops");

		// Two bar players, at z 10 and 12, are near the second king at z 20.
		arena.player("first", 0, 10).m_150110_().f_35934_ = true;
		arena.player("second", 0, 12).m_150110_().f_35934_ = true;
		EntityKing king = arena.spawn(EntityRegistries.KING, 0, 20);
		EntityCrawler crawler = arena.spawn(EntityRegistries.CRAWLER, 10, 20);
		arena.tick(1);
		king.m_6469_(DamageSource.f_19319_, 10000.0F);
		crawler.m_6469_(DamageSource.f_19319_, 10000.0F);
		assertTrue(drops(arena, king).contains(ItemRegistries.KING_CROWN), "50% for each of two players is certain");
		// 1500 base plus 10% of it per bar player: 1500 + 2 × 150 = 1800.
		assertEquals(1500 + 2 * 150, crawler.standInDroppedExperience());
		// The chance is restored to 33 for later tests.
		DungeonsModConfig.COMMON.legendaryLootChance.set(33.0D);
	}

	/**
	 * Collects the item of every ItemEntity within 1 block of the mob's box; called after a death
	 * it lists that mob's drops, and calling it twice reads the same entities again.
	 */
	static List<Object> drops(Arena arena, Mob mob) {
		return arena.level.m_45976_(ItemEntity.class, mob.m_142469_().m_82400_(1.0D)).stream().map(item -> (Object) item.m_32055_().m_41720_()).toList();
	}

	@Test
	void theDesertedsFireArmourTakesFiveHitsFromAttackersGoesOutInWaterAndComesBackEvery100Ticks() {
		Arena arena = new Arena(2000, 0);
		EntityDeserted deserted = arena.spawn(EntityRegistries.DESERTED, 0, 0);
		Mob leech = arena.spawn(EntityRegistries.LEECH, 20, 20);
		float health = deserted.m_21223_();
		// Five hits of 10 from the leech are each refused and leave the health unchanged.
		for (int hit = 0; hit < 5; hit++) {
			assertFalse(deserted.m_6469_(DamageSource.m_19370_(leech), 10.0F));
		}
		assertEquals(health, deserted.m_21223_());
		assertTrue(deserted.m_6469_(DamageSource.m_19370_(leech), 10.0F), "the sixth hit reaches it");
		// The test ticks until the tick count is one short of a multiple of 100 and then ticks
		// once more, so the check lands on the tick the armour comes back.
		arena.tickUntil(100, () -> deserted.f_19797_ % 100 == 99);
		arena.tick(1);
		assertEquals(1, deserted.getFireArmor());
		// A new Deserted with armour 0 loads the first one's saved tag and must end up with the
		// value 1.
		EntityDeserted copy = EntityRegistries.DESERTED.m_20615_(arena.level);
		copy.setFireArmor(0);
		copy.m_20258_(deserted.m_20240_(new CompoundTag()));
		assertEquals(1, copy.getFireArmor());
		// Placing this block at the Deserted's position puts the armour out within one tick.
		arena.level.m_46597_(deserted.m_142538_(), Blocks.f_49990_.m_49966_());
		arena.tick(1);
		assertEquals(0, deserted.getFireArmor());
	}

	@Test
	void thePitcherCallsNoHunterForAnArmouredPlayerNorWhenInvocationIsOffWhenItSaysSo() {
		Arena arena = new Arena(4000, 0);
		EntityPitcher pitcher = arena.spawn(EntityRegistries.PITCHER, 0, 0);
		ServerPlayer armoured = arena.player("armoured", 1.5, 0.5);
		// The only armour piece needed to count as armoured is a pair of boots.
		armoured.m_8061_(net.minecraft.world.entity.EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
		// Waits up to 100 ticks for the pitcher to bind this player.
		assertTrue(arena.tickUntil(100, () -> pitcher.getEntityBinded() == armoured.m_142049_()));
		armoured.m_146870_();
		// The armoured player is removed first, so the bare player placed at the same spot is the
		// only target left.
		DungeonsModConfig.COMMON.winterHunterInvocation.set(false);
		ServerPlayer bare = arena.player("bare", 1.5, 0.5);
		assertTrue(arena.tickUntil(100, () -> pitcher.getEntityBinded() == bare.m_142049_()));
		DungeonsModConfig.COMMON.winterHunterInvocation.set(true);
		assertTrue(bare.standInMessages().contains("entity.dungeonsmod.winterhunter.invocation.denied"));
		// The empty hunter list covers both cases: neither the armoured player nor the bare player
		// with invocation off brought one.
		assertTrue(arena.level.m_143280_(EntityRegistries.WINTERHUNTER, e -> true).isEmpty());
	}

	@Test
	void aBossBarHoldsThePlayersInRangeAndTheWinterHunterHealsWhenItEmpties() {
		Arena arena = new Arena(5000, 0);
		EntityWinterHunter hunter = arena.spawn(EntityRegistries.WINTERHUNTER, 0, 0);
		ServerPlayer player = arena.player("watcher", 20, 0);
		player.m_150110_().f_35934_ = true;
		// One tick is enough for the boss to add the bar player 20 blocks away.
		arena.tick(1);
		assertEquals(List.of(player), hunter.getPlayers());
		// Health is set to 100 first, so the check below can show it coming back.
		hunter.m_21153_(100.0F);
		// 400 blocks away in x is beyond the range; one tick later the list is empty and health is
		// back to max.
		player.m_6034_(arena.x + 400, 64, arena.z);
		arena.tick(1);
		assertTrue(hunter.getPlayers().isEmpty(), "out of tracking range");
		assertEquals(hunter.m_21233_(), hunter.m_21223_(), "back to full health");
	}
}
