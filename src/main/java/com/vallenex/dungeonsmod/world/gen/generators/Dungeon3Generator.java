/*
 * Defines the dungeon3 structure piece, which overrides getHeightMapType to return OCEAN_FLOOR_WG.
 * Both constructors chain two ignore processors onto f_73657_: the custom one for Blocks.f_50016_,
 * then BlockIgnoreProcessor.f_74046_. Marker strings fill a dispenser and a chest from loot tables
 * and spawn an EntityKraken boss.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.google.common.collect.ImmutableList;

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
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public class Dungeon3Generator
{
    public static class Piece extends PieceBase
    {
        public Piece(StructureManager templateManagerIn, ResourceLocation rl, BlockPos pos, Rotation rot) {
            super(templateManagerIn, rl, pos, rot, StructureRegistries.dungeon3_piece, 0);
            this.f_73657_.m_74394_().m_74383_(getCustomIgnoreProcessor()).m_74383_(BlockIgnoreProcessor.f_74046_);
        }

        public Piece(StructureManager templateManagerIn, CompoundTag nbt) {
            super(templateManagerIn, nbt, StructureRegistries.dungeon3_piece);
            // Repeated here so that a piece rebuilt from NBT gets the same two processors as one
            // built from a template location.
            this.f_73657_.m_74394_().m_74383_(getCustomIgnoreProcessor()).m_74383_(BlockIgnoreProcessor.f_74046_);
        }

        /**
         * The dispenser is looked up at pos.m_6625_(2) but the chest at pos.m_6625_(1). The
         * dispenser is given its loot table and a seed drawn directly from
         * worldIn.m_5822_().nextLong(), while the chest goes through the static helper with rand.
         */
        @Override
        protected void m_7756_(String function, BlockPos pos, ServerLevelAccessor worldIn, Random rand, BoundingBox sbb) {
            if ("dispenser".equals(function)) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockEntity tileEntity = worldIn.m_7702_(pos.m_6625_(2));
                if (tileEntity instanceof DispenserBlockEntity) {
                    ((DispenserBlockEntity)tileEntity).m_59626_(BuiltInLootTables.f_78687_, worldIn.m_5822_().nextLong());
                }
            }
            if ("chest".equals(function)) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockEntity tileEntity = worldIn.m_7702_(pos.m_6625_(1));
                if (tileEntity instanceof ChestBlockEntity) {
                    RandomizableContainerBlockEntity.m_59620_(worldIn, rand, ((ChestBlockEntity)tileEntity).m_58899_(), BuiltInLootTables.f_78695_);
                }
            }
            // Unlike the other branches, "head" makes no m_7731_ call at the marker position. It
            // adds 20.0F to the second coordinate, so a marker whose second coordinate is 40
            // starts the kraken at 60.0.
            if ("head".equals(function)) {
                BlockPos bossPos = pos;
                EntityKraken boss = new EntityKraken((net.minecraft.entity.EntityType<EntityKraken>) EntityRegistries.KRAKEN, worldIn.m_6018_());
                boss.m_7678_(bossPos.m_123341_(), bossPos.m_123342_() + 20.0F, bossPos.m_123343_(), 0.0F, 0.0F);
                boss.m_6518_(worldIn, worldIn.m_6436_(bossPos), MobSpawnType.STRUCTURE, null, null);
                worldIn.m_7967_(boss);
            }
        }

        @Override
        protected int getYOffset() {

            return -21;
        }

        @Override
        protected Heightmap.Types getHeightMapType() {
            return Heightmap.Types.OCEAN_FLOOR_WG;
        }

        /**
         * Each call builds a new processor that skips Blocks.f_50016_, the same block the
         * dispenser and chest branches pass to m_7731_ at their markers.
         */
        public static StructureProcessor getCustomIgnoreProcessor() {
            return new BlockIgnoreProcessor(ImmutableList.of(Blocks.f_50016_));
        }
    }
}
