package com.vallenex.dungeonsmod.items;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * A bucket holding a fish and its water. Using it on a block pours the water (into the water
 * source aimed at, or beside the face of the block aimed at), releases the fish there and leaves an empty bucket.
 */
public class ItemFishBucketBase extends ItemBase {
    private final EntityType<?> fishType;
    private final Fluid content;
    private final SoundEvent emptySound;

    public ItemFishBucketBase(String name, EntityType<?> fishType, Fluid content, SoundEvent emptySound, Properties properties) {
        super(name, properties);
        this.fishType = fishType;
        this.content = content;
        this.emptySound = emptySound;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        // SOURCE_ONLY lets the ray stop at a fluid source, so aiming at water hits the water block
        // itself.
        HitResult raytraceresult = m_41435_(worldIn, playerIn, ClipContext.Fluid.SOURCE_ONLY);
        if (raytraceresult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(itemstack);
        } else if (!(worldIn instanceof ServerLevel)) {
            // Anything but a ServerLevel stops here, which the ServerLevel cast in the m_20592_
            // call below relies on.
            return InteractionResultHolder.m_19090_(itemstack);
        }
        BlockHitResult blockraytraceresult = (BlockHitResult) raytraceresult;
        BlockPos hitPos = blockraytraceresult.m_82425_();
        // A water source aimed at takes the fish itself; any other block gets it beside the face aimed at.
        BlockPos pos = worldIn.m_8055_(hitPos).m_60734_() == Blocks.f_49990_ ? hitPos : hitPos.m_142300_(blockraytraceresult.m_82434_());
        // Both checks use the final pos, so a refused spot beside the hit block blocks the bucket
        // even when the hit block itself is allowed.
        if (!worldIn.m_7966_(playerIn, pos) || !playerIn.m_36204_(pos, blockraytraceresult.m_82434_(), itemstack)) {
            return InteractionResultHolder.m_19100_(itemstack);
        }

        // Water is the only fluid the mod's buckets carry.
        if (this.content == Fluids.f_76193_) {
            // Placed before the fish is spawned at the same pos, so the fish appears in the poured
            // water.
            worldIn.m_46597_(pos, Blocks.f_49990_.m_49966_());
        }
        this.fishType.m_20592_((ServerLevel) worldIn, itemstack, playerIn, pos, MobSpawnType.MOB_SUMMONED, true, false);
        worldIn.m_5594_(null, pos, this.emptySound, SoundSource.PLAYERS, 1.0F, 1.0F);
        playerIn.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(this.emptyBucket(itemstack, playerIn), worldIn.m_5776_());
    }

    /**
     * Creative players keep the full bucket; others get an empty one.
     */
    protected ItemStack emptyBucket(ItemStack stack, Player player) {
        return !player.m_150110_().f_35937_ ? new ItemStack(Items.f_42446_) : stack;
    }
}
