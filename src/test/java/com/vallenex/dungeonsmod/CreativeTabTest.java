/*
 * Checks that each item registered under "dungeonsmod" finds a stack of itself in the list that
 * its m_41471_() result fills.
 */
package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

class CreativeTabTest {
	@BeforeAll
	static void load() {
		Load.mod("client", "tab", null);
	}

	@Test
	void eachItemOfTheModIsListedInTheTabItsPropertiesName() {
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item.getRegistryName().m_135827_().equals("dungeonsmod")) {
				List<ItemStack> shown = new ArrayList<>();
				// A fresh list for each item, so a stack listed for an earlier item cannot satisfy
				// this one; the registry name names an item that is missing.
				item.m_41471_().m_6151_(shown);
				assertTrue(shown.stream().anyMatch(stack -> stack.m_41720_() == item), item.getRegistryName().toString());
			}
		}
	}
}
