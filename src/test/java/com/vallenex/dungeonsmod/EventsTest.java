/*
 * Drives the mod's game-bus handlers through the server's three levels and checks what each
 * handler changed in blocks, entities or players. load() passes config text, keeps the overworld,
 * Nether and End in static fields, and registers two dungeon areas: dungeon7 in the End around the
 * world centre (the "origin" of the test names) and dungeon4, the castle, in the overworld near x
 * and z 1000. The protection and recording tests only work because those areas exist before any
 * test runs. Each test uses its own coordinates, because blocks, entities and players stay in the
 * shared levels from one test to the next.
 */
package com.vallenex.dungeonsmod;

import static com.vallenex.dungeonsmod.Arena.hold;
import static com.vallenex.dungeonsmod.Arena.join;
import static com.vallenex.dungeonsmod.Arena.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.util.TeleportHelper;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.StandInLoader;

/** The game bus's events, posted where the game posts them, as the mod's EventsHandler takes them. */
class EventsTest {
	/**
	 * These are fetched once in load() and shared by every test, so blocks and entities one test
	 * leaves behind are still there for the tests after it.
	 */
	static ServerWorld overworld;
	static ServerWorld nether;
	static ServerWorld end;

	@BeforeAll
	static void load() {
		// Ghost Players is set to 1 and the datapack fix is turned on; the death test expects one
		// ghost and the last test needs the fix.
		Load.mod("server", "events", String.join("\n", "[general]", "\"Ghost Players\" = 1",
				"[structures]", "\"Apply Datapack Fix\" = true", ""));
		overworld = StandInLoader.server().m_129880_(Level.f_46428_);
		nether = StandInLoader.server().m_129880_(Level.f_46429_);
		end = StandInLoader.server().m_129880_(Level.f_46430_);
		// The End box spans -100 to 100 in x and z and 0 to 128 in y, so (50, 64, 50) and the void
		// master fights fall inside it, and (300, 64, 0) falls outside.
		end.addStructure(StructureRegistries.dungeon7_feature, -100, 0, -100, 100, 128, 100);
		// The castle box runs from 1000 to 1100 in x and z; the King test works at x 1045 to 1060,
		// z 1050, well inside.
		overworld.addStructure(StructureRegistries.dungeon4_feature, 1000, 0, 1000, 1100, 128, 1100);
	}

	/**
	 * Spawns TNT with no igniter at the given point and runs the whole fuse, so the caller can
	 * check the blast's result straight after.
	 */
	static void lightTnt(ServerWorld level, double x, double y, double z) {
		PrimedTnt tnt = new PrimedTnt(null, level);
		tnt.m_6034_(x, y, z);
		level.m_7967_(tnt);
		tick(level, 80); // its fuse
	}

	@Test
	void noExplosionInsideTheOriginAndLitTntInBlueIceHurtsTheSunInTheNether() {
		// Inside the origin box, the stone right under the TNT must survive the blast.
		BlockPos inside = new BlockPos(50, 64, 50);
		end.m_46597_(inside, Blocks.f_50652_.m_49966_());
		lightTnt(end, 50.5D, 65.0D, 50.5D);
		assertSame(Blocks.f_50652_, end.m_8055_(inside).m_60734_());
		// The same blast outside the box leaves air where the block was.
		BlockPos outside = new BlockPos(300, 64, 0);
		end.m_46597_(outside, Blocks.f_50652_.m_49966_());
		lightTnt(end, 300.5D, 65.0D, 0.5D);
		assertSame(Blocks.f_50016_, end.m_8055_(outside).m_60734_());

		// Builds a 3 × 3 × 3 shell around (0, 64, 0) with the centre left open for the TNT: 27 - 1
		// = 26 blocks.
		for (int x = -1; x <= 1; x++) {
			for (int y = 63; y <= 65; y++) {
				for (int z = -1; z <= 1; z++) {
					if (x != 0 || y != 64 || z != 0) {
						nether.m_46597_(new BlockPos(x, y, z), Blocks.f_50568_.m_49966_());
					}
				}
			}
		}
		// This block lies outside the shell and must still stand after the blast.
		nether.m_46597_(new BlockPos(4, 64, 4), Blocks.f_50752_.m_49966_());
		EntitySun sun = EntityRegistries.SUN.m_20615_(nether);
		sun.m_6034_(6.5D, 64.0D, 0.5D);
		nether.m_7967_(sun);
		tick(nether, 1); // the boss's health is scaled on its first tick
		float health = sun.m_21223_();
		// The Sun's health is read only after its first tick, once its scaled value is set, so the
		// loss below is measured from the right start.
		lightTnt(nether, 0.5D, 64.0D, 0.5D);
		// The blast must cost the Sun exactly a sixth of its max health, within 0.01: with a max
		// of 600, its health would fall by 100.
		assertEquals(health - sun.m_21233_() / 6.0F, sun.m_21223_(), 0.01F);
		// A shell block at (1, 65, 1) is destroyed, while the block at (4, 64, 4) is untouched.
		assertSame(Blocks.f_50016_, nether.m_8055_(new BlockPos(1, 65, 1)).m_60734_());
		assertSame(Blocks.f_50752_, nether.m_8055_(new BlockPos(4, 64, 4)).m_60734_());
	}

	@Test
	void landingInTheFullCrawlerSetHurtsEveryoneAround() {
		// The player joins at (0, 0) wearing all four crawler pieces; the horse stands 4 blocks
		// away in x.
		ServerPlayerEntity player = join("crawler", overworld, 0, 0);
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ItemRegistries.CRAWLER_HELMET));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ItemRegistries.CRAWLER_CHESTPLATE));
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(ItemRegistries.CRAWLER_LEGGINS));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(ItemRegistries.CRAWLER_BOOTS));
		// A block under the horse's spot at (4, 63, 0) gives it ground to stand on.
		overworld.m_46597_(new BlockPos(4, 63, 0), Blocks.f_50652_.m_49966_());
		Horse horse = EntityType.f_20457_.m_20615_(overworld);
		horse.m_6034_(4.5D, 64.0D, 0.5D);
		overworld.m_7967_(horse);
		tick(overworld, 2);
		assertEquals(horse.m_21233_(), horse.m_21223_(), "standing still hurts nobody");

		// The player is lifted to y 72 and falls for 30 ticks; the landing hurts the player and
		// takes exactly 7 from the horse.
		player.m_6034_(0.5D, 72.0D, 0.5D);
		tick(overworld, 30);
		assertTrue(player.m_21223_() < player.m_21233_());
		assertEquals(horse.m_21233_() - 7.0F, horse.m_21223_());
	}

	@Test
	void nearTheKingInHisCastleBlocksPlacedAndBrokenAreRecordedAndNoneBreaksCloseToHim() {
		ServerPlayerEntity player = join("castle", overworld, 1045, 1050);
		// A 15-block row at y 63, from x 1046 to 1060 along z 1050, gives ground to place blocks
		// on and break.
		for (int x = 1046; x <= 1060; x++) {
			overworld.m_46597_(new BlockPos(x, 63, 1050), Blocks.f_50652_.m_49966_());
		}
		EntityKing king = EntityRegistries.KING.m_20615_(overworld);
		king.m_6034_(1050.5D, 64.0D, 1050.5D);
		overworld.m_7967_(king);
		hold(player, InteractionHand.MAIN_HAND, Item.m_41439_(Blocks.f_50652_), 4);
		// Placing on top of (1047, 63, 1050) puts the new block at y 64, which the King must
		// record in DESTROY_BLOCKS_2.
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(1047, 63, 1050), Direction.UP);
		assertTrue(king.DESTROY_BLOCKS_2.containsKey(new BlockPos(1047, 64, 1050)));

		// The block at (1051, 63, 1050) lies right under the King at 1050.5, so breaking it is
		// refused and it stays.
		assertFalse(player.breakBlock(new BlockPos(1051, 63, 1050)));
		assertSame(Blocks.f_50652_, overworld.m_8055_(new BlockPos(1051, 63, 1050)).m_60734_());
		// The block at (1059, 63, 1050) is about 8.5 blocks from the King and may be broken.
		assertTrue(player.breakBlock(new BlockPos(1059, 63, 1050)));
		// After one placement and two break attempts, FIX_BLOCKS_2 holds exactly two entries.
		assertEquals(2, king.FIX_BLOCKS_2.size());
	}

	@Test
	void nearTheVoidMasterInTheOriginOnlyCreativePlayersPlaceAndBreakBlocks() {
		// The player at x 20 and the master at 40.5 are both inside the origin box.
		ServerPlayerEntity player = join("builder", end, 20, 0);
		EntityVoidMaster master = EntityRegistries.VOIDMASTER.m_20615_(end);
		master.m_6034_(40.5D, 64.0D, 0.5D);
		end.m_7967_(master);
		ItemStack blocks = hold(player, InteractionHand.MAIN_HAND, Item.m_41439_(Blocks.f_50652_), 4);
		// Using the east face of (20, 63, 0) would put a block at (21, 63, 0); for this player it
		// stays air and the stack keeps all 4.
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(20, 63, 0), Direction.EAST);
		assertSame(Blocks.f_50016_, end.m_8055_(new BlockPos(21, 63, 0)).m_60734_());
		assertEquals(4, blocks.m_41613_());
		// The player may not break blocks here either.
		assertFalse(player.breakBlock(new BlockPos(20, 63, 0)));
		// A mob's placement (here the master's own) is stopped too.
		assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(
				new BlockSnapshot(end, new BlockPos(22, 64, 0), Blocks.f_50016_.m_49966_()), Blocks.f_50652_.m_49966_(), master)));

		// With this ability flag set, the same player can now place and break, which the test name
		// calls creative.
		player.m_150110_().f_35937_ = true;
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(20, 63, 0), Direction.EAST);
		assertSame(Blocks.f_50652_, end.m_8055_(new BlockPos(21, 63, 0)).m_60734_());
		assertTrue(player.breakBlock(new BlockPos(21, 63, 0)));
	}

	@Test
	void aPlayerDyingInTheOriginGetsAGraveALeavesAGhostAndABackPoint() {
		// The player dies at (60, 64, 60), and that spot must become the back point.
		ServerPlayerEntity player = join("mortal", end, 60, 60);
		// The origin's template hands the void master its graveyard in its saved data.
		EntityVoidMaster master = EntityRegistries.VOIDMASTER.m_20615_(end);
		master.m_6034_(-60.5D, 64.0D, -60.5D);
		// The master's saved tag is written, given a cementeryPositions compound, and read back
		// in, the same way a saved entity is loaded.
		CompoundTag saved = master.m_20240_(new CompoundTag()), graveyard = new CompoundTag();
		// index counts the entries, which are stored as name_i and position_i with the position
		// packed into a long; 2 means entries 0 and 1.
		graveyard.m_128405_("index", 2);
		graveyard.m_128359_("name_0", "leftCementery1");
		graveyard.m_128356_("position_0", new BlockPos(-80, 64, 80).m_121878_());
		graveyard.m_128359_("name_1", "leftCementery2");
		graveyard.m_128356_("position_1", new BlockPos(-64, 64, 80).m_121878_());
		saved.m_128365_("cementeryPositions", graveyard);
		master.m_20258_(saved);
		end.m_7967_(master);
		// A thousand damage is enough to kill the player.
		player.m_6469_(DamageSource.f_19319_, 1000.0F);
		assertSame(Blocks.f_50652_, end.m_8055_(new BlockPos(-80, 68, 80)).m_60734_());
		SignBlockEntity sign = (SignBlockEntity) end.m_7702_(new BlockPos(-80, 67, 79));
		assertEquals("mortal", sign.m_155706_(1).getString());
		// Exactly one ghost must appear within a block of the player's box.
		assertEquals(1, end.m_45976_(EntityHaunter.class, player.m_142469_().m_82400_(1.0D)).size());
		// The back point is keyed by the player's m_142081_ value and holds where they died.
		assertEquals(new BlockPos(60, 64, 60), TeleportHelper.playerBackMap.get(player.m_142081_()).pos);
	}

	@Test
	void aGoldenBoneSavesATamedWolfFromDeathOnce() {
		// The bone sits in inventory slot 7, not in a hand; the wolf starts 10 blocks away.
		ServerPlayerEntity player = join("owner", overworld, 2000, 0);
		ItemStack bone = new ItemStack(ItemRegistries.GOLDEN_BONE);
		player.m_150109_().m_6836_(7, bone);
		Wolf wolf = (Wolf) EntityType.field_200724_aC.m_20615_(overworld);
		wolf.m_6034_(2010.5D, 64.0D, 0.5D);
		overworld.m_7967_(wolf);
		// The wolf is tamed by this player before it takes the fatal hit.
		wolf.m_21828_(player);
		wolf.m_6469_(DamageSource.f_19319_, 1000.0F);
		// Instead of dying, the wolf is at full health with effects at amplifiers 10 and 3, has
		// moved to the player's x, and has used up the bone.
		assertTrue(wolf.m_6084_());
		assertEquals(wolf.m_21233_(), wolf.m_21223_());
		assertEquals(10, wolf.m_21221_().get(MobEffects.f_19605_).m_19564_());
		assertEquals(3, wolf.m_21221_().get(MobEffects.f_19600_).m_19564_());
		assertEquals(player.m_20185_(), wolf.m_20185_());
		assertEquals(0, bone.m_41613_());

		// With the switch off, a second bone goes into the same slot and 20 ticks pass before the
		// next fatal hit.
		DungeonsModConfig.COMMON.enableGoldenBone.activated.set(false);
		player.m_150109_().m_6836_(7, new ItemStack(ItemRegistries.GOLDEN_BONE));
		tick(overworld, 20);
		wolf.m_6469_(DamageSource.f_19319_, 1000.0F);
		// The switch is set back before the asserts, so a failing assert cannot leave it off for
		// later tests; the wolf still dies and the owner gets the denied message.
		DungeonsModConfig.COMMON.enableGoldenBone.activated.set(true);
		assertFalse(wolf.m_6084_());
		assertEquals(List.of("item.dungeonsmod.golden_bone.denied"), player.standInMessages());
	}

	@Test
	void aLevelWhoseSettingsLackTheDungeonsGetsThemBackWithTheDatapackFix() {
		// A new level, datapack_world, is created with a generator whose structure settings start
		// as an empty map.
		@SuppressWarnings("unchecked")
		ResourceKey<Level> dimension = (ResourceKey<Level>) (Object) ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("datapack_world"));
		ServerWorld level = StandInLoader.server().createLevel(dimension, new net.minecraft.world.gen.ChunkGenerator(
				new net.minecraft.world.gen.settings.DimensionStructuresSettings(Map.of()), 64));
		// After creation, the settings must have exactly the default structure settings' keys and
		// as many entries as the mod registers, both filled in by the datapack fix.
		assertEquals(net.minecraft.world.level.levelgen.StructureSettings.f_64580_.keySet(),
				level.m_7726_().m_8481_().m_62205_().m_64590_().keySet());
		assertEquals(StructureRegistries.getAllStructures().size(), level.m_7726_().m_8481_().m_62205_().m_64590_().size());
	}
}
