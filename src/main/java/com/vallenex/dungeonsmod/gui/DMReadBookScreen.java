/*
 * Shows a book on screen, taking its pages from an item stack's NBT. WrittenBookInfo reads the
 * page strings once when it is built. If the tag is missing or fails WritableBookItem.m_43452_,
 * the book becomes a single dark red "book.invalid.tag" page. Each page is parsed as a JSON text
 * component and falls back to the raw string if parsing fails. IBookInfo's default lookup guards
 * the page index, and nbtPagesToStrings turns the stored "pages" list into plain strings.
 */
package com.vallenex.dungeonsmod.gui;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.WritableBookItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DMReadBookScreen extends BookViewScreen {

    public DMReadBookScreen(IBookInfo writtenBookInfo) {
        // IBookInfo extends BookViewScreen.BookAccess, so any implementation can be passed
        // straight to the parent screen.
        super(writtenBookInfo);
    }

    @OnlyIn(Dist.CLIENT)
    public interface IBookInfo extends BookViewScreen.BookAccess {
        int m_5732_();

        FormattedText m_7303_(int page);

        default FormattedText m_98310_(int page) {
            // Guards the index before m_7303_ is called. For example, with 3 pages, indexes 0 to 2
            // reach m_7303_, while 3 or -1 return Component.f_130760_.
            return page >= 0 && page < this.m_5732_() ? this.m_7303_(page) : Component.f_130760_;
        }

        static IBookInfo fromItem(ItemStack book) {
            return new WrittenBookInfo(book);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class WrittenBookInfo implements IBookInfo {
        private final List<String> pages;

        public WrittenBookInfo(ItemStack stack) {
            // Pages are copied into an immutable list once, so later edits to the stack's tag are
            // not seen by this instance.
            this.pages = readPages(stack);
        }

        private static List<String> readPages(ItemStack book) {
            CompoundTag compoundnbt = book.m_41783_();
            return compoundnbt != null && WritableBookItem.m_43452_(compoundnbt)
                    ? nbtPagesToStrings(compoundnbt)
                    : ImmutableList.of(Component.Serializer
                            .m_130703_(new TranslatableComponent("book.invalid.tag").m_130940_(ChatFormatting.DARK_RED)));
        }

        @Override
        public int m_5732_() {
            return this.pages.size();
        }

        @Override
        public FormattedText m_7303_(int page) {
            // Throws for an out-of-range index, so callers should go through m_98310_.
            String s = this.pages.get(page);

            try {
                FormattedText iformattabletextcomponent = Component.Serializer.m_130701_(s);
                if (iformattabletextcomponent != null) {
                    return iformattabletextcomponent;
                }
            } catch (Exception exception) {
            }

            // Reached when parsing throws or yields null. The raw string is shown as literal text.
            return FormattedText.m_130775_(s);
        }
    }
    
    public static List<String> nbtPagesToStrings(CompoundTag nbt) {
    	// Type id 8 is the NBT string tag, so only a "pages" list of strings is read.
    	ListTag listnbt = nbt.m_128437_("pages", 8).m_6426_();
        ImmutableList.Builder<String> builder = ImmutableList.builder();

        for(int i = 0; i < listnbt.size(); ++i) {
           // Each entry is used as a translation key and turned into a plain string, so a page
           // equal to a known key shows its translation.
           builder.add(new TranslatableComponent(listnbt.m_128778_(i)).getString());
        }

        return builder.build();
     }
   }
