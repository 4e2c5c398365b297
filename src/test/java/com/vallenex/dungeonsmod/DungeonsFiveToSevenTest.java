/*
 * Places three dungeons in their levels, then drives each piece's marker handling by hand through
 * the Dungeons helpers and checks the blocks, containers, loot tables and entities that result.
 * Each test builds its own level and piece. Marker positions are taken relative to the piece's
 * origin, so they follow the placement each test asserts first.
 */
package com.vallenex.dungeonsmod;

import static com.vallenex.dungeonsmod.Arena.all;
import static com.vallenex.dungeonsmod.Dungeons.container;
import static com.vallenex.dungeonsmod.Dungeons.filled;
import static com.vallenex.dungeonsmod.Dungeons.level;
import static com.vallenex.dungeonsmod.Dungeons.marker;
import static com.vallenex.dungeonsmod.Dungeons.origin;
import static com.vallenex.dungeonsmod.Dungeons.place;
import static com.vallenex.dungeonsmod.Dungeons.spawned;
import static com.vallenex.dungeonsmod.Dungeons.title;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraftforge.fml.StandInLoader;

/** The lab (overworld), the catacombs (nether) and the origin (end), each placed in its level and handed its markers. */
class DungeonsFiveToSevenTest {
	@BeforeAll
	static void load() {
		Load.mod("server", "dungeons-5-7", null);
	}

	@Test
	void theLabFillsItsMachinesHoldsItsMobsAndItsCrawlerKnowsTheHeartsOfItsTemplate() {
		StructureTemplate template = new StructureTemplate();
		// Two heart markers at template (1, 2, 1) and (6, 2, 1); they are checked both as placed
		// blocks and as the crawler's list at the end.
		template.addDataMarker(new BlockPos(1, 2, 1), "heart");
		template.addDataMarker(new BlockPos(6, 2, 1), "heart");
		StandInLoader.server().structureManager().put(new ResourceLocation("dungeonsmod", "dungeon5"), template);
		var level = level(Level.f_46428_, "minecraft:jungle");
		var piece = place(level, StructureRegistries.dungeon5_feature, 1);
		BlockPos at = origin(piece);
		// Chunk 1 puts x at 16, and y works out to 1 + 64 - 25 = 40.
		assertEquals(new BlockPos(16, 1 + 64 - 25, 0), at);
		// Placing the template handed its heart markers to the piece: each became a redstone block.
		List<BlockPos> hearts = List.of(at.m_142082_(1, 2, 1), at.m_142082_(6, 2, 1));
		hearts.forEach(heart -> assertSame(Blocks.f_50330_, level.m_8055_(heart).m_60734_()));

		// A base 10 above the origin for the markers handed below.
		BlockPos m = at.m_142082_(0, 10, 0);
		// filled sets the container the given number of cells under the marker before handing the
		// marker over: one cell here, two for the dispenser.
		FurnaceBlockEntity furnace = filled(piece, level, "furnace", m, 1, Blocks.FURNACE);
		assertSame(Items.f_42413_, furnace.m_8020_(1).m_41720_());
		// Seeding the level's random with 1 makes the brew marker's draws repeat from run to run.
		level.f_46441_.setSeed(1);
		BrewingStandBlockEntity stand = filled(piece, level, "brew", m.m_142082_(2, 0, 0), 1, Blocks.BREWING_STAND);
		// The item may sit in any of the stand's three slots.
		assertTrue(List.of(0, 1, 2).stream().anyMatch(slot -> stand.m_8020_(slot).m_41720_() == Items.field_185155_bH));
		// The shulker box goes one cell above its marker, not under it as filled would place it.
		ShulkerBoxBlockEntity shulker = container(level, m.m_142082_(4, 1, 0), Blocks.SHULKER_BOX);
		marker(piece, level, "shulker", m.m_142082_(4, 0, 0));
		assertSame(BuiltInLootTables.field_204312_r, shulker.lootTable());
		DispenserBlockEntity dispenser = filled(piece, level, "dispenser", m.m_142082_(6, 0, 0), 2, Blocks.field_150371_ca);
		assertSame(BuiltInLootTables.field_204312_r, dispenser.lootTable());
		marker(piece, level, "lamp", m.m_142082_(8, 0, 0));
		// The lamp marker acts on the block one below it, which must have
		// RedstoneLampBlock.f_55654_ set true.
		assertTrue(level.m_8055_(m.m_142082_(8, -1, 0)).m_61143_(RedstoneLampBlock.f_55654_));
		level.m_7731_(m.m_142082_(10, -1, -1), Blocks.f_50652_.m_49966_(), 3);
		marker(piece, level, "frame_pickaxe", m.m_142082_(10, 0, 0));
		// The first item frame in the level must hold a book with the writtenbook7 title key.
		assertEquals("item.dungeonsmod.writtenbook7.title", title(all(level, ItemFrame.class).get(0).m_31822_()));

		// Each spawn marker must make exactly one entity of its class, standing on the marker's
		// own position.
		assertEquals(m.m_142082_(0, 0, 4), spawned(piece, level, "spawn_scientist", m.m_142082_(0, 0, 4), EntityScientist.class));
		assertEquals(m.m_142082_(2, 0, 4), spawned(piece, level, "spawn_slimewolf", m.m_142082_(2, 0, 4), EntitySlimewolf.class));
		assertEquals(m.m_142082_(4, 0, 4), spawned(piece, level, "crawler", m.m_142082_(4, 0, 4), EntityCrawler.class));
		// The crawler's HEART_PLACES must equal the two heart positions, in template order.
		assertEquals(hearts, all(level, EntityCrawler.class).get(0).HEART_PLACES);
	}

	@Test
	void theCatacombsLieUnderTheNetherRoofFillTheirChestAndHoldAGhast() {
		var level = level(Level.f_46429_, "minecraft:soul_sand_valley");
		var piece = place(level, StructureRegistries.dungeon6_feature, 2);
		BlockPos at = origin(piece);
		// The piece sits at y 1 + 128 - 90 = 39.
		assertEquals(1 + 128 - 90, at.m_123342_());
		// The chest goes one cell below the origin, and the marker handed at the origin must give
		// it this loot table.
		assertSame(BuiltInLootTables.field_237380_L_, Dungeons.<ChestBlockEntity>filled(piece, level, "chest", at, 1, Blocks.f_50087_).lootTable());
		assertEquals(at.m_142082_(3, 5, 3), spawned(piece, level, "spawn_ghast", at.m_142082_(3, 5, 3), GhastEntity.class));
	}

	@Test
	void theOriginStandsOnlyInTheEndHighlands() {
		var level = level(Level.f_46430_, "minecraft:end_midlands");
		// In the midlands, chunk (3, 0) gets no piece; in the highlands it gets one at x 48, y 1 +
		// 64 - 3 = 62.
		assertEquals(List.of(), level.placeStructure(StructureRegistries.dungeon7_feature, new ChunkPos(3, 0)));
		level = level(Level.f_46430_, "minecraft:end_highlands");
		var piece = place(level, StructureRegistries.dungeon7_feature, 3);
		assertEquals(new BlockPos(48, 1 + 64 - 3, 0), origin(piece));
	}
}
