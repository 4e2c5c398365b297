/*
 * Sets its translation key and registry name from one string and adds itself to ItemsInit.ITEMS
 * when built, so every subclass instance joins that shared list.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.init.ItemsInit;
import com.vallenex.dungeonsmod.util.interfaces.IHasModel;

import net.minecraft.item.Item;

public class ItemBase extends Item implements IHasModel{
	
	public ItemBase(String name) {
		func_77655_b(name);
		this.setRegistryName(name);
		ItemsInit.ITEMS.add(this);
	}
	
	@Override
	public void registerModels() {
		// Registers the inventory model for metadata 0.
		ItemsInit.registerRenders(this, 0, "inventory");
	}
}
