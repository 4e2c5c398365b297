// Stand-in (not the game's code) of ArmorItem: newest name of its line. See README.md.
package net.minecraft.world.item;

import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** A piece of armor for one slot; worn in that slot it adds its material's defense as armor. */
public class ArmorItem extends net.minecraft.item.Item {
    // one modifier id per armor slot (feet, legs, chest, head), so pieces add up
    private static final UUID[] SLOT_IDS = {
        UUID.fromString("6a1c3f0e-3b6e-4c52-9a53-0a7d2f6b1e01"),
        UUID.fromString("6a1c3f0e-3b6e-4c52-9a53-0a7d2f6b1e02"),
        UUID.fromString("6a1c3f0e-3b6e-4c52-9a53-0a7d2f6b1e03"),
        UUID.fromString("6a1c3f0e-3b6e-4c52-9a53-0a7d2f6b1e04")};

    /** slot */
    protected final EquipmentSlot f_40377_;
    private final ArmorMaterial material;
    private final int defense;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(properties.m_41499_(material.m_7366_(slot)));
        this.material = material;
        this.f_40377_ = slot;
        this.defense = material.m_7365_(slot);
        int index = Math.floorMod(slot.ordinal(), SLOT_IDS.length);
        // Only armor is given here, while the game's armor also adds its material's toughness and
        // knockback resistance.
        this.defaultModifiers = ImmutableMultimap.of(Attributes.f_22284_,
                new AttributeModifier(SLOT_IDS[index], "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
    }

    /** getMaterial */
    public ArmorMaterial m_40401_() {
        return material;
    }

    /** getSlot */
    public EquipmentSlot m_40402_() {
        return f_40377_;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == f_40377_ ? defaultModifiers : super.m_7167_(slot);
    }
}
