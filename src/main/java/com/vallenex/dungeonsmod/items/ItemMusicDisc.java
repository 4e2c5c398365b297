/*
 * Defines a record item that plays the supplied sound with the given comparator value. It is built
 * with m_41487_(1) in the SItemGroup.MISC group and registered under the passed name.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.sclasses.SItemGroup;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;

public class ItemMusicDisc extends RecordItem {

    public ItemMusicDisc(String name, int comparatorValue, Supplier<SoundEvent> sound) {
        super(comparatorValue, sound, (new Item.Properties()).m_41487_(1).m_41491_(SItemGroup.MISC));
        this.setRegistryName(name);
    }
}
