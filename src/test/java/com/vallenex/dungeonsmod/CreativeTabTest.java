package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.vallenex.dungeonsmod.items.ItemSpawnEggBase;
import com.vallenex.dungeonsmod.sclasses.SItemGroup;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

class CreativeTabTest {
	@BeforeAll
	static void load() {
		Load.mod("client", "tab", null);
	}

	@Test
	void theTabListsEveryItemOfTheModAndEachEggSpawnsItsMob() throws Exception {
		List<ItemStack> shown = new ArrayList<>();
		SItemGroup.MISC.m_6151_(shown);
		List<Item> modItems = ForgeRegistries.ITEMS.getValues().stream()
				.filter(item -> item.getRegistryName().m_135827_().equals("dungeonsmod")).toList();
		assertEquals(modItems, shown.stream().map(ItemStack::m_41720_).toList());
		assertSame(ItemRegistries.SUN_OVERDRIVE, SItemGroup.MISC.m_40787_().m_41720_());

		List<ItemSpawnEggBase> eggs = RegistriesTest.declared(ItemRegistries.class, ItemSpawnEggBase.class);
		assertEquals(25, eggs.stream().map(egg -> egg.m_43228_(null)).distinct().count());
		for (ItemSpawnEggBase egg : eggs) {
			assertSame(egg, SpawnEggItem.m_43213_(egg.m_43228_(null)), egg.getRegistryName().toString());
		}
	}
}
