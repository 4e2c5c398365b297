/*
 * Handles two data markers for a template-based piece. A "chest" marker is cleared, and the
 * ChestTileEntity at func_177979_c(1) gets loot table LootTables.field_237380_L_ with a fresh
 * nextLong seed. A "spawn_ghast" marker is cleared and a GhastEntity is spawned at its position;
 * any other marker string is ignored.
 */
package com.vallenex.dungeonsmod.structure;

import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class Dungeon6Generator {

	public static class Piece extends PieceBase {

		/**
		 * Both constructors pass StructureRegistries.dungeon6_piece, so newly placed and
		 * NBT-restored pieces share one type.
		 */
		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
			super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeon6_piece, 0);
		}

		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeon6_piece);
		}

		@Override
		protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {
			if ("chest".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = world.func_175625_s(blockPos.func_177979_c(1));

				if (tileentity instanceof ChestTileEntity) {
					((ChestTileEntity) tileentity).func_189404_a(LootTables.field_237380_L_, world.func_201674_k().nextLong());
				}
			}

			if ("spawn_ghast".equals(function)) {
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

				BlockPos pos1 = pos;
				// Unlike the other spawns in these pieces, the ghast runs func_213386_a with
				// SpawnReason.STRUCTURE and the position's func_175649_E value before it is added
				// to the world.
				GhastEntity guard = new GhastEntity(EntityType.field_200811_y, world.func_201672_e());
				guard.func_70012_b(pos1.func_177958_n() + 0.5f, pos1.func_177956_o(), pos1.func_177952_p() + 0.5f, 0f, 0f);
				guard.func_213386_a(world, world.func_175649_E(pos1), SpawnReason.STRUCTURE, null, null);
				world.func_217376_c(guard);
			}
		}

		/**
		 * A constant -90, the largest magnitude of the offsets these pieces return.
		 */
		@Override
		protected int getYOffset() {
			return -90;
		}
	}
}
