/*
 * Defines a template-based piece with no marker handling: the handler body is empty, so every
 * marker string leaves the world as placed. The piece's only settings are type
 * StructureRegistries.dungeon7_piece and a fixed offset of -3.
 */
package com.vallenex.dungeonsmod.structure;

import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class Dungeon7Generator {

	public static class Piece extends PieceBase {

		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
			super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeon7_piece, 0);
		}

		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeon7_piece);
		}

		@Override
		protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {
		}

		/**
		 * Returns -3 whatever the position or rotation.
		 */
		@Override
		protected int getYOffset() {
			return -3;
		}
	}
}
