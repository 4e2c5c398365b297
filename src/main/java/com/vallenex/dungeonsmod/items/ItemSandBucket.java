/*
 * Implements a bucket that traces the block the player is looking at and spawns a SANDCLOUD entity
 * just above it. Unless the player's f_35937_ ability flag is set, it then returns an empty bucket
 * in place of the stack. Each outcome returns its own InteractionResultHolder result: no block
 * hit, a level that is not a ServerLevel, a failed spawn, a refused position, or a successful
 * spawn.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class ItemSandBucket extends ItemBase {
    public ItemSandBucket(String name) {
        super(name, (new Item.Properties()).m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        // SOURCE_ONLY lets the trace stop on fluid source blocks as well as on solid blocks.
        HitResult raytraceresult = m_41435_(worldIn, playerIn, ClipContext.Fluid.SOURCE_ONLY);
        if (raytraceresult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(itemstack);
        } else if (!(worldIn instanceof ServerLevel)) {
            return InteractionResultHolder.m_19090_(itemstack);
        } else {
            BlockHitResult blockraytraceresult = (BlockHitResult)raytraceresult;
            BlockPos blockpos = blockraytraceresult.m_82425_();
            // Both checks must pass: m_7966_ for the player at blockpos, and m_36204_ for that
            // position, the hit face and the stack.
            if (worldIn.m_7966_(playerIn, blockpos) && playerIn.m_36204_(blockpos, blockraytraceresult.m_82434_(), itemstack)) {
                // The entity goes to blockpos.m_7494_(), and a null return means nothing spawned,
                // so the stack is kept.
                if (EntityRegistries.SANDCLOUD.m_20592_((ServerLevel)worldIn, itemstack, playerIn, blockpos.m_7494_(), MobSpawnType.MOB_SUMMONED, false, false) == null) {
                    return InteractionResultHolder.m_19098_(itemstack);
                } else {
                    // The stack is shrunk, and emptyBucket replaces it with a new Items.f_42446_
                    // stack, both only when f_35937_ is false. With the flag set, the same stack
                    // comes back unchanged.
                    if (!playerIn.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    playerIn.m_36246_(Stats.f_12982_.m_12902_(this));
                    return InteractionResultHolder.m_19092_(this.emptyBucket(itemstack, playerIn), worldIn.m_5776_());
                }
            } else {
                return InteractionResultHolder.m_19100_(itemstack);
            }
        }
    }

    /**
     * A new stack is returned rather than changing the one passed in.
     */
    protected ItemStack emptyBucket(ItemStack stack, Player player) {
        return !player.m_150110_().f_35937_ ? new ItemStack(Items.f_42446_) : stack;
    }
}
