// Stand-in (not the game's code) of BookViewScreen. See README.md.
package net.minecraft.client.gui.screens.inventory;

/** The screen that shows a book, one page at a time (nothing is drawn). */
public class BookViewScreen extends net.minecraft.client.gui.screens.Screen {
    /** The pages of a book. */
    public interface BookAccess {
        int m_5732_();

        net.minecraft.network.chat.FormattedText m_7303_(int page);

        /** The page, or an empty text outside the book. */
        default net.minecraft.network.chat.FormattedText m_98310_(int page) {
            return page >= 0 && page < m_5732_() ? m_7303_(page) : net.minecraft.network.chat.Component.f_130760_;
        }
    }

    /**
     * Ignores the book; the game's screen shows its pages.
     */
    public BookViewScreen(BookAccess bookAccess) {
    }
}
