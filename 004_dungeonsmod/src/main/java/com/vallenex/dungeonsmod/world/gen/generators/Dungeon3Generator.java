/*
 * Structure piece for dungeon 3 that is positioned by the ocean-floor heightmap and skips the
 * template's air, so existing blocks stay where the template is empty. A "dispenser" marker fills
 * the dispenser two blocks below with loot. A "chest" marker gives the chest one block below a
 * loot table. A "head" marker spawns an initialized EntityKraken twenty blocks above it. The
 * heightmap type and the ignore processor reach PieceBase through overridden hooks, alongside the
 * Y offset.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.google.common.collect.ImmutableList;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.SpawnReason;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.DispenserTileEntity;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class Dungeon3Generator {

	public static class Piece extends PieceBase{
		
		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
		      super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeon3_piece,0);
		}
		
		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeon3_piece);
		}
		
		protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {
	    	
	    	if ("dispenser".equals(function)) {
	            BlockPos blockpos1 = pos;
	            world.func_180501_a(blockpos1, Blocks.field_150350_a.func_176223_P(), 3);
	            TileEntity tileentity = world.func_175625_s(blockpos1.func_177979_c(2));
	            if (tileentity instanceof DispenserTileEntity) {
	            	DispenserTileEntity te = (DispenserTileEntity)tileentity;
	            	// The dispenser's loot seed comes from the world's random instead of the rand
	            	// argument, so it does not follow the piece's generation random.
	            	te.func_189404_a(LootTables.field_189420_m, world.func_201674_k().nextLong());
	            }
	         }
	    	
	    	if ("chest".equals(function)) {
	            BlockPos blockpos1 = pos;
	            world.func_180501_a(blockpos1, Blocks.field_150350_a.func_176223_P(), 3);
	            TileEntity tileentity = world.func_175625_s(blockpos1.func_177979_c(1));
	            if (tileentity instanceof ChestTileEntity) {
	            	ChestTileEntity te = (ChestTileEntity)tileentity;
	            	LockableLootTileEntity.func_195479_a(world, rand, te.func_174877_v(), LootTables.field_204773_u);
	            }
	         }
	    	
	    	// Unlike the other markers, "head" is not replaced with air. The boss is placed 20
	    	// blocks above it; for example, a marker at y=40 gives a spawn at y=60.
	    	if ("head".equals(function)) {
	            BlockPos initialPos = pos;
				EntityKraken boss = new EntityKraken(EntityRegistries.KRAKEN, world.func_201672_e());
				boss.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o() + 20, initialPos.func_177952_p(), 0, 0);
				boss.func_213386_a(world, world.func_175649_E(initialPos), SpawnReason.STRUCTURE, null, null);
				world.func_217376_c(boss);
			}	    	
	    }
	    
	    protected int getYOffset() {
	    	return -21;
	    }
	    
	    protected Heightmap.Type getHeightMapType() {
	    	// Uses the world-generation ocean-floor heightmap, which measures the seabed below any
	    	// water instead of the water surface.
	    	return Heightmap.Type.OCEAN_FLOOR_WG;
	    }
	    
		protected StructureProcessor getCustomIgnoreProcessor() {
			// Template air blocks are skipped during placement, so the world's existing blocks
			// remain wherever the template is empty.
			return new BlockIgnoreStructureProcessor(ImmutableList.of(Blocks.field_150350_a));
		}
	}
}
