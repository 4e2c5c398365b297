/*
 * Structure piece for dungeon 2 with the same pattern as dungeon 1. A "chest" marker becomes air,
 * and the chest one block below receives a loot table. A "spawn_ironslime" marker becomes air, and
 * an EntityIronSlime is spawned at that block. This boss goes through spawn initialization with
 * the local difficulty before it is added to the world.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.SpawnReason;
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

public class Dungeon2Generator {
	
	public static class Piece extends PieceBase{
		
		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
	      super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeon2_piece,0);
		}
		
		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeon2_piece);
		}

	    protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {
	            
	    	if ("chest".equals(function)) {
	            BlockPos blockpos1 = pos;
	            world.func_180501_a(blockpos1, Blocks.field_150350_a.func_176223_P(), 3);
	            TileEntity tileentity = world.func_175625_s(blockpos1.func_177977_b());
	            if (tileentity instanceof ChestTileEntity) {
	            	ChestTileEntity te1 = (ChestTileEntity)tileentity;
	            	// The static helper takes the tile entity at the chest's own position and
	            	// assigns the loot table there, with a seed drawn from rand.
	            	LockableLootTileEntity.func_195479_a(world, rand, te1.func_174877_v(), LootTables.field_186424_f);
	            }
	         }
	    	
	    	if ("spawn_ironslime".equals(function)) {
	            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	            BlockPos initialPos = pos;
				EntityIronSlime boss = new EntityIronSlime(EntityRegistries.IRONSLIME, world.func_201672_e());
				boss.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o(), initialPos.func_177952_p(), 0, 0);
				// Initialization uses STRUCTURE as the spawn reason, with no group data or NBT. It
				// runs before addEntity so the boss is already set up when it joins the world.
				boss.func_213386_a(world, world.func_175649_E(initialPos), SpawnReason.STRUCTURE, null, null);
				world.func_217376_c(boss);
			}
	    	
	    }
	    
	    protected int getYOffset() {
	    	return -37;
	    }
	}
}
