/*
 * Defines the dungeon0 structure piece, registered as StructureRegistries.dungeon0_piece, which
 * reacts to a "furnace" marker by putting a translatable written book into slot 1 of a furnace.
 * One constructor builds a new piece from a template location, position and rotation, and the
 * other restores a piece from saved NBT.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class Dungeon0Generator
{
    public static class Piece extends PieceBase
    {
        public Piece(StructureManager templateManagerIn, ResourceLocation rl, BlockPos pos, Rotation rot) {
            super(templateManagerIn, rl, pos, rot, StructureRegistries.dungeon0_piece, 0);
        }

        public Piece(StructureManager templateManagerIn, CompoundTag nbt) {
            super(templateManagerIn, nbt, StructureRegistries.dungeon0_piece);
        }

        /**
         * Any function string other than "furnace" is ignored. The marker position and the default
         * state of Blocks.f_50016_ go to m_7731_ first, with flag 3. The block entity is then
         * looked up at pos.m_6625_(2), not at pos. Only a FurnaceBlockEntity receives the book,
         * and any other or absent block entity is left untouched.
         */
        @Override
        protected void m_7756_(String function, BlockPos pos, ServerLevelAccessor worldIn, Random rand, BoundingBox sbb) {
            if ("furnace".equals(function)) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockEntity tileEntity = worldIn.m_7702_(pos.m_6625_(2));
                if (tileEntity instanceof FurnaceBlockEntity) {
                    ((FurnaceBlockEntity)tileEntity).m_6836_(1, WrittenBooks.getTranslatableBook("0"));
                }
            }
        }

        @Override
        protected int getYOffset() {
            return -1;
        }
    }
}
