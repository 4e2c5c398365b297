/*
 * Builds a single template piece for this dungeon and fills its "chest" data marker. addParts adds
 * one Piece with a fixed template id. A Piece is built either from a position and rotation or from
 * saved NBT, and both paths end by calling setStructureData.
 */
package com.vallenex.dungeonsmod.structure;

import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import java.util.List;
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
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class DungeonSide1Generator {

	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod",
			"dungeonside1_noblock_surface");

	public static void addParts(TemplateManager templateManager, BlockPos blockPos, Rotation rotation,
			List<StructurePiece> structurePieces, Random random, NoFeatureConfig dungeonConfig) {

		// Always adds exactly one piece, always with the fixed template identifier.
		structurePieces.add(new Piece(templateManager, identifier, blockPos, rotation));
	}

	public static class Piece extends PieceBase {

		public Piece(TemplateManager templateManager, ResourceLocation identifier, BlockPos blockPos,
				Rotation rotation) {
			super(StructureRegistries.dungeonside1_piece, 0);
			field_186178_c = blockPos;
			field_186169_c = rotation;
			this.identifier = identifier;
			// Called only after identifier and rotation are assigned, the same order the NBT
			// constructor uses.
			setStructureData(templateManager);
		}

		/**
		 * Restores a piece from NBT, taking the identifier and rotation from the "Template" and
		 * "Rot" string tags. A rotation name that matches no constant makes Rotation.valueOf throw
		 * IllegalArgumentException.
		 */
		public Piece(TemplateManager templateManager, CompoundNBT tagCompound) {
			super(StructureRegistries.dungeonside1_piece, tagCompound);
			identifier = new ResourceLocation(tagCompound.func_74779_i("Template"));
			field_186169_c = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
			setStructureData(templateManager);

		}

		@Override
		protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand,
				MutableBoundingBox structureBB) {

			// Markers with any other function name are ignored.
			if ("chest".equals(function)) {
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = world.func_175625_s(pos.func_177979_c(1));

				// Only a ChestTileEntity gets the translatable "side1" book. If no chest is found,
				// the marker block has already been replaced and nothing else happens.
				if (tileentity instanceof ChestTileEntity) {
					((ChestTileEntity) tileentity).func_70299_a(0,
							WrittenBooks.getTranslatableBook("side1"));
				}
			}

		}

		@Override
		protected int getYOffset() {
			return -1;
		}
	}
}
