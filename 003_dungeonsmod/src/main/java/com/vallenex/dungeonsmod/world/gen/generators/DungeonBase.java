/*
 * Gives dungeons a single saved location per world. findStructurePos picks and saves a position
 * once, and shouldStartAt returns a start position only for the chunk that contains it. Both
 * methods first reload dungeonPos from world data, so the saved value decides whether a position
 * already exists. A dungeonPos equal to BlockPos.field_177992_a means that none has been chosen
 * yet. Subclasses supply the start height and a book.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.util.handlers.ConfigHandler;
import com.vallenex.dungeonsmod.world.gen.WorldGenCustomStructures;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

public abstract class DungeonBase extends LargeStructure {

	public DungeonBase(String name) {
		super(name);
	}

	@Override
	public BlockPos findStructurePos(World world, BlockPos initialPos) {
		/*
		 * Obtain Data
		 */
		this.readDungeonData(world);
		/*
		 * 
		 * IF THERE IS NOT A PREDEFINED STRUCTURE POSITION
		 * 
		 */
		if (dungeonPos.equals(BlockPos.field_177992_a)) {
			// A result equal to field_177992_a means no biome position was found, and the method
			// then returns the unchanged sentinel.
			BlockPos readyPos = super.findBiomePos(world, initialPos, ConfigHandler.worldGen.shouldGenAtGeneratedChunks);

			if (!readyPos.equals(BlockPos.field_177992_a)) {

				/*
				 * Generate Position
				 */
				int xCord = readyPos.func_177958_n() + 8;
				// Both x and z are offset by 8 from the found position. For example, a readyPos at
				// x 160, z -32 gives x 168, z -24, with y taken from getYStartBlockPos.
				int zCord = readyPos.func_177952_p() + 8;

				int yCord = this.getYStartBlockPos();

				dungeonPos = new BlockPos(xCord, yCord, zCord);

				// This is saved before any generation, so later calls read the position back and
				// skip the search.
				this.writeDungeonData(world);

				// The arithmetic shift rounds toward negative infinity, so z -24 gives chunk -2,
				// not -1.
				int ChunkX = dungeonPos.func_177958_n() >> 4;
				int ChunkZ = dungeonPos.func_177952_p() >> 4;

				DungeonsMod.logger.info("shouldGenAtGeneratedChunks {}",
						ConfigHandler.worldGen.shouldGenAtGeneratedChunks);

				/*
				 * Generate right away if the chunk already exists
				 */

				if (world.func_72863_F().func_191062_e(ChunkX, ChunkZ)) {
					// The structure is generated here only when the chunk provider already reports
					// this chunk; otherwise nothing is generated in this call.
					this.generateStructure(world, world.field_73012_v, ChunkX, ChunkZ);

					DungeonsMod.logger.info("LOADED CHUNK, GENERATING");
				}

			}

		}

		return dungeonPos;
	}

	@Override
	public BlockPos shouldStartAt(World world, Random random, int ChunkX, int ChunkZ) {
		this.readDungeonData(world);

		if (!dungeonPos.equals(BlockPos.field_177992_a)) {
			ChunkPos initialStructureChunkPos = new ChunkPos(dungeonPos);

			// Only the one chunk containing dungeonPos matches; every other chunk gets the
			// sentinel.
			if (initialStructureChunkPos.equals(new ChunkPos(ChunkX, ChunkZ))) {
				DungeonsMod.logger.info("Gen {}", new ChunkPos(ChunkX, ChunkZ));

				// With fixedGen on, the saved y from getYStartBlockPos is kept unchanged.
				if (ConfigHandler.worldGen.fixedGen) {
					return dungeonPos;
				}

				int xCord = dungeonPos.func_177958_n();
				int zCord = dungeonPos.func_177952_p();

				// Otherwise y follows the terrain. For example, a computed height of 70 gives 70 -
				// 62 + 40 = 48 for a start height of 40.
				int yCord = WorldGenCustomStructures.calculateGenerationHeight(world, xCord, zCord, Blocks.field_150355_j)
						- 62 + this.getYStartBlockPos();

				BlockPos blockPos = new BlockPos(xCord, yCord, zCord);

				return blockPos;
			}
		}

		return BlockPos.field_177992_a;

	}

	private boolean isChunkInsideStructureBB(int ChunkX, int ChunkZ) {
		// Without a bounding box in settings, the chunk counts as outside.
		if (this.settings.func_186213_g() != null) {

			// By operator precedence this is ((ChunkX + 1) << 4) - 1, the highest coordinate in
			// the chunk. For example, ChunkX 2 gives 47.
			int xCord = (ChunkX + 1 << 4) - 1;
			int zCord = (ChunkZ + 1 << 4) - 1;
			int yCord = this.settings.func_186213_g().field_78895_b;

			return this.settings.func_186213_g().func_175898_b(new Vec3i(xCord, yCord, zCord));
		}

		return false;
	}


	public abstract ItemStack getDungeonBook();
	

	public abstract int getYStartBlockPos();

}
