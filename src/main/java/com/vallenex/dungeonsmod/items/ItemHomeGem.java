/*
 * Implements a gem that stores a home position and dimension in its stack tag and warps the user
 * there when a timed use finishes. The use handler m_7203_ validates the positions from
 * playerIn.m_8961_() and m_8963_() with Player.m_36130_ and rewrites the "isLinked", "Dimension"
 * and "HomePos" tags. It starts the use only while "cooldown" is 0. The finish handler m_5922_
 * reads those tags back, resets "cooldown" to the configured maximum and calls
 * TeleportHelper.warp. The callback m_6883_ lowers "cooldown" by one per call, and the bar and
 * tooltip methods read that same tag.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.util.Location;
import com.vallenex.dungeonsmod.util.TeleportHelper;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ItemHomeGem extends ItemBase {
    public ItemHomeGem(String name) {
        super(name, new Item.Properties().m_41487_(1));
    }
    /**
     * Both limits are read from the common config on every call, so a changed value applies at
     * once to stacks that are already cooling down. getMaxCooldown is also the divisor in
     * m_142158_ and m_142159_.
     */
    private int getMaxCooldown() {
        return DungeonsModConfig.COMMON.cooldownHomeGem.get();
    }
    private int getMaxUseTime() {
        return DungeonsModConfig.COMMON.usageHomeGem.get();
    }
    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
        // A stack with no tag gets a new one, where "cooldown" reads as 0, and it is stored either
        // way. A count of 5 becomes 4, then 3, and stops at 0.
        if (!worldIn.f_46443_) {
            CompoundTag tag = stack.m_41783_();
            if (tag == null) {
                tag = new CompoundTag();
            }
            int cooldown = tag.m_128451_("cooldown");
            if (cooldown > 0) {
                cooldown--;
                tag.m_128405_("cooldown", cooldown);
            }
            stack.m_41751_(tag);
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level worldIn, LivingEntity entityIn, int timeLeft) {
        super.m_5551_(stack, worldIn, entityIn, timeLeft);
        if (!worldIn.f_46443_) {
            // The reset happens only when the released stack is the one the entity is using. It
            // sets the item's entry in m_36335_() back to 0, undoing the use time set in m_7203_.
            // The cast to Player requires the user to be a player.
            if (entityIn.m_21211_() == stack) {
                Player entityplayer = (Player) entityIn;
                entityplayer.m_36335_().m_41524_(stack.m_41720_(), 0);
            }
        }
    }
    /**
     * "HomePos" is decoded from the long written by m_7203_, and "Dimension" is rebuilt as a level
     * key from its string. The cooldown is reset and stored before the warp. The user then gets a
     * MobEffectInstance lasting 10 and a sound played at their position.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level worldIn, LivingEntity entityLiving) {
        Player player = entityLiving instanceof Player ? (Player)entityLiving : null;
        if (!worldIn.f_46443_) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null) {
                BlockPos pos = BlockPos.m_122022_(tag.m_128454_("HomePos"));
                ResourceKey<Level> dimension = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(tag.m_128461_("Dimension")));
                tag.m_128405_("cooldown", getMaxCooldown());
                stack.m_41751_(tag);
                Location location = new Location(pos, dimension);
                TeleportHelper.warp((net.minecraft.entity.player.ServerPlayerEntity) player, location);
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 10));
                worldIn.m_5594_(null, player.m_142538_(), SoundEvents.f_12287_, SoundSource.AMBIENT, 10.0F, 1.0F);
            }
        }
        return super.m_5922_(stack, worldIn, entityLiving);
    }
    /**
     * This is true while "cooldown" is above 0. m_142158_ and m_142159_ compute from the same
     * count, and a stack without a tag defers to the superclass isDamaged.
     */
    @Override
    public boolean m_142522_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            return tag.m_128451_("cooldown") > 0;
        }
        return super.isDamaged(stack);
    }
    /**
     * Follows only the "isLinked" flag written by m_7203_, not whether "cooldown" has run out.
     */
    @Override
    public boolean m_5812_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            return tag.m_128471_("isLinked");
        }
        return super.m_5812_(stack);
    }
    @Override
    public int m_8105_(ItemStack stack) {
        return getMaxUseTime();
    }
    /**
     * With no tag this returns the maximum, which makes m_142158_ yield 0 and the progress in
     * m_142159_ 0.
     */
    public double getCurrentCooldown(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            return tag.m_128451_("cooldown");
        }
        return getMaxCooldown();
    }
    /**
     * Maps the remaining count onto 0..13, growing as the cooldown runs out. With a maximum of 600
     * and 150 left, 13 - 150*13/600 = 9.75, which rounds to 10.
     */
    @Override
    public int m_142158_(ItemStack stack) {
        return Math.round(13.0F - (float)getCurrentCooldown(stack) * 13.0F / (float)getMaxCooldown());
    }
    @Override
    public int m_142159_(ItemStack stack) {
        // progress is the elapsed fraction, floored at 0 so a count above a newly lowered maximum
        // cannot make it negative. With 150 of 600 left, progress is 0.75 and progress/3 is 0.25.
        // That value always lies between 0 and one third.
        float progress = Math.max(0.0f, ((float)getMaxCooldown() - (float)getCurrentCooldown(stack)) / (float)getMaxCooldown());
        return Mth.m_14169_(progress / 3.0f, 1.0f, 1.0f);
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player user, InteractionHand handIn) {
        if (!worldIn.f_46443_) {
            ServerPlayer playerIn = (ServerPlayer)user;
            ItemStack stack = playerIn.m_21120_(handIn);
            CompoundTag tag = stack.m_41783_();
            if (DungeonsModConfig.COMMON.enableHomeGem.isEnabled()) {
                // A stack without a tag, or a player whose m_8961_() is null, gets neither a link
                // change nor a message and ends in the superclass result.
                if (!(tag == null || playerIn.m_8961_() == null)) {
                    Level worldServer = playerIn.m_20193_().m_142572_().m_129880_(playerIn.m_8963_());
                    // This is read before the rewrite, so the link sound plays only when an
                    // unlinked gem becomes linked, and the unlink sound only when a link is lost.
                    boolean wasLinked = tag.m_128471_("isLinked");
                    if (Player.m_36130_((ServerLevel)worldServer, playerIn.m_8961_(), playerIn.m_8962_(), false, true).isPresent()) {
                        // The link is refreshed on every valid use, so moving the player's stored
                        // position retargets the gem.
                        tag.m_128379_("isLinked", true);
                        tag.m_128359_("Dimension", playerIn.m_8963_().m_135782_().toString());
                        tag.m_128356_("HomePos", playerIn.m_8961_().m_121878_());
                        if (!wasLinked) {
                            worldIn.m_5594_(null, playerIn.m_142538_(), SoundEvents.f_11859_, SoundSource.AMBIENT, 1.0f, 1.0f);
                        }
                        // The int is widened for the comparison with 0.0f, so only a count of
                        // exactly 0 starts the use. The item's m_36335_() entry is then set to the
                        // use time, and m_5551_ sets it back to 0 on release.
                        if (tag.m_128451_("cooldown") == 0.0f) {
                            playerIn.m_6672_(handIn);
                            playerIn.m_36335_().m_41524_(stack.m_41720_(), this.getMaxUseTime());
                            return InteractionResultHolder.m_19090_(stack);
                        }
                        // While still cooling down, the refreshed link is saved and the use is not
                        // started.
                        stack.m_41751_(tag);
                        return super.m_7203_(worldIn, playerIn, handIn);
                    }
                    // The flag is cleared on the tag itself before the failing result is returned.
                    tag.m_128379_("isLinked", false);
                    if (wasLinked) {
                        worldIn.m_5594_(null, playerIn.m_142538_(), SoundEvents.f_11897_, SoundSource.AMBIENT, 1.0f, 1.0f);
                    }
                    return InteractionResultHolder.m_19100_(playerIn.m_21120_(handIn));
                }
            } else if (playerIn instanceof Player) {
                playerIn.m_5661_(new TranslatableComponent("item.dungeonsmod.home_gem.denied"), true);
            }
        }
        return super.m_7203_(worldIn, user, handIn);
    }
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return false;
    }
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        CompoundTag tagCompound = stack.m_41783_();
        if (tagCompound != null) {
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(3);
            int cooldown = tagCompound.m_128451_("cooldown");
            // Both divisions are integer divisions done before widening to float. 2500 gives
            // 2500/1200 = 2 minutes, and 2500/20 = 125 minus 120 leaves 5 seconds.
            float minutesExact = cooldown / 1200;
            int minutes = (int)minutesExact;
            float secondsExact = cooldown / 20;
            int seconds = (int)(secondsExact - minutes * 60);
            if (tagCompound.m_128471_("isLinked")) {
                tooltip.add(new TranslatableComponent("item.dungeonsmod.home_gem.tooltip_1"));
            }
            tooltip.add(new TranslatableComponent("item.dungeonsmod.cooldown", new Object[] { minutes, seconds }));
        }
    }
}
