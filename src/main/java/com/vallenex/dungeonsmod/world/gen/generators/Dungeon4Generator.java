/*
 * Defines the dungeon4 structure piece. A switch handles chest, armor stand and furnace markers,
 * and later independent checks place torches, paintings, guards, bodyguards and an EntityKing
 * boss. Both constructors chain the custom ignore processor (Blocks.f_49992_, f_50081_, f_50082_)
 * and BlockIgnoreProcessor.f_74046_ onto f_73657_, so new and reloaded pieces match. The king
 * handler rescans the template's f_50677_ entries for data markers tagged "sacrifice" and hands
 * their positions to the king before it is spawned.
 */
package com.vallenex.dungeonsmod.world.gen.generators;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.sclasses.SuperPaintingEntity;
import com.google.common.collect.ImmutableList;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.StructureMode;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public class Dungeon4Generator
{
    public static class Piece extends PieceBase
    {

        public Piece(StructureManager templateManagerIn, ResourceLocation rl, BlockPos pos, Rotation rot) {
            super(templateManagerIn, rl, pos, rot, StructureRegistries.dungeon4_piece, 0);
            this.f_73657_.m_74394_().m_74383_(getCustomIgnoreProcessor()).m_74383_(BlockIgnoreProcessor.f_74046_);
        }

        public Piece(StructureManager templateManagerIn, CompoundTag nbt) {
            super(templateManagerIn, nbt, StructureRegistries.dungeon4_piece);
            this.f_73657_.m_74394_().m_74383_(getCustomIgnoreProcessor()).m_74383_(BlockIgnoreProcessor.f_74046_);
        }

        @Override
        protected void m_7756_(String function, BlockPos pos, ServerLevelAccessor worldIn, Random rand, BoundingBox sbb) {
            // The switch matches only three exact strings. Every string, matched or not, then
            // reaches the substring and equality checks below, so one marker can run more than one
            // branch; "chest_torch", for example, misses the switch but still enters the torch
            // code.
            switch(function) {
            case "chest":
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockEntity tileEntity = worldIn.m_7702_(pos.m_6625_(2));
                if (tileEntity instanceof ChestBlockEntity) {
                    RandomizableContainerBlockEntity.m_59620_(worldIn, rand, ((ChestBlockEntity)tileEntity).m_58899_(), BuiltInLootTables.f_78742_);
                }
                break;

            // The stand goes at pos.m_6625_(2) with 0.5F added to its first and third coordinates.
            // Each of the four slots is filled independently with chance 1/3, so a stand is fully
            // equipped with chance 1/81 and empty with chance 16/81.
            case "stand":
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockPos standPos = pos.m_6625_(2);
                ArmorStand armorStand = new ArmorStand(EntityType.f_20529_, worldIn.m_6018_());
                armorStand.m_7678_(standPos.m_123341_() + 0.5F, standPos.m_123342_(), standPos.m_123343_() + 0.5F, 0.0F, 0.0F);

                if (worldIn.m_5822_().nextInt(3) == 0) {
                    armorStand.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
                }
                if (worldIn.m_5822_().nextInt(3) == 0) {
                    armorStand.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
                }
                if (worldIn.m_5822_().nextInt(3) == 0) {
                    armorStand.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
                }
                if (worldIn.m_5822_().nextInt(3) == 0) {
                    armorStand.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
                }

                worldIn.m_7967_(armorStand);
                break;

            case "furnace":
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                // tileEntity reuses the variable declared in the "chest" case, which Java allows
                // because all cases of a switch share one scope.
                tileEntity = worldIn.m_7702_(pos.m_6625_(2));
                if (tileEntity instanceof FurnaceBlockEntity) {
                    ItemStack stack = new ItemStack(Items.f_42413_);
                    // nextInt(31) yields 0 to 30, so the count is 1 to 31: a draw of 0 gives 1 and
                    // a draw of 30 gives 31. The stack is then put in slot 1.
                    stack.m_41764_(1 + worldIn.m_5822_().nextInt(31));
                    ((FurnaceBlockEntity)tileEntity).m_6836_(1, stack);
                }
                break;

            default:
                break;
            }

            // Any string containing "torch" enters here. "torch2" uses pos.m_6625_(2), while
            // "torch1" and every other torch string use pos.m_7495_(). No f_50016_ write happens
            // at the marker position in this branch.
            if (function.contains("torch")) {
                BlockPos correctedPos = pos;
                if ("torch1".equals(function)) {
                    correctedPos = pos.m_7495_();
                }
                else if ("torch2".equals(function)) {
                    correctedPos = pos.m_6625_(2);
                }
                else {
                        correctedPos = pos.m_7495_();
                }
                // For each direction, the neighbour at correctedPos offset by the opposite
                // direction is tested with m_60783_. A passing direction on a horizontal axis
                // (m_122479_) writes f_50082_ with f_58119_ set to that direction, UP writes plain
                // f_50081_, and any other passing direction writes nothing. The loop never breaks,
                // so when several directions pass, the last one in Direction.values() order makes
                // the final write.
                for (Direction direction : Direction.values()) {
                    BlockPos direction_pos = correctedPos.m_142300_(direction.m_122424_());
                    BlockState direction_state = worldIn.m_8055_(direction_pos);
                    if (direction_state.m_60783_(worldIn, direction_pos, direction)) {
                        if (direction.m_122434_().m_122479_()) {
                            worldIn.m_7731_(correctedPos, (BlockState)Blocks.f_50082_.m_49966_().m_61124_(WallTorchBlock.f_58119_, direction), 3);
                        }
                        else if (direction == Direction.UP) {
                            worldIn.m_7731_(correctedPos, Blocks.f_50081_.m_49966_(), 3);
                        }
                    }
                }
            }

            // Only horizontal-axis directions qualify, and the loop breaks on the first match.
            // Each marker therefore spawns at most one painting at pos.m_6625_(1), and none when
            // no neighbour passes the check.
            if (function.contains("painting")) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockPos paintingPosition = pos.m_6625_(1);
                for (Direction direction : Direction.values()) {
                    BlockPos direction_pos = paintingPosition.m_142300_(direction.m_122424_());
                    BlockState direction_state = worldIn.m_8055_(direction_pos);
                    if (direction.m_122434_().m_122479_() && direction_state.m_60783_(worldIn, direction_pos, direction)) {
                        // The direction is converted by enum constant name, so
                        // net.minecraft.util.Direction needs a constant of the same name or
                        // valueOf throws IllegalArgumentException. The position is cast to that
                        // other BlockPos type.
                        SuperPaintingEntity painting = new SuperPaintingEntity(worldIn.m_6018_(), (net.minecraft.util.math.BlockPos) paintingPosition, net.minecraft.util.Direction.valueOf(direction.name()));
                        worldIn.m_7967_(painting);
                        break;
                    }
                }
            }

            if ("spawn_guard".equals(function)) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                // The configured weight is read as a percentage. With weight 25 the guard spawns
                // when nextFloat() is below 0.25, about one time in four. Because nextFloat() lies
                // in [0, 1), a weight of 100 or more always spawns and 0 or less never does.
                if (worldIn.m_5822_().nextFloat() < DungeonsModConfig.COMMON.guard.getWeight() / 100.0F) {
                    BlockPos guardPos = pos;
                    EntityGuard guard = new EntityGuard(EntityRegistries.GUARD, worldIn.m_6018_());
                    // The fourth argument is random in [0, 360), so each guard gets a different
                    // value.
                    guard.m_7678_(guardPos.m_123341_() + 0.5F, guardPos.m_123342_(), guardPos.m_123343_() + 0.5F, worldIn.m_5822_().nextFloat() * 360.0F, 0.0F);
                    guard.m_6518_(worldIn, worldIn.m_6436_(guardPos), MobSpawnType.STRUCTURE, null, null);
                    worldIn.m_7967_(guard);
                }
            }
            if ("spawn_bodyguard".equals(function)) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockPos guardPos = pos;
                EntityGuard guard = new EntityGuard(EntityRegistries.GUARD, worldIn.m_6018_());
                guard.m_7678_(guardPos.m_123341_() + 0.5F, guardPos.m_123342_(), guardPos.m_123343_() + 0.5F, worldIn.m_5822_().nextFloat() * 360.0F, 0.0F);
                // A bodyguard skips the weight roll and always spawns. It differs from a plain
                // guard only in the EntityGuard.GroupData(true) passed to m_6518_.
                guard.m_6518_(worldIn, worldIn.m_6436_(guardPos), MobSpawnType.STRUCTURE, new EntityGuard.GroupData(true), null);
                worldIn.m_7967_(guard);
            }

            if ("spawn_king".equals(function)) {
                worldIn.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                BlockPos bossPos = pos;
                EntityKing king = new EntityKing(EntityRegistries.KING, worldIn.m_6018_());
                king.m_7678_(bossPos.m_123341_(), bossPos.m_123342_(), bossPos.m_123343_(), -90.0F, 0.0F);
                // Sacrifice spots come from rescanning f_73656_ at f_73658_ with the piece's
                // current settings. Each f_50677_ entry with NBT whose mode is DATA and whose
                // metadata contains "sacrifice" gets f_50016_ written at its f_74675_ position,
                // and that position is added to king.SACRIFICE_PLACES.
                StructurePlaceSettings settings = this.f_73657_.m_74374_();
                for (StructureTemplate.StructureBlockInfo blockInfo : this.f_73656_.m_74603_(this.f_73658_, settings.m_74381_((BoundingBox)null), Blocks.f_50677_)) {
                    if (blockInfo.f_74677_ != null) {
                        // StructureMode.valueOf throws IllegalArgumentException if the stored
                        // "mode" string names no constant.
                        StructureMode structuremode = StructureMode.valueOf(blockInfo.f_74677_.m_128461_("mode"));
                        if (structuremode == StructureMode.DATA) {
                            String metadata = blockInfo.f_74677_.m_128461_("metadata");
                            BlockPos heart = blockInfo.f_74675_;
                            if (metadata.contains("sacrifice")) {
                                worldIn.m_7731_(heart, Blocks.f_50016_.m_49966_(), 3);
                                king.SACRIFICE_PLACES.add(heart);
                            }
                        }
                    }
                }
                // SACRIFICE_PLACES is filled before m_6518_ and m_7967_ run, so the king already
                // holds every sacrifice position when they are called.
                king.m_6518_(worldIn, worldIn.m_6436_(bossPos), MobSpawnType.STRUCTURE, null, null);
                worldIn.m_7967_(king);
            }
        }

        @Override
        protected int getYOffset() {

            return -21;

        }

        /**
         * f_50081_ and f_50082_ in this list are the same blocks the torch branch writes itself.
         */
        protected static StructureProcessor getCustomIgnoreProcessor() {
            return new BlockIgnoreProcessor(ImmutableList.of(Blocks.f_49992_, Blocks.f_50081_, Blocks.f_50082_));
        }
    }
}
