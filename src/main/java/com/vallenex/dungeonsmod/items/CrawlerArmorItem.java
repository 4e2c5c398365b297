/*
 * Armor set whose protection and durability follow the common config instead of the CRAWLER
 * material numbers. When the configured amount differs from the material default, m_7167_ builds
 * the slot's modifiers with that amount and m_6883_ writes the same modifiers into the stack's tag
 * once; otherwise the defaults pass through. A full CRAWLER set also grants regeneration scaled by
 * the number of full stacks of one item carried.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.sclasses.SItemGroup;
import com.vallenex.dungeonsmod.util.EntityUtils;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class CrawlerArmorItem extends ArmorItem {

    public CrawlerArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Properties builderIn) {
        super(materialIn, slot, builderIn);
    }

    /**
     * Binds the piece to the CRAWLER material and the MISC group.
     */
    public CrawlerArmorItem(String name, EquipmentSlot slot) {
        super(ItemArmorMaterials.CRAWLER, slot, new Properties().m_41491_(SItemGroup.MISC).m_41497_(Rarity.RARE));
        setRegistryName(name);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level world, Player player) {
        super.onArmorTick(stack, world, player);

        boolean haveAllPieces = EntityUtils.entityHaveAllArmor(player, ItemArmorMaterials.CRAWLER);
        if (haveAllPieces) {
            // Counts only stacks of Items.f_42153_ at or above their maximum stack size; partial
            // stacks add nothing.
            long redstoneStacks = player.m_150109_().f_35974_.stream().filter(redstoneStack -> {
                if (redstoneStack.m_41720_().equals(Items.f_42153_)) {
                    return redstoneStack.m_41613_() >= redstoneStack.m_41741_();
                }
                return false;
            }).count();
            // One regeneration level per three full stacks, capped at level 2
            int regenerationLevel = Mth.m_14045_(Mth.m_14167_(redstoneStacks / 3L) - 1, -1, 2);
            // Worked levels: 2 full stacks give 0 - 1 = -1, so no effect; 7 give 2 - 1 = 1; 12
            // give 4 - 1 = 3, clamped to 2. An existing effect is replaced only when its amplifier
            // is below the new level, so a stronger one is kept.
            boolean canApplyRegeneration = !player.m_21221_().containsKey(MobEffects.f_19605_);

            if (player.m_21221_().containsKey(MobEffects.f_19605_)) {
                canApplyRegeneration = player.m_21221_().get(MobEffects.f_19605_).m_19564_() < regenerationLevel;
            }
            // The 200-tick effect is not refreshed while one of equal level is running, so it is
            // reapplied only after it ends.
            if (regenerationLevel >= 0 && player instanceof LivingEntity && canApplyRegeneration) {
                ((LivingEntity) player).m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, regenerationLevel));
            }
        }
    }

    /**
     * Only a stack without an AttributeModifiers list tag gets written. Each default modifier
     * keeps its id, name and operation, but f_22284_ takes the configured amount. After that the
     * tag exists, so later config changes leave the stack as it was.
     */
    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);

        // The config list is indexed by the slot's m_20749_ index, the same index used for
        // MAX_DAMAGE_ARRAY.
        int amount = DungeonsModConfig.COMMON.crawlerArmor.get().get(this.f_40377_.m_20749_());
        int defaultAmount = ItemArmorMaterials.CRAWLER.m_7365_(this.f_40377_);

        if (defaultAmount != amount) {
            Multimap<Attribute, AttributeModifier> defaultModifiers = stack.m_41638_(this.f_40377_);

            if (!stack.m_41782_() || !stack.m_41783_().m_128425_("AttributeModifiers", 9)) {
                defaultModifiers.forEach((attribute, defaultModifier) -> {
                    if (attribute.equals(Attributes.f_22284_)) {
                        AttributeModifier config = new AttributeModifier(defaultModifier.m_22209_(), defaultModifier.m_22214_(), amount, defaultModifier.m_22217_());
                        stack.m_41643_(attribute, config, this.f_40377_);
                    } else {
                        stack.m_41643_(attribute, defaultModifier, this.f_40377_);
                    }
                });
            }
        }
    }

    /**
     * Other slots, an unchanged config or an empty default map all leave modifiedAttributes empty,
     * so the parent's map is returned as is.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        Multimap<Attribute, AttributeModifier> defaultModifiers = super.m_7167_(equipmentSlot);
        Multimap<Attribute, AttributeModifier> modifiedAttributes = HashMultimap.create();

        if (this.f_40377_ == equipmentSlot) {
            int defaultAmount = ItemArmorMaterials.CRAWLER.m_7365_(this.f_40377_);
            int amount = DungeonsModConfig.COMMON.crawlerArmor.get().get(this.f_40377_.m_20749_());

            if (defaultAmount != amount) {

                defaultModifiers.forEach((attribute, defaultModifier) -> {
                    if (attribute.equals(Attributes.f_22284_)) {
                        AttributeModifier config = new AttributeModifier(defaultModifier.m_22209_(), defaultModifier.m_22214_(), amount, defaultModifier.m_22217_());
                        modifiedAttributes.put(attribute, config);
                    } else {
                        modifiedAttributes.put(attribute, defaultModifier);
                    }
                });
            }
        }
        return modifiedAttributes.isEmpty() ? defaultModifiers : modifiedAttributes;
    }

    /**
     * When the config factor equals the material default the parent decides; otherwise durability
     * is this slot's MAX_DAMAGE_ARRAY entry times the factor, so factor 20 doubles what factor 10
     * gives.
     */
    @Override
    public int getMaxDamage(ItemStack stack) {
        int factor = DungeonsModConfig.COMMON.crawlerDurabilityFactor.get();
        if (ItemArmorMaterials.CRAWLER.getDefaultMaxDamageFactor() == factor)
            return super.m_41462_();
        return ItemArmorMaterials.MAX_DAMAGE_ARRAY[this.f_40377_.m_20749_()] * factor;
    }
}
