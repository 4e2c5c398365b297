// Stand-in (not the game's code) of TranslatableComponent: newest name of its line. See README.md.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.minecraft.ChatFormatting;

// A translation key with its arguments and formatting. The stand-in loads no language files, so a
// key has no translation and its text is the key itself (as the game shows a missing key).
public class TranslatableComponent implements net.minecraft.util.text.ITextComponent {
    private final String key;
    private final Object[] args;
    private final List<ChatFormatting> formatting = new ArrayList<>();

    public TranslatableComponent(String key) {
        this(key, new Object[0]);
    }

    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args == null ? new Object[0] : args.clone();
    }

    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args.clone();
    }

    public List<ChatFormatting> getFormatting() {
        return Collections.unmodifiableList(formatting);
    }

    // withStyle(ChatFormatting): adds the formatting, returns this
    public TranslatableComponent m_130940_(ChatFormatting format) {
        // Kept as a list; the game merges into a style, where RESET clears earlier formatting and
        // a colour replaces the last.
        formatting.add(format);
        return this;
    }

    // mergeStyle(TextFormatting) (1.16): the same formatting as its ChatFormatting namesake
    public TranslatableComponent func_240699_a_(net.minecraft.util.text.TextFormatting format) {
        return m_130940_(ChatFormatting.valueOf(format.name()));
    }

    @Override
    public String getString() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TranslatableComponent)) return false;
        TranslatableComponent t = (TranslatableComponent) o;
        return key.equals(t.key) && Arrays.equals(args, t.args) && formatting.equals(t.formatting);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
    }
}
