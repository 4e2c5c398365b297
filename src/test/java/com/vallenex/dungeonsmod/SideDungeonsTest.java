/*
 * Loads the mod once on the server side. Each test places one side structure in a level of a
 * chosen biome, then drives its markers one at a time through the static helpers of Dungeons. It
 * checks what each marker left behind: chests with a loot table or a book, spawners with a given
 * entity type, cleared blocks, an entity, or shulker boxes holding a map.
 */
package com.vallenex.dungeonsmod;

import static com.vallenex.dungeonsmod.Dungeons.container;
import static com.vallenex.dungeonsmod.Dungeons.filled;
import static com.vallenex.dungeonsmod.Dungeons.level;
import static com.vallenex.dungeonsmod.Dungeons.marker;
import static com.vallenex.dungeonsmod.Dungeons.origin;
import static com.vallenex.dungeonsmod.Dungeons.place;
import static com.vallenex.dungeonsmod.Dungeons.spawned;
import static com.vallenex.dungeonsmod.Dungeons.title;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

/** The chapel, the nest, the pitcher and the sewers, each placed in the overworld and handed its markers. */
class SideDungeonsTest {
	@BeforeAll
	static void load() {
		Load.mod("server", "side-dungeons", null);
	}

	@Test
	void theChapelLeavesItsBookInItsChest() {
		var level = level(Level.f_46428_, "minecraft:swamp");
		var piece = place(level, StructureRegistries.dungeonside1_feature, 1);
		BlockPos at = origin(piece);
		assertEquals(new BlockPos(16, 64, 0), at);
		ChestBlockEntity chest = filled(piece, level, "chest", at, 1, Blocks.f_50087_);
		assertEquals("item.dungeonsmod.writtenbookside1.title", title(chest.m_8020_(0)));
		assertNull(chest.lootTable());
	}

	@Test
	void theNestFillsTwoChestsLeavesItsBookInTheThirdAndSetsTheLeechSpawner() {
		var level = level(Level.f_46428_, "minecraft:snowy_plains");
		var piece = place(level, StructureRegistries.dungeonside21_feature, 2);
		BlockPos at = origin(piece);
		ChestBlockEntity[] chests = new ChestBlockEntity[3];
		for (int i = 0; i < 3; i++) {
			// Markers chest1 to chest3 lie two blocks apart along x, one block above the origin: i
			// = 2 gives chest3 at origin + (4, 1, 0).
			chests[i] = filled(piece, level, "chest" + (i + 1), at.m_142082_(2 * i, 1, 0), 1, Blocks.f_50087_);
		}
		// The outer chests take loot table field_186422_d, while the middle one holds the book
		// instead.
		assertSame(BuiltInLootTables.field_186422_d, chests[0].lootTable());
		assertEquals("item.dungeonsmod.writtenbookside21.title", title(chests[1].m_8020_(0)));
		assertSame(BuiltInLootTables.field_186422_d, chests[2].lootTable());
		// The leech marker sits at origin + (0, 3, 3), and the block entity read back there must
		// be a spawner whose m_59801_ names LEECH.
		marker(piece, level, "spawner_leech", at.m_142082_(0, 3, 3));
		assertSame(EntityRegistries.LEECH, ((SpawnerBlockEntity) level.m_7702_(at.m_142082_(0, 3, 3))).m_59801_().entityType());
	}

	@Test
	void thePitcherClearsItsSurfaceMarkerAndHoldsThePitcher() {
		var level = level(Level.f_46428_, "minecraft:taiga");
		var piece = place(level, StructureRegistries.dungeonside22_feature, 3);
		BlockPos at = origin(piece);
		// A block is set at the origin first, so the check below shows that the surface marker
		// replaced it with f_50016_, and that the spot was not already empty.
		level.m_7731_(at, Blocks.f_50677_.m_49966_(), 3);
		marker(piece, level, "surface", at);
		assertSame(Blocks.f_50016_, level.m_8055_(at).m_60734_());
		// The value spawned gives for an EntityPitcher at the spawn_pitcher marker must equal that
		// marker's position, origin + (3, 1, 3).
		assertEquals(at.m_142082_(3, 1, 3), spawned(piece, level, "spawn_pitcher", at.m_142082_(3, 1, 3), EntityPitcher.class));
	}

	@Test
	void theSewersStartUndergroundAndTheirMarkersMakeBatSpawnersAndTheMapShulkers() {
		var level = level(Level.f_46428_, "minecraft:beach");
		var piece = (PoolElementStructurePiece) place(level, StructureRegistries.dungeonside31_feature, 4);
		assertEquals(new BlockPos(64, 6, 0), piece.getPosition());
		// One bat marker in five becomes a spawner of bats; the others are cleared.
		level.f_46441_.setSeed(31);
		Set<Object> made = new HashSet<>();
		for (int i = 0; i < 40; i++) {
			// i walks an 8 by 5 grid at y 10; for example, i = 13 gives (69, 10, 1).
			BlockPos at = new BlockPos(64 + i % 8, 10, i / 8);
			marker(piece, level, "spawner_bat", at);
			// Each position adds either the spawner's entity type or the block left there, so the
			// set gains one value per distinct outcome.
			made.add(level.m_7702_(at) instanceof SpawnerBlockEntity spawner ? spawner.m_59801_().entityType() : level.m_8055_(at).m_60734_());
		}
		// Exactly two outcomes may occur across forty markers; any other block or entity type
		// fails.
		assertEquals(Set.of(EntityType.f_20549_, Blocks.f_50016_), made);
		// The boxes sit at y 19 and y 21, one on each side of the shulker marker at y 20, and both
		// must get UNSTABLE_MAP in slot 0 and book 8 in slot 13.
		ShulkerBoxBlockEntity below = container(level, new BlockPos(64, 19, 9), Blocks.SHULKER_BOX);
		ShulkerBoxBlockEntity above = container(level, new BlockPos(64, 21, 9), Blocks.SHULKER_BOX);
		marker(piece, level, "shulker", new BlockPos(64, 20, 9));
		for (ShulkerBoxBlockEntity box : new ShulkerBoxBlockEntity[] {below, above}) {
			assertSame(ItemRegistries.UNSTABLE_MAP, box.m_8020_(0).m_41720_());
			assertEquals("item.dungeonsmod.writtenbook8.title", title(box.m_8020_(13)));
		}
		assertTrue(level.isInsideStructure(StructureRegistries.dungeonside31_feature, 64, 6, 0));
	}
}
