/*
 * Creative tab whose icon comes from a supplier evaluated on each func_78016_d call. MISC uses it
 * with a SUN_OVERDRIVE stack.
 */
package com.vallenex.dungeonsmod.sclasses;

import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.google.common.base.Supplier;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SItemGroup extends ItemGroup{
	
	private Supplier<ItemStack> displayStack;
	
	/**
	 * The lambda defers reading ItemRegistries.SUN_OVERDRIVE until the icon is requested, instead
	 * of reading it when the class loads.
	 */
	public static final SItemGroup MISC = new SItemGroup("DMItems", () -> {
		return new ItemStack(ItemRegistries.SUN_OVERDRIVE);
	});
	
	public SItemGroup(String label, Supplier<ItemStack> d) {
		super(label);
		displayStack = d;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public ItemStack func_78016_d() {
		return displayStack.get();
	}
	
	

}
