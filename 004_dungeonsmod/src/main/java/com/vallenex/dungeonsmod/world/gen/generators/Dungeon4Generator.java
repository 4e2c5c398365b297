/*
 * Structure piece for dungeon 4, and each marker name is tested against every branch. The markers
 * cover loot chests, a furnace given a random fuel stack, armor stands with random gear, torches
 * attached to a solid neighbour, paintings on the first solid wall, guards spawned by a configured
 * percentage, bodyguards that always spawn, and a king boss. The king branch scans the template
 * for "sacrifice" data markers, clears each one and records its position on the boss before the
 * boss is initialized and added.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.sclasses.SuperPaintingEntity;
import com.google.common.collect.ImmutableList;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.WallTorchBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.StructureMode;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.FurnaceTileEntity;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class Dungeon4Generator {
	
	public static class Piece extends PieceBase{
		
		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
	      super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeon4_piece,0);
		}
		
		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeon4_piece);
		}

		protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {
	            
	    	if ("chest".equals(function)) {
	            BlockPos blockpos1 = pos;
	            world.func_180501_a(blockpos1, Blocks.field_150350_a.func_176223_P(), 3);
	            // Unlike dungeons 1 to 3, the chest here is two blocks below the marker.
	            TileEntity tileentity = world.func_175625_s(blockpos1.func_177979_c(2));
	            if (tileentity instanceof ChestTileEntity) {
	            	ChestTileEntity te1 = (ChestTileEntity)tileentity;
	            	LockableLootTileEntity.func_195479_a(world, rand, te1.func_174877_v(), LootTables.field_186422_d);
	            }
	         }
	    	
	    	if ("stand".equals(function)) {
				BlockPos blockpos1 = pos;
				world.func_180501_a(blockpos1, Blocks.field_150350_a.func_176223_P(), 3);
				BlockPos blockpos2 = blockpos1.func_177979_c(2);
				ArmorStandEntity stand = new ArmorStandEntity(EntityType.field_200789_c, world.func_201672_e());
				// The 0.5 offsets centre the stand on the block two below the marker.
				stand.func_70012_b((float)blockpos2.func_177958_n() + 0.5F, (float)blockpos2.func_177956_o(), (float)blockpos2.func_177952_p() + 0.5F, 0.0F, 0.0F);
				// Each of the four slots is filled independently with chance 1 in 3, so a stand
				// stays bare with probability (2/3)^4, about 20%.
				if (world.func_201674_k().nextInt(3) == 0) stand.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151028_Y));
				if (world.func_201674_k().nextInt(3) == 0) stand.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z));
				if (world.func_201674_k().nextInt(3) == 0) stand.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151165_aa));
				if (world.func_201674_k().nextInt(3) == 0) stand.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151167_ab));
				world.func_217376_c(stand);
			}
	    	
	    	if ("furnace".equals(function)) {
	            BlockPos blockpos1 = pos;
	            world.func_180501_a(blockpos1, Blocks.field_150350_a.func_176223_P(), 3);
	            TileEntity tileentity = world.func_175625_s(blockpos1.func_177979_c(2));
	            if (tileentity instanceof FurnaceTileEntity) {
	            	FurnaceTileEntity te1 = (FurnaceTileEntity)tileentity;
	            	ItemStack in = new ItemStack(Items.field_151044_h);
	            	// nextInt(31) yields 0 to 30, so the fuel stack holds 1 to 31 items.
	            	in.func_190920_e(world.func_201674_k().nextInt(31) + 1);
	            	te1.func_70299_a(1, in);
	            }
	         }
	    	
	    	// Names are matched by substring, so any name containing "torch" enters this branch. A
	    	// name containing both "torch" and "painting" runs both branches.
	    	if (function.contains("torch")) {
		         BlockPos blockpos2 = pos;
		         
		         BlockPos blockpos1;
		         // "torch2" puts the torch two blocks below the marker; "torch1" and every other
		         // torch name use one block below.
		         if ("torch1".equals(function)) blockpos1 = blockpos2.func_177977_b();
		         else if ("torch2".equals(function)) blockpos1 = blockpos2.func_177979_c(2);
		         else blockpos1 = blockpos2.func_177977_b();
		        
		         // For each direction, the neighbour on the opposite side is checked for a solid
		         // face toward the torch spot. A horizontal direction places a wall torch facing
		         // that direction, UP places a standing torch on the solid block below, and DOWN
		         // places nothing. The loop does not stop at a match, and the order is DOWN, UP,
		         // NORTH, SOUTH, WEST, EAST, so the last match wins. For example, a solid floor
		         // plus a solid block to the south ends as a wall torch facing north.
		         for(Direction direction : Direction.values()) {
		            BlockPos blockpos3 = blockpos1.func_177972_a(direction.func_176734_d());
		            BlockState blockstate1 = world.func_180495_p(blockpos3);
		            if (blockstate1.func_224755_d(world, blockpos3, direction)) {
		               if (direction.func_176740_k().func_176722_c()) {
		                  world.func_180501_a(blockpos1, Blocks.field_196591_bQ.func_176223_P().func_206870_a(WallTorchBlock.field_196532_a, direction), 3);
		               } else if (direction == Direction.UP) {
		                  world.func_180501_a(blockpos1, Blocks.field_150478_aa.func_176223_P(), 3);
		               }
		            }
		         }
			}
	    	
	    	if (function.contains("painting")) {
	   	         BlockPos blockpos2 = pos;
	   	         world.func_180501_a(blockpos2, Blocks.field_150350_a.func_176223_P(), 3);
	   	         BlockPos blockpos1 = blockpos2.func_177979_c(1);
	   	        
	   	         // Only horizontal directions are tried, in the order NORTH, SOUTH, WEST, EAST.
	   	         // The first one with a solid face behind it gets the painting, and the loop
	   	         // breaks, so each marker spawns at most one painting; if no direction qualifies,
	   	         // none is spawned.
	   	         for(Direction direction : Direction.values()) {
	   	            BlockPos blockpos3 = blockpos1.func_177972_a(direction.func_176734_d());
	   	            BlockState blockstate1 = world.func_180495_p(blockpos3);
	   	            if (direction.func_176740_k().func_176722_c() && blockstate1.func_224755_d(world, blockpos3, direction)) {
	   	            	SuperPaintingEntity paintingEntity = new SuperPaintingEntity(world.func_201672_e(), blockpos1, direction);
	   	            	world.func_217376_c(paintingEntity);
	   	            	break;
	   	            }
	   	         }
	   	    }
	    	
	    	if ("spawn_guard".equals(function)) {
	            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	            // The config weight is a percentage, and nextFloat() is in [0,1). A weight of 25
	            // spawns a guard when the draw is below 0.25, about one marker in four; 0 never
	            // spawns one, and 100 or more always does.
	            if (world.func_201674_k().nextFloat() < (float)DungeonsModConfig.COMMON.guard.getWeight()/100.0F) {
		            BlockPos pos1 = pos;
					EntityGuard boss = new EntityGuard(EntityRegistries.GUARD, world.func_201672_e());
					// The guard is centred on the block and given a random yaw in [0, 360).
					boss.func_70012_b((float)pos1.func_177958_n() + 0.5F, (float)pos1.func_177956_o(), (float)pos1.func_177952_p() + 0.5F, world.func_201674_k().nextFloat()*360, 0);
					boss.func_213386_a(world, world.func_175649_E(pos1), SpawnReason.STRUCTURE, null, null);
					world.func_217376_c(boss);
	            }
			}
	    	
	    	if ("spawn_bodyguard".equals(function)) {
	            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	            
	            BlockPos pos1 = pos;
				EntityGuard boss = new EntityGuard(EntityRegistries.GUARD, world.func_201672_e());
				boss.func_70012_b((float)pos1.func_177958_n() + 0.5F, (float)pos1.func_177956_o(), (float)pos1.func_177952_p() + 0.5F, world.func_201674_k().nextFloat()*360, 0);
				// Same as the guard branch, but unconditional, and GroupData(true) is passed as
				// spawn data into EntityGuard's initialization.
				boss.func_213386_a(world, world.func_175649_E(pos1), SpawnReason.STRUCTURE, new EntityGuard.GroupData(true), null);
				world.func_217376_c(boss);
			}
	    	
	    	if ("spawn_king".equals(function)) {
	            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	            BlockPos initialPos = pos;
				EntityKing boss = new EntityKing(EntityRegistries.KING, world.func_201672_e());
				// The king faces yaw -90 and stands at the block corner, because the integer
				// coordinates have no 0.5 offset.
				boss.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o(), initialPos.func_177952_p(), -90, 0);
				// Works on a copy, so clearing the bounding box to null does not alter the piece's
				// own placement settings.
				PlacementSettings withoutBoundsSettings = field_186177_b.func_186217_a();
				// Gathers the template's structure blocks at this piece's template position; only
				// entries carrying NBT are inspected.
				for(Template.BlockInfo info : field_186176_a.func_215381_a(field_186178_c, withoutBoundsSettings.func_186223_a((MutableBoundingBox)null), Blocks.field_185779_df)) {
			         if (info.field_186244_c != null) {
			            // valueOf needs the stored mode string to match a StructureMode constant
			            // name exactly; any other string throws IllegalArgumentException.
			            StructureMode structureMode = StructureMode.valueOf(info.field_186244_c.func_74779_i("mode"));
			            if (structureMode == StructureMode.DATA) {
			               String metadata = info.field_186244_c.func_74779_i("metadata");
			               BlockPos heartPos = info.field_186242_a;
			               // Matched by substring, so any data marker whose text contains
			               // "sacrifice" counts. Its block becomes air, and its position is added
			               // to the boss's SACRIFICE_PLACES.
			               if (metadata.contains("sacrifice")) {
			            	   world.func_180501_a(heartPos, Blocks.field_150350_a.func_176223_P(), 3);
			            	   boss.SACRIFICE_PLACES.add(heartPos);
			               }
			            }
			         }
			    }
				// Initialization and adding happen only after SACRIFICE_PLACES is filled, so the
				// boss joins the world already holding the sacrifice positions found.
				boss.func_213386_a(world, world.func_175649_E(initialPos), SpawnReason.STRUCTURE, null, null);
				world.func_217376_c(boss);
			}
	    }
	    
	    protected int getYOffset() {
	    	return -21;
	    }
	    
		protected StructureProcessor getCustomIgnoreProcessor() {
			// Sand, standing torches and wall torches in the template are skipped during
			// placement, so whatever already occupies those spots remains.
			return new BlockIgnoreStructureProcessor(ImmutableList.of(Blocks.field_150354_m,Blocks.field_150478_aa,Blocks.field_196591_bQ));
		}
	}
}
