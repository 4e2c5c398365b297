/*
 * Handles two data markers for a template-based piece. "surface" only replaces the marker with the
 * default state of Blocks.field_150350_a. "spawn_pitcher" does the same, then adds an
 * EntityPitcher at the marker's integer coordinates with zero rotation. Other strings are ignored,
 * and the piece uses StructureRegistries.dungeonside22_piece with an offset of -1.
 */
package com.vallenex.dungeonsmod.structure;

import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class DungeonSide22Generator {

	public static class Piece extends PieceBase {

		public Piece(TemplateManager structureManager, ResourceLocation identifier, BlockPos blockPos, Rotation rotation) {
			super(structureManager, identifier, blockPos, rotation, StructureRegistries.dungeonside22_piece, 0);
		}

		public Piece(TemplateManager structureManager, CompoundNBT compoundTag) {
			super(structureManager, compoundTag, StructureRegistries.dungeonside22_piece);
		}

		@Override
		protected void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox sbb) {

			if ("surface".equals(function)) {
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			}

			if ("spawn_pitcher".equals(function)) {
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

				BlockPos initialPos = pos;
				// The pitcher gets neither the 0.5 offset used for the scientist and slimewolf nor
				// the func_213386_a call the ghast receives.
				EntityPitcher boss = new EntityPitcher(EntityRegistries.PITCHER, world.func_201672_e());
				boss.func_70012_b(initialPos.func_177958_n(), initialPos.func_177956_o(), initialPos.func_177952_p(), 0.0F, 0.0F);
				world.func_217376_c(boss);
			}
		}

		@Override
		protected int getYOffset() {
			return -1;
		}
	}
}
