/*
 * Makes a charged item that, when a use finishes on the server, writes a cooldown and a start time
 * into its stack tag and plays a sound. While the stack sits in an inventory, the cooldown then
 * counts down by one per inventory tick. For up to 12000 ticks after activation, each of those
 * ticks also sets the level time to 60 ticks past its current value. Cooldown length and use
 * duration are read from the common config on every call. The bar, its colour and the tooltip all
 * read the same "cooldown" tag, so the bar refills as the cooldown drains.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ItemSunOverdrive extends ItemBase
{
    public ItemSunOverdrive(String name)
    {
        super(name, new Item.Properties()
                .m_41487_(1)
                .m_41486_());
    }

    /**
     * The value is read from config on each call, so a config change applies to stacks already in
     * play; it is counted in inventory ticks, as the tooltip divides it by 20 for seconds and by
     * 1200 for minutes.
     */
    private int getMaxCooldown()
    {
        return ((int) DungeonsModConfig.COMMON.cooldownSunOverdrive.get());
    }

    private int getMaxUseTime()
    {
        return ((int) DungeonsModConfig.COMMON.usageSunOverdrive.get());
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
        // Only the server changes the tag. A stack without a tag gets an empty one whose cooldown
        // reads as 0, so the countdown is skipped and the empty tag is still attached below.
        if (!worldIn.f_46443_)
        {
            CompoundTag tag = stack.m_41783_();
            if (tag == null) tag = new CompoundTag();
            int cooldown = tag.m_128451_("cooldown");

            if (cooldown > 0)
            {
                long prevTime = tag.m_128454_("prevTime");
                long time = worldIn.m_46468_();

                // Activation stores prevTime. Example: activated at time 1000 and ticked at 5000,
                // the gap is 4000 (at most 12000), so the time is set to 5060, and this repeats on
                // every tick that the cooldown runs.
                if (prevTime > 0 && time - prevTime <= 12000L)
                {
                    ((ServerLevel) worldIn).m_8615_(time + 60L);
                }
                else if (time - prevTime >= 12000L)
                {
                    // After 12000 or more ticks, prevTime is zeroed, so the first branch fails its
                    // prevTime > 0 test from then on.
                    tag.m_128356_("prevTime", 0L);
                }
                // The cooldown can't go below zero, because this block is only entered while it is
                // positive.
                cooldown -= 1;
                tag.m_128405_("cooldown", cooldown);
            }
            // The tag is written back on every server tick, including a freshly created empty one.
            stack.m_41751_(tag);
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level worldIn, LivingEntity entityIn, int timeLeft)
    {
        super.m_5551_(stack, worldIn, entityIn, timeLeft);
        if (!worldIn.f_46443_)
        {
            // The cooldown is cleared only when the entity is using this exact stack instance.
            // This undoes the item cooldown that use() sets for the length of the charge, so an
            // early release can be retried at once.
            if (entityIn.m_21211_() == stack)
            {
                Player entityplayer = (Player) entityIn;
                entityplayer.m_36335_().m_41524_(stack.m_41720_(), 0);
            }
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level worldIn, LivingEntity entityLiving)
    {
        Player entityplayer = entityLiving instanceof Player ? (Player) entityLiving : null;

        if (!worldIn.f_46443_)
        {
            CompoundTag tag = stack.m_41783_();
            // use() only starts using when a tag exists, so this check normally holds for a
            // finished use.
            if (tag != null)
            {
                ServerLevel world = (ServerLevel) worldIn;
                long time = worldIn.m_46468_();

                // Starts the inventory-tick countdown at the config maximum and records the
                // current time, which inventoryTick uses to time its 12000-tick window.
                tag.m_128405_("cooldown", this.getMaxCooldown());
                tag.m_128356_("prevTime", time);
                stack.m_41751_(tag);
                world.m_5594_(null, entityplayer.m_142538_(), SoundEvents.f_12288_, SoundSource.AMBIENT, 10F, 1);
            }
        }
        return super.m_5922_(stack, worldIn, entityLiving);
    }

    @Override
    public boolean m_142522_(ItemStack stack)
    {
        CompoundTag tag = stack.m_41783_();
        if (tag != null)
        {
            // The bar shows only while cooldown remains; a stack with no tag falls back to the
            // parent's answer.
            return tag.m_128451_("cooldown") > 0;
        }
        return super.isDamaged(stack);
    }

    @Override
    public boolean m_5812_(ItemStack stack)
    {

        return super.m_5812_(stack);
    }

    @Override
    public int m_8105_(ItemStack stack)
    {
        return this.getMaxUseTime();
    }

    public double getCurrentCooldown(ItemStack stack)
    {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag reports a full cooldown, which makes the bar width 0.
        return tag != null ? tag.m_128451_("cooldown") : this.getMaxCooldown();
    }

    @Override
    public int m_142158_(ItemStack stack)
    {
        // Maps the remaining cooldown onto a width from 0 to 13. Example: with a maximum of 6000
        // and 1500 left, 13 - 1500*13/6000 = 9.75, which rounds to 10.
        return Math.round(13.0F - (float) this.getCurrentCooldown(stack) * 13.0F / (float) this.getMaxCooldown());
    }

    @Override
    public int m_142159_(ItemStack stack)
    {
        // The elapsed fraction, clamped at 0, divided by 3 becomes the hue of a fully saturated
        // colour. Example: 3000 of 6000 elapsed gives 0.5/3 ≈ 0.167.
        float fraction = Math.max(0.0f, ((float) this.getMaxCooldown() - (float) this.getCurrentCooldown(stack)) / (float) this.getMaxCooldown());
        return Mth.m_14169_(fraction / 3, 1, 1);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player user, InteractionHand handIn)
    {
        if (!worldIn.f_46443_)
        {
            ServerPlayer playerIn = (ServerPlayer) user;
            ItemStack stack = playerIn.m_21120_(handIn);
            CompoundTag tag = stack.m_41783_();
            if (DungeonsModConfig.COMMON.enableSunOverdrive.isEnabled())
            {
                if (tag != null)
                {
                    playerIn.m_20193_().m_142572_().m_129880_(playerIn.m_8963_());
                    // Use starts only at zero cooldown. The item also gets an item cooldown equal
                    // to the use time, so it can't be restarted while charging.
                    if (tag.m_128451_("cooldown") == 0.0F)
                    {
                        playerIn.m_6672_(handIn);
                        playerIn.m_36335_().m_41524_(playerIn.m_21205_().m_41720_(), this.getMaxUseTime());
                        return InteractionResultHolder.m_19090_(playerIn.m_21120_(handIn));
                    }
                    stack.m_41751_(tag);
                }
            }
            else
            {
                if (playerIn instanceof Player)
                    playerIn.m_5661_(new TranslatableComponent("item.dungeonsmod.sun_overdrive.denied"), true);
            }
        }
        // The config-disabled path, the no-tag path and the still-cooling path all end here with
        // the held stack unchanged.
        return InteractionResultHolder.m_19098_(user.m_21120_(handIn));
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        // Returning false stops the equip animation from replaying each tick, since the tag is
        // rewritten every server tick.
        return false;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack)
    {
        return UseAnim.BOW;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
    {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        CompoundTag tagCompound = stack.m_41783_();
        if (tagCompound != null)
        {
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(3);

            // Integer division splits ticks into minutes and leftover seconds. Example: 2500 ticks
            // gives 2500/1200 = 2 minutes, and 2500/20 = 125 - 120 = 5 seconds.
            int cooldown = tagCompound.m_128451_("cooldown");
            float minutesExact = cooldown / 1200;
            int minutes = (int) minutesExact;
            float secondsExact = cooldown / 20;
            int seconds = (int) (secondsExact - minutes * 60);

            tooltip.add(new TranslatableComponent("item.dungeonsmod.cooldown", minutes, seconds));
        }
    }
}
