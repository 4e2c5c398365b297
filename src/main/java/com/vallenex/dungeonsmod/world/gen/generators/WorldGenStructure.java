package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.util.interfaces.IStructure;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

/**
 * An abstract class to easyly create biomed-based generated structures.
 *
 */
public abstract class WorldGenStructure extends WorldGenerator implements IStructure{
	
	/**
	 * Name of the structure, useful if you have a class for more
	 * than one structure.
	 */
	public String structureName;
	/**
	 * Define here the biomes where this structure can generate
	 */
	public List<Biome> allowedBiomes = null;
	
	public WorldGenStructure(String name){
		super();
		structureName = name;
	}
	
	/**
	 * Overwrite this method in Children classes
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		MinecraftServer mcServer = worldIn.func_73046_m();
		// The cast fails for a world that is not a WorldServer, so this only runs on the server
		// side.
		WorldServer worldServer = (WorldServer) worldIn;
		TemplateManager manager = worldServer.func_184163_y();

		// The template is looked up under the dungeonsmod namespace as "<structureName>_noblock".
		ResourceLocation location = new ResourceLocation("dungeonsmod", structureName+"_noblock");
		Template template = manager.func_189942_b(mcServer, location);
		
		if (template != null) {			
			//Needed to update the generation
			IBlockState state = worldIn.func_180495_p(position);
            // Old and new states are the same and the flag is 3, so this sends a block update and
            // a client sync without changing the block.
            worldIn.func_184138_a(position, state, state, 3);
			template.func_186253_b(worldIn, position, settings);
			
			
			handleMetadata(worldIn, template, position);
		}
		
		// This returns true even when no template was placed.
		return true;
	}
	
	/**
	 * Searches in a spiral around the initial position for a chunk in the allowed biomes
	 */
	public BlockPos findBiomePos(World world, BlockPos initialPos, boolean onGeneratedChunk) {
		BlockPos genPos = BlockPos.field_177992_a;
		boolean founded = false;
		int attempt = 0;
		int maxTries = 5;
		// There are at most 5 attempts. Each attempt runs its own spiral with a larger step:
		// (attempt-1)*10+1 gives 1, 11, 21, 31, 41 chunks.
		while(!founded && ++attempt <= maxTries) {
			
			//We'll iterate on a spiral for a limit of 1000 steps
			if(genPos == BlockPos.field_177992_a) {
				
				EnumFacing direction = EnumFacing.UP;
		        int length = 0;
		        int maxLenght = 5;
		        int i = attempt;
		        int lengthBetweenTriesi = (i-1)*10+1;
		        int maxLenghtToIncrement = 1;
		        // The spiral starts 5 chunks west and 5 chunks south of the chunk holding
		        // initialPos.
		        int currentChunkx = (initialPos.func_177958_n()>>4) - maxLenght*maxLenghtToIncrement;
		        int currentChunkz = (initialPos.func_177952_p()>>4) + maxLenght*maxLenghtToIncrement;
		        //We update the max lenght to increment for the three main directions
		        maxLenghtToIncrement = maxLenghtToIncrement + 2*maxLenght*maxLenghtToIncrement;
		        int tries = 1000;
		        
		        // The pre-decrement makes this loop run 999 times, not 1000.
		        while(--tries>0) {
		        	//Updating current position
		        	//Next direction is rotated clockwise 90°
		        	//UP -> NORTH -> EAST -> SOUTH -> WEST -> NORTH ...
		        	if(direction == EnumFacing.NORTH)currentChunkz -= lengthBetweenTriesi;
		        	else if(direction == EnumFacing.EAST)currentChunkx += lengthBetweenTriesi;
		        	else if(direction == EnumFacing.SOUTH)currentChunkz += lengthBetweenTriesi;
		        	else if(direction ==  EnumFacing.WEST)currentChunkx -= lengthBetweenTriesi;
		        	//We test our possible new structure position
		        	BlockPos pos = new BlockPos((currentChunkx<<4)+8, 80, (currentChunkz<<4)+8);
		        	boolean generated = world.func_72863_F().func_191062_e(pos.func_177958_n()>>4, pos.func_177952_p()>>4);
		        	Biome biomeAtPos = world.getBiomeForCoordsBody(pos);
		        	
		        	//If I find amy biome i'm looking for and is not generated, I break the loop to try to spawn a dungeon
		        	if(allowedBiomes.contains(biomeAtPos)) {
		        		if(!generated) {
		        			//Check biome nearby of 40 Blocks
		        			BiomeProvider biomeprovider = world.func_72959_q();
		        			// The chunk is accepted only if every biome within 40 blocks of its
		        			// centre is also allowed.
		        			if (biomeprovider.func_76940_a(pos.func_177958_n(), pos.func_177952_p(), 40, allowedBiomes)) {
		        				DungeonsMod.logger.info("Coal 2>> /tp {} {} {}", pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		        				genPos = new BlockPos(currentChunkx<<4, 20, currentChunkz<<4);
		        				DungeonsMod.logger.info("Third Try, Last Resource>> {}", attempt);
		        				break;
		        			}
		        		}
		        	}
		        	
		        	//We increment the length step
		            length += lengthBetweenTriesi;
		            //We increment the direction of movement
		            //If we cannot move more in a direction, next direction will be the
		            //90° incremented
		            if(length >= maxLenghtToIncrement) {
		            	// While UP, the position does not move, so the start chunk is tested again
		            	// until the first leg length is used up.
		            	if(direction == EnumFacing.UP)direction = EnumFacing.NORTH;
		            	else {
		            		// Legs grow only after EAST and WEST, so the spiral widens by one step
		            		// every two turns.
		            		if(direction == EnumFacing.EAST || direction == EnumFacing.WEST)maxLenghtToIncrement+=lengthBetweenTriesi;
		            		// This rotates clockwise around Y: NORTH, EAST, SOUTH, WEST.
		            		direction = direction.func_176746_e();
		            	}
		                length = 0;
		            }
		            
		            if (i >= maxTries) lengthBetweenTriesi = tries;
		        }
			}
			
			// If nothing is found, genPos stays ORIGIN, and it is the chunk at the world origin
			// that gets checked here.
			boolean generated = world.func_72863_F().func_191062_e(genPos.func_177958_n()>>4, genPos.func_177952_p()>>4);
			DungeonsMod.logger.info("Generated>> {}", generated);
			// With onGeneratedChunk set, a chunk that is already generated is an acceptable
			// result.
			if(generated) {
				if (onGeneratedChunk) {founded = true;}
				else {initialPos = genPos;}
			} else {
				if (!genPos.equals(BlockPos.field_177992_a)) {
					founded = true;
				}
			}
		}
		
		// ORIGIN is returned when no attempt found a place. Callers compare against that constant.
		return genPos;
	}
	
	/**
	 * This builds the world-space box that the template covers after settings' rotation and mirror
	 * are applied.
	 */
	private StructureBoundingBox setBoundingBoxFromTemplate(Template template, BlockPos templatePosition)
    {
        Rotation rotation = settings.func_186215_c();
        // The size is taken after rotation, so X and Z are already swapped for 90° turns.
        BlockPos blockpos = template.func_186257_a(rotation);
        Mirror mirror = settings.func_186212_b();
        // Only the height is reduced by one. X and Z keep the full size.
        StructureBoundingBox box = new StructureBoundingBox(0, 0, 0, blockpos.func_177958_n(), blockpos.func_177956_o() - 1, blockpos.func_177952_p());
        
        // The box is shifted so that the rotated template still lies on the corner at
        // templatePosition.
        switch (rotation)
        {
	        case CLOCKWISE_90:
	            box.func_78886_a(-blockpos.func_177958_n(), 0, 0);
	            break;
	        case COUNTERCLOCKWISE_90:
	            box.func_78886_a(0, 0, -blockpos.func_177952_p());
	            break;
	        case CLOCKWISE_180:
	            box.func_78886_a(-blockpos.func_177958_n(), 0, -blockpos.func_177952_p());
        }
        
        // Mirroring flips along an axis, so the box is shifted back by the size on that axis. For
        // 90° turns the axis is rotated first.
        switch (mirror)
        {
        	case FRONT_BACK:
        	{
        		BlockPos blockpos2 = BlockPos.field_177992_a;

                if (rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90)
                {
                    blockpos2 = blockpos2.func_177967_a(rotation.func_185831_a(EnumFacing.WEST), blockpos.func_177952_p());
                }
                else if (rotation == Rotation.CLOCKWISE_180)
                {
                    blockpos2 = blockpos2.func_177967_a(EnumFacing.EAST, blockpos.func_177958_n());
                }
                else
                {
                    blockpos2 = blockpos2.func_177967_a(EnumFacing.WEST, blockpos.func_177958_n());
                }

                box.func_78886_a(blockpos2.func_177958_n(), 0, blockpos2.func_177952_p());
    		} break;
    		
        	case LEFT_RIGHT:
            {
                BlockPos blockpos1 = BlockPos.field_177992_a;

                if (rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90)
                {
                    blockpos1 = blockpos1.func_177967_a(rotation.func_185831_a(EnumFacing.NORTH), blockpos.func_177958_n());
                }
                else if (rotation == Rotation.CLOCKWISE_180)
                {
                    blockpos1 = blockpos1.func_177967_a(EnumFacing.SOUTH, blockpos.func_177952_p());
                }
                else
                {
                    blockpos1 = blockpos1.func_177967_a(EnumFacing.NORTH, blockpos.func_177952_p());
                }
                box.func_78886_a(blockpos1.func_177958_n(), 0, blockpos1.func_177952_p());
            } break;
        }
        
        // The offsets above are relative, so the template position is added last.
        box.func_78886_a(templatePosition.func_177958_n(), templatePosition.func_177956_o(), templatePosition.func_177952_p());
        
        return box;
    }
	
	@Override
	public void generateStructure(World world, Random random, int chunkX, int chunkZ) {
		BlockPos blockPos = shouldStartAt(world, random, chunkX,  chunkZ);
		
		// Identity comparison: a shouldStartAt that returns BlockPos.ORIGIN itself skips
		// generation.
		if(blockPos != BlockPos.field_177992_a) func_180709_b(world, random, blockPos);
		
	}

	public void notifyAllBlocksAdequately(World world, Template template, BlockPos pos) {
		setBoundingBoxFromTemplate(template, pos);
	}

	/**
	 * Implement here if our structure CAN generate acording to parameters,
	 * or any other thing, like generation chance.
	 */
	public abstract BlockPos shouldStartAt(World world, Random random, int chunkX, int chunkZ);
	/**
	 * In this method you have to search your position for a DungeonsLock block.
	 * It returns the OUTER layer position, so you can handle that block and the inner structure.
	 * Set this method to NULL if your structure can handle the correct initial position of generation.
	 */
	public abstract BlockPos findStructurePos(World world, BlockPos pos);
	/**
	 * In this method you have to handle metadata for all blocks of the placed
	 * structure template that need it.
	 * @param world the world where the structure should be generated in
	 * @param template the loaded template file
	 * @param pos the position the structure should be generated at
	 */
	public abstract void handleMetadata(World world, Template template, BlockPos pos);
	
}
