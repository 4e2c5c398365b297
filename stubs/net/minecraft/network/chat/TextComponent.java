// Stand-in (not the game's code) of TextComponent. See README.md.
package net.minecraft.network.chat;

/** A plain text that is shown as it is (a player's name). */
public class TextComponent implements net.minecraft.util.text.ITextComponent {
    private final String text;

    public TextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
