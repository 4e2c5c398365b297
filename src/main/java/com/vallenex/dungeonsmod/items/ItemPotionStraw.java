/*
 * Implements a straw whose maximum damage is set by m_41503_ to 56. While the player carrying it
 * is using an item equal to Items.f_42589_, each m_6883_ call with worldIn.f_46443_ false runs
 * that item's m_5922_ on the used stack right away. It also plays a sound and takes one point of
 * damage from the straw.
 */
package com.vallenex.dungeonsmod.items;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ItemPotionStraw extends ItemBase {
    public ItemPotionStraw(String name) {
        super(name, (new Item.Properties()).m_41487_(1).m_41503_(56));
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
        if (entityIn instanceof Player && !worldIn.f_46443_) {
            Player player = (Player) entityIn;
            // No slot or selection is checked, so a straw anywhere in the player's inventory
            // triggers on every call while the condition holds.
            if (player.m_6117_() && player.m_21211_().m_41720_().equals(Items.f_42589_)) {
                ItemStack potionStack = player.m_21211_();
                potionStack.m_41720_().m_5922_(potionStack, worldIn, (LivingEntity)entityIn);
                worldIn.m_5594_(null, entityIn.m_142538_(), SoundEvents.f_11911_, SoundSource.PLAYERS, 10.0F, 0.2F);
                // If the damage breaks the straw, the lambda passes the player's m_7655_() hand to
                // m_21190_.
                stack.m_41622_(1, player, living -> living.m_21190_(player.m_7655_()));
            }
        }
    }
}
