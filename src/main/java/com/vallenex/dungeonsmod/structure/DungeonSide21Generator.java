/*
 * Handles four data markers for a template-based piece. "chest1" and "chest3" clear the marker and
 * give the chest at func_177979_c(1) loot table LootTables.field_186422_d, each with its own
 * nextLong seed. "chest2" instead puts the "side21" written book into slot 0 of its chest.
 * "spawner_leech" turns the marker itself into Blocks.field_150474_ac and points that spawner at
 * EntityRegistries.LEECH.
 */
package com.vallenex.dungeonsmod.structure;

import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class DungeonSide21Generator {

	public static class Piece extends PieceBase {

		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
			super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeonside21_piece, 0);
		}

		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeonside21_piece);
		}

		@Override
		protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {
			// chest1 and chest3 run identical code, so the two markers differ only in where they
			// sit in the template.
			if ("chest1".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = world.func_175625_s(blockPos.func_177979_c(1));

				if (tileentity instanceof ChestTileEntity) {
					((ChestTileEntity) tileentity).func_189404_a(LootTables.field_186422_d, world.func_201674_k().nextLong());
				}
			}

			// Gets no loot table, only the book, so this chest holds a single stack unless the
			// template already filled it.
			if ("chest2".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = world.func_175625_s(blockPos.func_177979_c(1));

				if (tileentity instanceof ChestTileEntity) {
					((ChestTileEntity) tileentity).func_70299_a(0, WrittenBooks.getTranslatableBook("side21"));
				}
			}

			if ("chest3".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150350_a.func_176223_P(), 3);
				TileEntity tileentity = world.func_175625_s(blockPos.func_177979_c(1));

				if (tileentity instanceof ChestTileEntity) {
					((ChestTileEntity) tileentity).func_189404_a(LootTables.field_186422_d, world.func_201674_k().nextLong());
				}
			}

			// The tile entity is read at blockPos itself rather than an offset, because the
			// spawner block placed here is the one expected to carry it; this branch passes flag 2
			// where the others pass 3.
			if ("spawner_leech".equals(function)) {
				BlockPos blockPos = pos;

				world.func_180501_a(blockPos, Blocks.field_150474_ac.func_176223_P(), 2);
				TileEntity tileentity = world.func_175625_s(blockPos);

				if (tileentity instanceof MobSpawnerTileEntity) {
					((MobSpawnerTileEntity) tileentity).func_145881_a().func_200876_a(EntityRegistries.LEECH);
				}
			}
		}

		/**
		 * A constant -1, regardless of rotation.
		 */
		@Override
		protected int getYOffset() {
			return -1;
		}

	}

}
