// Stand-in (not the game's code) of ArmorItem: older name, extends ArmorItem. See README.md.
package net.minecraft.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;

public class ArmorItem extends net.minecraft.world.item.ArmorItem {
    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, net.minecraft.world.item.Item.Properties properties) {
        super(material, slot, properties);
    }
}
