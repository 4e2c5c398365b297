/*
 * Handles a single data marker, "chest", for a template-based piece. The marker is replaced with
 * the default state of Blocks.field_150350_a, and the ChestTileEntity at func_177979_c(1) receives
 * the written book for key "side1" in slot 0. Both constructors use
 * StructureRegistries.dungeonside1_piece, and the offset is fixed at -1.
 */
package com.vallenex.dungeonsmod.structure;

import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class DungeonSide11Generator {

	public static class Piece extends PieceBase {

		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
			super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeonside1_piece, 0);
		}

		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeonside1_piece);
		}

		@Override
		protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {
			if ("chest".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = world.func_175625_s(blockPos.func_177979_c(1));

				// If the tile entity is missing or is not a chest, no book is placed and no error
				// is raised.
				if (tileentity instanceof ChestTileEntity) {
					((ChestTileEntity) tileentity).func_70299_a(0, WrittenBooks.getTranslatableBook("side1"));
				}
			}
		}

		/**
		 * Fixed offset of -1, the same value the other side pieces return.
		 */
		@Override
		protected int getYOffset() {
			return -1;
		}
	}
}
