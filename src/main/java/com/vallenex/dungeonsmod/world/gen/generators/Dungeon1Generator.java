/*
 * Defines the dungeon1 structure piece, which handles two marker strings: "chest" fills a chest
 * from BuiltInLootTables.f_78764_, and "spawn_deserted" creates an EntityDeserted boss. Both
 * constructors pass StructureRegistries.dungeon1_piece to PieceBase, one for a new piece and one
 * for a piece restored from NBT.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public class Dungeon1Generator
{
    public static class Piece extends PieceBase
    {
        public Piece(StructureManager templateManagerIn, ResourceLocation rl, BlockPos pos, Rotation rot) {
            super(templateManagerIn, rl, pos, rot, StructureRegistries.dungeon1_piece, 0);
        }

        public Piece(StructureManager templateManagerIn, CompoundTag nbt) {
            super(templateManagerIn, nbt, StructureRegistries.dungeon1_piece);
        }

        /**
         * The two checks are separate ifs, but because the strings differ, at most one runs per
         * call, and unknown strings do nothing.
         */
        @Override
        protected void m_7756_(String function, BlockPos pos, ServerLevelAccessor worldIn, Random rand, BoundingBox sbb) {
            if ("chest".equals(function)) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                // The chest is looked for at pos.m_7495_(). The loot table is bound by passing the
                // chest's own position, taken from m_58899_, to the static helper together with
                // rand.
                BlockEntity tileEntity = worldIn.m_7702_(pos.m_7495_());
                if (tileEntity instanceof ChestBlockEntity) {
                    RandomizableContainerBlockEntity.m_59620_(worldIn, rand, ((ChestBlockEntity)tileEntity).m_58899_(), BuiltInLootTables.f_78764_);
                }
            }
            if ("spawn_deserted".equals(function)) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                // The boss gets the marker's block coordinates without a 0.5 offset and zero for
                // both angles. Unlike the iron slime in Dungeon2Generator, it goes straight to
                // m_7967_ without an m_6518_ call.
                BlockPos bossPos = pos;
                EntityDeserted boss = new EntityDeserted(EntityRegistries.DESERTED, worldIn.m_6018_());
                boss.m_7678_(bossPos.m_123341_(), bossPos.m_123342_(), bossPos.m_123343_(), 0.0F, 0.0F);
                worldIn.m_7967_(boss);
            }
        }

        @Override
        protected int getYOffset() {
            return -18;
        }
    }
}
