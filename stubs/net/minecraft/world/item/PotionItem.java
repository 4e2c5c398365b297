// Stand-in (not the game's code) of PotionItem. See README.md.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A potion to drink: drunk over 32 ticks, then its potion's effects go to the drinker and it is used up. */
public class PotionItem extends net.minecraft.item.Item {
    public PotionItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<net.minecraft.world.item.ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }

    @Override
    public net.minecraft.world.item.ItemStack m_5922_(net.minecraft.world.item.ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) {
            for (MobEffectInstance effect : net.minecraft.world.item.alchemy.PotionUtils.m_43547_(stack)) {
                entity.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_()));
            }
        }
        // No glass bottle is returned or put in the inventory here, unlike the game, which hands a
        // non-creative drinker an empty bottle.
        if (!(entity instanceof Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }

    @Override
    public int m_8105_(net.minecraft.world.item.ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(net.minecraft.world.item.ItemStack stack) {
        return UseAnim.DRINK;
    }
}
