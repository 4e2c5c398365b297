/*
 * Base item that adds SItemGroup.MISC to the given properties and sets the registry name.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.sclasses.SItemGroup;

import net.minecraft.world.item.Item;

public class ItemBase extends Item {

    public ItemBase(String name, Properties properties) {
        super(properties.m_41491_(SItemGroup.MISC));
        setRegistryName(name);
    }
}
