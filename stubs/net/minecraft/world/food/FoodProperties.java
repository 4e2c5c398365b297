// Stand-in (not the game's code) of FoodProperties. See README.md.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

/** What eating an item gives: here only its effects, each applied with a probability. */
public class FoodProperties {
    /** One effect of a food: a fresh instance is made each time it applies. */
    public record Entry(Supplier<MobEffectInstance> effect, float probability) {
    }

    private final List<Entry> effects;

    private FoodProperties(Builder b) {
        this.effects = Collections.unmodifiableList(new ArrayList<>(b.effects));
    }

    /** The effects with their probabilities. */
    public List<Entry> effects() {
        return effects;
    }

    public static class Builder {
        private final List<Entry> effects = new ArrayList<>();

        /** nutrition */
        public Builder m_38760_(int nutrition) {
            // Nutrition is ignored here, and so is saturation below, while the game's builder
            // stores both.
            return this;
        }

        /** saturationMod */
        public Builder m_38758_(float saturationModifier) {
            return this;
        }

        /** Forge's effect: the supplier is called each time the effect applies. */
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            this.effects.add(new Entry(effect, probability));
            return this;
        }

        /** build */
        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
