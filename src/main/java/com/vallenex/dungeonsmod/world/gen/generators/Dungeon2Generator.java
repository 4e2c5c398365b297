/*
 * Defines the dungeon2 structure piece. A "chest" marker fills the chest at pos.m_7495_() from
 * BuiltInLootTables.f_78759_, and a "spawn_ironslime" marker creates an EntityIronSlime.
 * Construction matches the other dungeon pieces, passing StructureRegistries.dungeon2_piece with
 * either template data or saved NBT.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public class Dungeon2Generator
{
    public static class Piece extends PieceBase
    {

        public Piece(StructureManager templateManagerIn, ResourceLocation rl, BlockPos pos, Rotation rot) {
            super(templateManagerIn, rl, pos, rot, StructureRegistries.dungeon2_piece, 0);
        }

        public Piece(StructureManager templateManagerIn, CompoundTag nbt) {
            super(templateManagerIn, nbt, StructureRegistries.dungeon2_piece);
        }

        /**
         * Each branch first passes the marker position and the default state of Blocks.f_50016_ to
         * m_7731_ with flag 3. Only the chest branch then reads a block entity, at the offset
         * position rather than at pos.
         */
        @Override
        protected void m_7756_(String function, BlockPos pos, ServerLevelAccessor worldIn, Random rand, BoundingBox sbb) {
            if ("chest".equals(function)) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockEntity tileEntity = worldIn.m_7702_(pos.m_7495_());
                if (tileEntity instanceof ChestBlockEntity) {
                    RandomizableContainerBlockEntity.m_59620_(worldIn, rand, ((ChestBlockEntity)tileEntity).m_58899_(), BuiltInLootTables.f_78759_);
                }
            }
            if ("spawn_ironslime".equals(function)) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockPos bossPos = pos;
                EntityIronSlime boss = new EntityIronSlime(EntityRegistries.IRONSLIME, worldIn.m_6018_());
                boss.m_7678_(bossPos.m_123341_(), bossPos.m_123342_(), bossPos.m_123343_(), 0.0F, 0.0F);
                // m_6518_ runs after the position is set and before m_7967_. It receives the
                // level, worldIn.m_6436_ for the boss position, MobSpawnType.STRUCTURE, and null
                // for both remaining arguments.
                boss.m_6518_(worldIn, worldIn.m_6436_(bossPos), MobSpawnType.STRUCTURE, null, null);
                worldIn.m_7967_(boss);
            }
        }

        @Override
        protected int getYOffset() {
            return -37;
        }
    }
}
