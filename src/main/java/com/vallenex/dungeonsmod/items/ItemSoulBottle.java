/*
 * Declares an item built with m_41487_(1) that has no behaviour beyond ItemBase.
 */
package com.vallenex.dungeonsmod.items;

import net.minecraft.world.item.Item;

public class ItemSoulBottle extends ItemBase {
    public ItemSoulBottle(String name) {
        super(name, new Item.Properties().m_41487_(1));
    }
}
