/*
 * Structure piece for dungeon 0 that builds on PieceBase with the dungeon0 piece type and reacts
 * to one data marker. For a "furnace" marker, the marker block is cleared to air and the furnace
 * two blocks below receives a translatable written book in slot 1. The second constructor rebuilds
 * a saved piece of the same type from NBT.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.FurnaceTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class Dungeon0Generator {

	public static class Piece extends PieceBase{
		
		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
	      super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeon0_piece,0);
		}
		
		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeon0_piece);
		}
	
	    protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {
	    	if ("furnace".equals(function)) {
	            BlockPos blockpos1 = pos;
	            // Flag 3 both notifies neighbouring blocks and sends the change to clients.
	            world.func_180501_a(blockpos1, Blocks.field_150350_a.func_176223_P(), 3);
	            TileEntity tileentity = world.func_175625_s(blockpos1.func_177979_c(2));
	            if (tileentity instanceof FurnaceTileEntity) {
	            	FurnaceTileEntity te1 = (FurnaceTileEntity)tileentity;
	            	// Slot 1 is the furnace's fuel slot; if no furnace stands two blocks below the
	            	// marker, nothing is inserted.
	            	te1.func_70299_a(1, WrittenBooks.getTranslatableBook("0"));
	            }
	         }
	    }

	    protected int getYOffset() {
	    	return -1;
	    }
	}
}
