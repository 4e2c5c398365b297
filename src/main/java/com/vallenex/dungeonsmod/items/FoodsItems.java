/*
 * Shared food property constants; the cooked kraken also applies MobEffects.f_19600_ for 300 ticks
 * at amplifier 0, with chance 1.0 so it always triggers.
 */
package com.vallenex.dungeonsmod.items;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class FoodsItems {
    public final static FoodProperties KRAKEN_TENTACLE = new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38767_();
    public final static FoodProperties COOKED_KRAKEN = new FoodProperties.Builder().m_38760_(4).m_38758_(1.0F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19600_, 300, 0), 1.0F).m_38767_();

}
