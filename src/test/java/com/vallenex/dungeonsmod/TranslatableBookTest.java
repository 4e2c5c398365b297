/*
 * Loads the mod on the client side and puts book "0" from WrittenBooks in a new LocalPlayer's main
 * hand. It checks that m_7626_ for that stack gives the book's title key, then uses the item and
 * checks that the screen Minecraft shows is a DMReadBookScreen.
 */
package com.vallenex.dungeonsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vallenex.dungeonsmod.gui.DMReadBookScreen;
import com.vallenex.dungeonsmod.util.WrittenBooks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;

class TranslatableBookTest {
	@BeforeAll
	static void load() {
		Load.mod("client", "book", null);
	}

	@Test
	void theTravelersBookIsNamedByItsTitleKeyAndOpensItsScreenOnTheClient() {
		LocalPlayer player = new LocalPlayer(Level.createClientLevel(Level.f_46428_), "reader");
		ItemStack book = WrittenBooks.getTranslatableBook("0");
		player.m_21008_(InteractionHand.MAIN_HAND, book);
		assertEquals("item.dungeonsmod.writtenbook0.title", book.m_41720_().m_7626_(book).getString());
		player.useItemInHand(InteractionHand.MAIN_HAND);
		// The screen is checked only after useItemInHand, so it must be opened by using the item.
		assertTrue(Minecraft.func_71410_x().standInScreen() instanceof DMReadBookScreen);
	}
}
