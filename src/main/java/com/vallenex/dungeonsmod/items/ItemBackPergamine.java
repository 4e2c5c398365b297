/*
 * Consumable scroll that sends the player back through TeleportHelper.goBack once used. Use starts
 * in m_7203_ only when the config enables it; otherwise the player gets a denial message. The
 * one-tick use duration makes m_5922_ run almost at once, where the stack is spent and, on the
 * server, the teleport and its effects happen.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.util.TeleportHelper;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemBackPergamine extends ItemBase {

    public ItemBackPergamine(String name) {
        super(name, new Properties());
    }

    /**
     * Spends one item before the teleport result is known, unless the user is a player with the
     * ability flag, so a failed teleport still uses it up. On success it applies f_19610_ for 10
     * ticks and f_19606_ at amplifier 3 for 80 ticks, and plays a sound at volume 10.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level worldIn, LivingEntity entityLiving) {
        Player playerEntity = entityLiving instanceof Player ? (Player) entityLiving : null;
        if (playerEntity == null || !playerEntity.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        if (!worldIn.f_46443_) {
            boolean sucessful = TeleportHelper.goBack((net.minecraft.entity.player.ServerPlayerEntity) playerEntity);
            if (sucessful) {
                playerEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 10));
                playerEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 80, 3));
                worldIn.m_5594_(null, playerEntity.m_142538_(), SoundEvents.f_11713_, SoundSource.AMBIENT, 10.0F, 1.0F);
            }
        }

        return super.m_5922_(stack, worldIn, entityLiving);
    }

    /**
     * Always returns the m_19096_ result, also when use is denied and only the message is shown.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemStack = playerIn.m_21120_(handIn);
        if (DungeonsModConfig.COMMON.enableBackPergamine.isEnabled()) {
            playerIn.m_6672_(handIn);
        } else if (playerIn instanceof Player) {
            playerIn.m_5661_(new TranslatableComponent("item.dungeonsmod.back_pergamine.denied"), true);
        }
        return InteractionResultHolder.m_19096_(itemStack);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 1;
    }
}
