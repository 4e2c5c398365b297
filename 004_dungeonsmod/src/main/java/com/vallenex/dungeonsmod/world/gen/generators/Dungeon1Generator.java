/*
 * Structure piece for dungeon 1 that handles two data markers. A "chest" marker is cleared, and
 * the chest directly below it gets a loot table seeded from the generation random. A
 * "spawn_deserted" marker is cleared, and an EntityDeserted boss is added at that block's
 * coordinates. Both checks run on every call, but a marker name matches at most one of them.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class Dungeon1Generator {
	
	public static class Piece extends PieceBase{
		
		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
	      super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeon1_piece,0);
		}
		
		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeon1_piece);
		}

	    protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {
	            
	    	if ("chest".equals(function)) {
	            BlockPos blockpos1 = pos;
	            world.func_180501_a(blockpos1, Blocks.field_150350_a.func_176223_P(), 3);
	            // Here the chest sits one block below the marker, whereas dungeon 0's furnace is
	            // two blocks down.
	            TileEntity tileentity = world.func_175625_s(blockpos1.func_177977_b());
	            if (tileentity instanceof ChestTileEntity) {
	            	ChestTileEntity te1 = (ChestTileEntity)tileentity;
	            	LockableLootTileEntity.func_195479_a(world, rand, te1.func_174877_v(), LootTables.field_186429_k);
	            }
	         }
	    	
	    	if ("spawn_deserted".equals(function)) {
	            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	            BlockPos initialPos = pos;
				EntityDeserted boss = new EntityDeserted(EntityRegistries.DESERTED, world.func_201672_e());
				// Integer block coordinates place the boss at the corner of the marker block, with
				// yaw 0 and pitch 0.
				boss.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o(), initialPos.func_177952_p(), 0, 0);
				// The boss is added without the spawn-initialization call that the dungeon 2 and 3
				// bosses receive.
				world.func_217376_c(boss);
			}
	    }
	    
	    protected int getYOffset() {
	    	// Vertical offset handed to PieceBase; each dungeon piece supplies its own value, -18
	    	// here.
	    	return -18;
	    }
	}
}
