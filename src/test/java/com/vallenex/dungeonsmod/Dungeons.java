package com.vallenex.dungeonsmod;

import static com.vallenex.dungeonsmod.Arena.all;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Places a registered dungeon in a level of the server, as the game's structure step does, and hands its piece markers. */
final class Dungeons {
	private Dungeons() {
	}

	/** The server's level of the dimension, its biome set to the one named. */
	static ServerWorld level(ResourceKey<? extends Level> dimension, String biome) {
		ServerWorld level = StandInLoader.server().m_129880_(dimension);
		level.setBiome(ForgeRegistries.BIOMES.getValue(new net.minecraft.util.ResourceLocation(biome)));
		return level;
	}

	/** Places the dungeon in the chunk (chunkX, 0); returns its one piece. */
	static StructurePiece place(ServerWorld level, StructureFeature<?> dungeon, int chunkX) {
		// Places the dungeon as the chunk's structure step would. Any count other than one fails
		// and names the dungeon.
		List<StructurePiece> pieces = level.placeStructure(dungeon, new ChunkPos(chunkX, 0));
		assertEquals(1, pieces.size(), dungeon + " gives one piece");
		return pieces.get(0);
	}

	/** Where the piece stands (the lowest corner of its box). */
	static BlockPos origin(StructurePiece piece) {
		var box = piece.m_73547_();
		return new BlockPos(box.field_78897_a, box.field_78895_b, box.field_78896_c);
	}

	/** Hands the placed piece a data marker of its template at pos, as placing the template does. */
	static void marker(StructurePiece piece, ServerWorld level, String name, BlockPos pos) {
		// Jigsaw pieces take no box; template pieces get their own box.
		if (piece instanceof PoolElementStructurePiece jigsaw) {
			// The random is seeded from the marker's name, so a marker gives the same result on
			// every run.
			jigsaw.handleDataMarker(name, pos, level, new Random(name.hashCode()));
		} else {
			((TemplateStructurePiece) piece).handleDataMarker(name, pos, level, new Random(name.hashCode()), piece.m_73547_());
		}
	}

	/** Sets the block at pos (as the template would have) and returns the block entity it holds. */
	@SuppressWarnings("unchecked")
	static <T> T container(ServerWorld level, BlockPos pos, Block block) {
		level.m_7731_(pos, block.m_49966_(), 3);
		// The cast is unchecked: a wrong T fails only where the caller assigns the result.
		return (T) level.m_7702_(pos);
	}

	/** Sets the container block the cells under the marker, hands the piece the marker; returns the container. */
	static <T> T filled(StructurePiece piece, ServerWorld level, String name, BlockPos pos, int under, Block block) {
		// The container must exist before the marker is handed, since the marker's handler fills
		// what is already there.
		T container = container(level, pos.m_6625_(under), block);
		marker(piece, level, name, pos);
		return container;
	}

	/** Hands the piece the marker at pos; returns the one entity of the class in the level, where it stands. */
	static BlockPos spawned(StructurePiece piece, ServerWorld level, String name, BlockPos pos, Class<?> type) {
		// After the marker, exactly one entity of the type must be in the level. Call this once
		// per type per level.
		marker(piece, level, name, pos);
		assertEquals(1, all(level, type).size(), name);
		return ((net.minecraft.world.entity.Entity) all(level, type).get(0)).m_142538_();
	}

	/** The title key of a written book of the mod. */
	static String title(ItemStack book) {
		return book.m_41783_().m_128461_("title");
	}
}
