/*
 * Gives each dungeon a single persisted location and generates it from there, with subclasses
 * supplying the book and the start depth. findStructurePos loads the saved position and, if none
 * exists, searches for a matching biome, stores the result and generates at once when the chunk
 * check passes. shouldStartAt then returns a start only for the chunk holding that stored
 * position. Both methods read dungeonPos after readDungeonData, so the saved state is the shared
 * link between them.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.util.SpawnUtils;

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
	public BlockPos findStructurePos(World world, BlockPos pos) {
		readDungeonData(world);
		
		// The origin serves as the unset value, so a search runs only when no position was read
		// from saved data; after that, the chosen location is reused.
		if (dungeonPos.equals(BlockPos.field_177992_a)) {
			BlockPos Xpos = super.findBiomePos(world, pos, false);
			
			if (!Xpos.equals(BlockPos.field_177992_a)) {
				// The found position is shifted by 8 on X and Z, and Y comes from the subclass.
				int x = Xpos.func_177958_n() + 8;
				int z = Xpos.func_177952_p() + 8;
				int y = this.getYStartBlockPos();
				
				this.dungeonPos = new BlockPos(x, y, z);
				
				// The position is written before generation, so it is kept even when the chunk is
				// not generated yet.
				writeDungeonData(world);
				
				// Shifting right by 4 gives the chunk index, for example X 100 gives chunk 6 and X
				// -1 gives chunk -1.
				int chunkX = dungeonPos.func_177958_n() >> 4;
				int chunkZ = dungeonPos.func_177952_p() >> 4;
				
				// Generation happens here only if the chunk provider check passes for that chunk;
				// otherwise the method just returns the stored position.
				if (world.func_72863_F().func_191062_e(chunkX, chunkZ)) {
					this.generateStructure(world, world.field_73012_v, chunkX, chunkZ);
				}
			}
		}
		
		// The origin is returned when no biome position was found.
		return dungeonPos;
	}
	
	public abstract ItemStack getDungeonBook();
	
	public abstract int getYStartBlockPos();
	
	@Override
	public BlockPos shouldStartAt(World world, Random rand,  int chunkTX, int chunkTZ) {
		readDungeonData(world);
		
		if (!dungeonPos.equals(BlockPos.field_177992_a)) {
		    ChunkPos initialStructureChunkPos = new ChunkPos(dungeonPos);
		    
		    if (initialStructureChunkPos.equals(new ChunkPos(chunkTX, chunkTZ))) {
		    	int xCord = dungeonPos.func_177958_n();
		    	int zCord = dungeonPos.func_177952_p();
		    	
		    	// Y is the calculated height minus 62 plus the subclass start, so a height of 62
		    	// leaves the start value unchanged.
		    	int yCord = SpawnUtils.calculateGenerationHeight(world, (int) xCord, (int) zCord, Blocks.field_150355_j) - 62 + this.getYStartBlockPos();
		    	
		    	return new BlockPos(xCord, yCord, zCord);
		    }
		}
	    
		// Every chunk other than the one holding dungeonPos, and any world without a stored
		// position, gets the origin.
		return BlockPos.field_177992_a;
	}
	
	// Checks whether the far corner of the chunk lies inside the structure bounding box.
	private boolean isChunkInsideStructureBB(int ChunkX, int ChunkZ) {
		if (this.settings.func_186213_g() != null) {
			// For chunk 2 this gives (3 << 4) - 1 = 47, the last block of that chunk. Y is taken
			// from the box itself.
			int x = (((ChunkX + 1) << 4) - 1);
			int z = (((ChunkZ + 1) << 4) - 1);
			int y = this.settings.func_186213_g().field_78895_b;
						
			return this.settings.func_186213_g().func_175898_b(new Vec3i(x, y, z));
		}
		// With no bounding box set, the chunk is never counted as inside.
		return false;
	}
	
}
