/*
 * Builds book item stacks by writing pages, author and title tags. getWrittenBookNull makes a
 * fixed one-page book, while getTranslatableBook hands a new TRANSLATABLE_BOOK stack to readBook,
 * which fills it with translation keys.
 */
package com.vallenex.dungeonsmod.util;

import com.vallenex.dungeonsmod.handlers.ItemRegistries;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.text.TranslationTextComponent;

public class WrittenBooks
{
    public static ItemStack getWrittenBookNull()
    {
        ItemStack book1 = new ItemStack(Items.field_151164_bB);

        ListNBT bookPages = new ListNBT();
        bookPages.add(StringNBT.func_229705_a_("{\"text\":\"There are historical gaps here. Unfortunate\"}"));
        book1.func_77983_a("pages", bookPages);
        book1.func_77983_a("author", StringNBT.func_229705_a_("Traveler"));
        book1.func_77983_a("title", StringNBT.func_229705_a_("Historical Gaps"));

        return book1;
    }
    
    public static ItemStack getTranslatableBook(String tome)
    {
        ItemStack book = new ItemStack(ItemRegistries.TRANSLATABLE_BOOK);        
        return readBook(tome, book);
    }
    
    public static ItemStack readBook(String tome,ItemStack book)
    {
    	ListNBT bookPages = new ListNBT();
    	
    	// Reads at most 16 pages, stopping at the first key whose translation comes back equal to
    	// the key itself; for tome "0" the keys run item.dungeonsmod.writtenbook0.page0, page1 and
    	// on.
    	for(int i = 0; i < 16; i++)
    	{
    		String translationKey = "item.dungeonsmod.writtenbook" + tome + ".page" + i,
    				tranlatedString = new TranslationTextComponent(translationKey).getString();
    		
    		if(translationKey.equals(tranlatedString))
    			break;
    		
    		// The stored page holds the key, not the translated text.
    		bookPages.add(StringNBT.func_229705_a_(translationKey));
    	}

        book.func_77983_a("pages", bookPages);
        // Author and title are stored as keys too, and are not checked for a translation.
        book.func_77983_a("author", StringNBT.func_229705_a_("item.dungeonsmod.writtenbook" + tome + ".author"));
        book.func_77983_a("title", StringNBT.func_229705_a_("item.dungeonsmod.writtenbook" + tome + ".title"));

        return book;
    }
}
