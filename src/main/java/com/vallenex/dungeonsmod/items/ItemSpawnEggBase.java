/*
 * Defines a spawn egg for the given mob type with two colour values. It is placed in the
 * SItemGroup.MISC group and registered under the passed name.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.sclasses.SItemGroup;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public class ItemSpawnEggBase extends SpawnEggItem {
    public ItemSpawnEggBase(String name, EntityType<? extends Mob> typeIn, int primaryColorIn, int secondaryColorIn) {
        super(typeIn, primaryColorIn, secondaryColorIn, (new Item.Properties()).m_41491_(SItemGroup.MISC));
        this.setRegistryName(name);
    }
}
