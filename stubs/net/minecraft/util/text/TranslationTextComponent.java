// Stand-in (not the game's code) of TranslationTextComponent: older name, extends TranslatableComponent. See README.md.
package net.minecraft.util.text;

public class TranslationTextComponent extends net.minecraft.network.chat.TranslatableComponent {
    public TranslationTextComponent(String key) {
        super(key);
    }

    public TranslationTextComponent(String key, Object... args) {
        super(key, args);
    }
}
