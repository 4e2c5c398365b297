/*
 * Places dungeons through the Dungeons helpers in server levels with a chosen biome, and checks
 * whether and where they land. The mod is loaded once, with a config that sets the_house's chance
 * to zero. Before placing, the tests put hand-built templates into the server's structure manager
 * under the mod's template names, so every block and marker of the placed piece is known.
 */
package com.vallenex.dungeonsmod;

import static com.vallenex.dungeonsmod.Dungeons.level;
import static com.vallenex.dungeonsmod.Dungeons.origin;
import static com.vallenex.dungeonsmod.Dungeons.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.structures.StructurePoolElement;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.fml.StandInLoader;

/** The rules placing a dungeon rests on: its chance, the drop onto its surface markers, the sewers' pools. */
class DungeonPlacementTest {
	@BeforeAll
	static void load() {
		// The third argument is TOML text: a [structures.the_house] table that sets "Spawing
		// Chance" to 0.
		Load.mod("server", "dungeon-placement", String.join("\n", "[structures.the_house]", "\"Spawing Chance\" = 0", ""));
	}

	@Test
	void aChanceOfZeroTurnsTheDungeonOff() {
		var level = level(Level.f_46428_, "minecraft:desert");
		// With that chance, placing dungeon1_feature in chunk (1, 0) yields no pieces, and the
		// block at (16, 47, 0) lies outside any structure.
		assertEquals(List.of(), level.placeStructure(StructureRegistries.dungeon1_feature, new ChunkPos(1, 0)));
		assertTrue(!level.isInsideStructure(StructureRegistries.dungeon1_feature, 16, 47, 0));
	}

	@Test
	void aTemplateWithSurfaceMarkersDropsItsFirstLowestMarkerOntoTheTopBlockOfTheGround() {
		StructureTemplate template = new StructureTemplate();
		// A single block at the template's origin, so finding it at the piece's origin shows where
		// the template was placed.
		template.addBlock(new BlockPos(0, 0, 0), Blocks.f_50652_.m_49966_(), null);
		template.addDataMarker(new BlockPos(1, 2, 1), "surface");
		// Two surface markers; the lower one, at template y 2, is the one the drop uses.
		template.addDataMarker(new BlockPos(4, 5, 4), "surface");
		// The pitcher's piece is of the newer PieceBase, the chapel's of the older one.
		StandInLoader.server().structureManager().put(new ResourceLocation("dungeonsmod", "dungeonside22"), template);
		StandInLoader.server().structureManager().put(new ResourceLocation("dungeonsmod", "dungeonside11"), template);
		var level = level(Level.f_46428_, "minecraft:taiga");
		// The ground's first free height is 64: the marker at template y 2 goes to 63, the piece to 61.
		assertEquals(new BlockPos(32, 61, 0), origin(place(level, StructureRegistries.dungeonside22_feature, 2)));
		assertEquals(Blocks.f_50652_, level.m_8055_(new BlockPos(32, 61, 0)).m_60734_());
		level = level(Level.f_46428_, "minecraft:swamp");
		assertEquals(new BlockPos(48, 61, 0), origin(place(level, StructureRegistries.dungeonside1_feature, 3)));
		assertEquals(Blocks.f_50652_, level.m_8055_(new BlockPos(48, 61, 0)).m_60734_());
	}

	@Test
	void theSewersStartFromTheirBasePoolAndTurnBedrockMossyButLeaveSandOut() {
		StructureTemplate template = new StructureTemplate();
		// A 10 by 10 floor at y 0; for example, i = 37 goes to x 7, z 3.
		for (int i = 0; i < 100; i++) {
			template.addBlock(new BlockPos(i % 10, 0, i / 10), Blocks.f_50752_.m_49966_(), null);
		}
		// One extra block above the floor at (0, 1, 0); the counts below must not hold it.
		template.addBlock(new BlockPos(0, 1, 0), Blocks.f_49992_.m_49966_(), null);
		StandInLoader.server().structureManager().put(new ResourceLocation("dungeonsmod", "dungeonside31a1"), template);
		var level = level(Level.f_46428_, "minecraft:beach");
		var piece = (PoolElementStructurePiece) place(level, StructureRegistries.dungeonside31_feature, 4);
		Map<Block, Integer> placed = new HashMap<>();
		var box = piece.m_73547_();
		// Counts every block in the piece's box, with all six faces inclusive.
		for (int x = box.field_78897_a; x <= box.field_78893_d; x++) {
			for (int y = box.field_78895_b; y <= box.field_78894_e; y++) {
				for (int z = box.field_78896_c; z <= box.field_78892_f; z++) {
					placed.merge(level.m_8055_(new BlockPos(x, y, z)).m_60734_(), 1, Integer::sum);
				}
			}
		}
		// Seven bedrock blocks in ten become cobblestone, and each of those goes on to mossy cobblestone.
		int bedrock = placed.getOrDefault(Blocks.f_50752_, 0), mossy = placed.getOrDefault(Blocks.f_50079_, 0);
		// All 100 floor cells must be one of the three counted blocks.
		assertEquals(100, bedrock + mossy + placed.getOrDefault(Blocks.f_50652_, 0), placed.toString());
		// About three in ten stay, near 30 of 100, and about 70 end mossy; the wide bounds leave
		// room for the random draws.
		assertTrue(bedrock > 15 && bedrock < 45 && mossy > 40, placed.toString());
		assertEquals(null, placed.get(Blocks.f_49992_));
		assertEquals(6, box.field_78895_b);
		// Starting from the base pool registered its pools, the later ones (reached by name) too.
		for (String pool : List.of("a", "b", "c", "d")) {
			// Each of the pools a to d must be found by its name and give an element with RIGID
			// projection.
			StructureTemplatePool registered = BuiltinRegistries.f_123864_.m_7745_(new ResourceLocation("dungeonsmod", "dungeonside31" + pool));
			StructurePoolElement element = registered.m_69273_(new Random());
			assertEquals(StructureTemplatePool.Projection.RIGID, element.getProjection());
		}
	}
}
