/*
 * Makes an armor piece that, while worn, keeps up to two summoned guard mobs tied to the wearer.
 * Each server armor tick runs the same per-guard routine for two independent tag keys, each
 * holding a guard UUID and a respawn cooldown. A configured armor value replaces the material
 * default in two places: the item's slot modifier map, and a modifier list copied into a stack tag
 * that has none. Durability becomes a per-slot base times the configured factor whenever that
 * factor differs from the material default.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.sclasses.SItemGroup;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class KingsCrownItem extends ArmorItem
{

    public KingsCrownItem(ArmorMaterial materialIn, EquipmentSlot slot, Item.Properties builderIn)
    {
        super(materialIn, slot, builderIn);
    }

    public KingsCrownItem(String name, EquipmentSlot slot)
    {
        // Uses the KINGCROWN material, the MISC creative tab and the RARE rarity, then sets the
        // registry name from the argument.
        super(ItemArmorMaterials.KINGCROWN, slot, new Item.Properties().m_41491_(SItemGroup.MISC).m_41497_(Rarity.RARE));
        this.setRegistryName(name);

    }

    private int getMaxCooldown()
    {
        // This is a fixed 200 ticks, not read from config like the armor values.
        return (200);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level world, Player player)
    {
        super.onArmorTick(stack, world, player);
        if (!world.f_46443_)
        {
            CompoundTag tag = stack.m_41783_();
            // The tag is attached before updateGuard runs, because updateGuard reads it without a
            // null check.
            if (tag == null) stack.m_41751_(tag = new CompoundTag());
            ServerLevel worldserver = (ServerLevel) world;

            this.updateGuard("Guard1", worldserver, player, stack);
            this.updateGuard("Guard2", worldserver, player, stack);
        }
    }

    public void updateGuard(String name, ServerLevel worldserver, Player player, ItemStack stack)
    {
        CompoundTag tag = stack.m_41783_();
        UUID guard1UUID = tag.m_128441_(name + "UUID") ? tag.m_128342_(name + "UUID") : null;
        int cooldown = tag.m_128451_("cooldown" + name);

        // While the cooldown is positive, it only counts down when no guard is recorded or the
        // recorded guard can't be found in this level; a guard that is still present holds the
        // cooldown at its value.
        if (cooldown > 0)
        {
            if (guard1UUID == null || worldserver.m_8791_(guard1UUID) == null)
            {
                tag.m_128405_("cooldown" + name, --cooldown);
            }
        }
        else
        {
            // At zero with no guard recorded, a guard is summoned, and the cooldown is reset to
            // 200 with its UUID stored.
            if (guard1UUID == null)
            {
                guard1UUID = this.summonGuard(worldserver, player);
                if (guard1UUID != null)
                {
                    tag.m_128405_("cooldown" + name, this.getMaxCooldown());
                    tag.m_128362_(name + "UUID", guard1UUID);
                }
            }
            else
            {
                // At zero with a recorded guard that has gone, only the UUID is removed, so the
                // next tick summons a replacement. After a guard is lost, that takes about 200
                // ticks of countdown plus one tick to clear and one to summon.
                if (worldserver.m_8791_(guard1UUID) == null)
                {
                    tag.m_128473_(name + "UUID");
                }
            }
        }
        stack.m_41751_(tag);
    }

    public UUID summonGuard(ServerLevel world, Player player)
    {
        BlockPos pos = player.m_142538_();

        EntityGuard guard = new EntityGuard(EntityRegistries.GUARD, world);
        // Adding 0.5 centres the guard on the player's block column, and its yaw is random from 0
        // to 360 degrees.
        guard.m_7678_(pos.m_123341_() + 0.5f, pos.m_123342_(), pos.m_123343_() + 0.5f, world.m_5822_().nextFloat() * 360F, 0.0F);
        // Spawn setup runs before the guard is added to the level, and the guard is tied to the
        // player once it is in the level.
        guard.m_6518_(world, world.m_6436_(pos), MobSpawnType.MOB_SUMMONED, new EntityGuard.GroupData(false, true), null);
        world.m_7967_(guard);
        guard.m_21828_(player);
        return guard.m_142081_();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);

        // The configured list is indexed by the slot's index. When that value equals the material
        // default, the stack is left alone.
        int amount = DungeonsModConfig.COMMON.kingscrownArmor.get().get(f_40377_.m_20749_());
        int defaultAmount = ItemArmorMaterials.KINGCROWN.m_7365_(this.f_40377_);
        if (defaultAmount != amount)
        {
            final Multimap<Attribute, AttributeModifier> defaultModifiers = stack.m_41638_(this.f_40377_);
            // Modifiers are written only when the stack has no AttributeModifiers list (tag type
            // 9). Once written, the stack's own list is used, so this copy effectively runs once
            // per stack.
            if (!stack.m_41782_() || !stack.m_41783_().m_128425_("AttributeModifiers", 9))
            {
                defaultModifiers.forEach((attribute, defaultModifier) -> {
                    // The armor attribute gets a new modifier with the same UUID, name and
                    // operation but the configured amount; for example, a default of 3 configured
                    // as 5 yields 5. All other modifiers are copied unchanged.
                    if (attribute.equals(Attributes.f_22284_))
                    {
                        AttributeModifier config = new AttributeModifier(defaultModifier.m_22209_(), defaultModifier.m_22214_(), amount, defaultModifier.m_22217_());
                        stack.m_41643_(attribute, config, this.f_40377_);
                    }
                    else
                    {
                        stack.m_41643_(attribute, defaultModifier, this.f_40377_);
                    }
                });
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot)
    {
        Multimap<Attribute, AttributeModifier> defaultModifiers = super.m_7167_(equipmentSlot);
        Multimap<Attribute, AttributeModifier> modifiedAttributes = HashMultimap.create();

        // For another slot, or when config equals the default, the new map stays empty and the
        // parent's map is returned as is.
        if (this.f_40377_ == equipmentSlot)
        {
            int defaultAmount = ItemArmorMaterials.KINGCROWN.m_7365_(this.f_40377_);
            int amount = DungeonsModConfig.COMMON.kingscrownArmor.get().get(f_40377_.m_20749_());

            if (defaultAmount != amount)
            {
                defaultModifiers.forEach((attribute, defaultModifier) -> {
                    if (attribute.equals(Attributes.f_22284_))
                    {
                        AttributeModifier config = new AttributeModifier(defaultModifier.m_22209_(), defaultModifier.m_22214_(), amount, defaultModifier.m_22217_());
                        modifiedAttributes.put(attribute, config);
                    }
                    else
                    {
                        modifiedAttributes.put(attribute, defaultModifier);
                    }
                });
            }
        }
        return modifiedAttributes.isEmpty() ? defaultModifiers : modifiedAttributes;
    }

    @Override
    public int getMaxDamage(ItemStack stack)
    {
        int factor = DungeonsModConfig.COMMON.kingscrownDurabilityFactor.get();
        // A factor equal to the material default keeps the parent's durability. Otherwise the
        // slot's base entry is multiplied by the factor; for example, a base of 11 with factor 15
        // gives 165.
        if (ItemArmorMaterials.KINGCROWN.getDefaultMaxDamageFactor() == factor)
        {
            return super.m_41462_();
        }
        else
        {
            return ItemArmorMaterials.MAX_DAMAGE_ARRAY[this.f_40377_.m_20749_()] * factor;
        }
    }
}
