/*
 * Each test builds a level for one biome, places one dungeon feature in it and reads the piece's
 * origin; every expected position after that is an offset from that origin. The helpers filled,
 * spawned and marker take the piece, the level, a marker name and a position, and return the
 * filled block entity, the spawn position, or only the marker's effects left in the level. The
 * castle test first stores a template with two sacrifice markers under dungeonsmod:dungeon4, so
 * the King's sacrifice places can be checked against known positions. The mod is loaded once for
 * the whole class before any test runs.
 */
package com.vallenex.dungeonsmod;

import static com.vallenex.dungeonsmod.Arena.all;
import static com.vallenex.dungeonsmod.Dungeons.filled;
import static com.vallenex.dungeonsmod.Dungeons.level;
import static com.vallenex.dungeonsmod.Dungeons.marker;
import static com.vallenex.dungeonsmod.Dungeons.origin;
import static com.vallenex.dungeonsmod.Dungeons.place;
import static com.vallenex.dungeonsmod.Dungeons.spawned;
import static com.vallenex.dungeonsmod.Dungeons.title;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.sclasses.SuperPaintingEntity;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon0Generator;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraftforge.fml.StandInLoader;

/** The camp, the house, the mines, the ship and the castle, each placed in the overworld and handed its markers. */
class DungeonsZeroToFourTest {
	@BeforeAll
	static void load() {
		// Loads the mod once for every test here, with null where other test classes pass config
		// text, so the checks below see the default settings.
		Load.mod("server", "dungeons-0-4", null);
	}

	@Test
	void theCampStandsOnTheGroundPutsItsBookInTheFurnaceAndSpawnsMimics() {
		var level = level(Level.f_46428_, "minecraft:plains");
		// The last argument is different in each test, 1 to 5, one per dungeon.
		var piece = place(level, StructureRegistries.dungeon0_feature, 1);
		// Only the camp's piece type is asserted; the other dungeons are checked through their
		// origin and markers alone.
		assertInstanceOf(Dungeon0Generator.Piece.class, piece);
		BlockPos at = origin(piece);
		// No surface marker: the ground (64) under the piece's middle, plus 1, plus the camp's -1.
		assertEquals(new BlockPos(16, 64, 0), at);
		// The furnace marker is at (3, 2, 3) from the origin, and the book is read from the
		// furnace's item at index 1.
		FurnaceBlockEntity furnace = filled(piece, level, "furnace", at.m_142082_(3, 2, 3), 2, Blocks.FURNACE);
		// The title is compared as a translation key, not as displayed text.
		assertEquals("item.dungeonsmod.writtenbook0.title", title(furnace.m_8020_(1)));
		// Inside the dungeon monsters are mimics, outside they are the biome's.
		assertEquals(List.of(EntityRegistries.MIMIC), level.mobsAt(MobCategory.MONSTER, at).stream().map(data -> data.f_48404_).toList());
		// A point 40 blocks along z is taken as outside the camp, so the mimic entries must end
		// before it.
		assertTrue(level.mobsAt(MobCategory.MONSTER, at.m_142082_(0, 0, 40)).stream().noneMatch(data -> data.f_48404_ == EntityRegistries.MIMIC));
	}

	@Test
	void theHouseFillsItsChestAndHoldsTheDeserted() {
		var level = level(Level.f_46428_, "minecraft:desert");
		var piece = place(level, StructureRegistries.dungeon1_feature, 2);
		BlockPos at = origin(piece);
		// The expected height is 1 + 64 - 18 = 47: the ground plus 1, as for the camp, with the
		// house's -18 in place of the camp's -1.
		assertEquals(1 + 64 - 18, at.m_123342_());
		// The chest's loot table is compared by identity with a built-in table key.
		assertSame(BuiltInLootTables.f_78764_, Dungeons.<ChestBlockEntity>filled(piece, level, "chest", at, 1, Blocks.f_50087_).lootTable());
		// The Deserted is expected exactly on its marker at (4, 1, 4); compare the Kraken, which
		// ends up above its marker.
		assertEquals(at.m_142082_(4, 1, 4), spawned(piece, level, "spawn_deserted", at.m_142082_(4, 1, 4), EntityDeserted.class));
	}

	@Test
	void theMinesFillTheirChestAndHoldTheIronSlime() {
		var level = level(Level.f_46428_, "minecraft:plains");
		var piece = place(level, StructureRegistries.dungeon2_feature, 3);
		BlockPos at = origin(piece);
		// The mines sit lower still: 1 + 64 - 37 = 28.
		assertEquals(1 + 64 - 37, at.m_123342_());
		assertSame(BuiltInLootTables.f_78759_, Dungeons.<ChestBlockEntity>filled(piece, level, "chest", at, 1, Blocks.f_50087_).lootTable());
		// Like the Deserted, the iron slime spawns exactly on its marker.
		assertEquals(at.m_142082_(4, 1, 4), spawned(piece, level, "spawn_ironslime", at.m_142082_(4, 1, 4), EntityIronSlime.class));
	}

	@Test
	void theShipFillsItsDispenserAndChestAndTheKrakenRisesAboveItsHead() {
		var level = level(Level.f_46428_, "minecraft:deep_ocean");
		var piece = place(level, StructureRegistries.dungeon3_feature, 4);
		BlockPos at = origin(piece);
		// The ship's height is 1 + 64 - 21 = 44, the same as the castle's.
		assertEquals(1 + 64 - 21, at.m_123342_());
		// The ship is filled twice: a dispenser two above the origin and a chest at (2, 1, 0),
		// each with its own built-in loot table.
		DispenserBlockEntity dispenser = filled(piece, level, "dispenser", at.m_142082_(0, 2, 0), 2, Blocks.field_150371_ca);
		assertSame(BuiltInLootTables.f_78687_, dispenser.lootTable());
		assertSame(BuiltInLootTables.f_78695_, Dungeons.<ChestBlockEntity>filled(piece, level, "chest", at.m_142082_(2, 1, 0), 1, Blocks.f_50087_).lootTable());
		// The head marker is at (5, 3, 5), yet the Kraken is expected at (5, 23, 5), 20 blocks
		// higher.
		assertEquals(at.m_142082_(5, 23, 5), spawned(piece, level, "head", at.m_142082_(5, 3, 5), EntityKraken.class));
	}

	@Test
	void theCastleFillsItsRoomsAndItsKingKnowsTheSacrificePlacesOfItsTemplate() {
		// An empty template holding only two data markers is enough for the King to read its
		// sacrifice places from.
		StructureTemplate template = new StructureTemplate();
		template.addDataMarker(new BlockPos(2, 0, 3), "sacrifice_left");
		template.addDataMarker(new BlockPos(5, 0, 3), "sacrifice_right");
		// The template must be stored before place is called, or the castle would be built without
		// these markers.
		StandInLoader.server().structureManager().put(new ResourceLocation("dungeonsmod", "dungeon4"), template);
		var level = level(Level.f_46428_, "minecraft:windswept_hills");
		var piece = place(level, StructureRegistries.dungeon4_feature, 5);
		BlockPos at = origin(piece);
		// Here x is 80, where the camp landed at 16, and y is 1 + 64 - 21 = 44.
		assertEquals(new BlockPos(80, 1 + 64 - 21, 0), at);

		// Every castle marker below lies 10 above the origin and 2 apart along x: chest 0, furnace
		// 2, stand 4, torch 6, painting 8, guard 10, bodyguard 12.
		assertSame(BuiltInLootTables.f_78742_, Dungeons.<ChestBlockEntity>filled(piece, level, "chest", at.m_142082_(0, 10, 0), 2, Blocks.f_50087_).lootTable());
		FurnaceBlockEntity furnace = filled(piece, level, "furnace", at.m_142082_(2, 10, 0), 2, Blocks.FURNACE);
		// The castle's furnace holds a fixed item at index 1, not a book.
		assertSame(Items.f_42413_, furnace.m_8020_(1).m_41720_());
		// The armor stand ends 2 below its marker, at (4, 8, 0).
		assertEquals(at.m_142082_(4, 8, 0), spawned(piece, level, "stand", at.m_142082_(4, 10, 0), ArmorStand.class));
		// A block set at (6, 8, 0) gives the torch1 marker at (6, 10, 0) something to stand on,
		// and the resulting block is checked at (6, 9, 0), directly above it.
		level.m_7731_(at.m_142082_(6, 8, 0), Blocks.f_50652_.m_49966_(), 3);
		marker(piece, level, "torch1", at.m_142082_(6, 10, 0));
		assertSame(Blocks.f_50081_, level.m_8055_(at.m_142082_(6, 9, 0)).m_60734_());
		// For the painting marker at (8, 10, 0) a block is set one lower and one toward negative
		// z, and exactly one painting entity must come of it.
		level.m_7731_(at.m_142082_(8, 9, -1), Blocks.f_50652_.m_49966_(), 3);
		marker(piece, level, "painting", at.m_142082_(8, 10, 0));
		assertEquals(1, all(level, SuperPaintingEntity.class).size());

		// The two guard markers are handled one after the other, so the list below holds the guard
		// first and then the bodyguard.
		marker(piece, level, "spawn_guard", at.m_142082_(10, 10, 0));
		marker(piece, level, "spawn_bodyguard", at.m_142082_(12, 10, 0));
		// The guard's weight is 100 by default: it always spawns; the bodyguard's spawn data gives it a chestplate.
		assertEquals(List.of(Items.f_41852_, Items.f_42469_), all(level, EntityGuard.class).stream().map(guard -> guard.m_6844_(EquipmentSlot.CHEST).m_41720_()).toList());
		// The King spawns on its marker at (3, 10, 3).
		assertEquals(at.m_142082_(3, 10, 3), spawned(piece, level, "spawn_king", at.m_142082_(3, 10, 3), EntityKing.class));
		EntityKing king = all(level, EntityKing.class).get(0);
		// The King's m_21534_ value must also be the spawn_king marker.
		assertEquals(at.m_142082_(3, 10, 3), king.m_21534_());
		// SACRIFICE_PLACES holds the template markers (2, 0, 3) and (5, 0, 3) offset by the
		// origin, in template order: left, then right.
		assertEquals(List.of(at.m_142082_(2, 0, 3), at.m_142082_(5, 0, 3)), king.SACRIFICE_PLACES);
	}
}
