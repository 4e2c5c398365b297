// Stand-in (not the game's code) of Potion: newest name of its line. See README.md.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

/** A potion type: a name and the effects a potion of it gives. */
public class Potion extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.item.alchemy.Potion> {
    private final String name;
    private final List<MobEffectInstance> effects;

    public Potion(String name, MobEffectInstance... effects) {
        this.name = name;
        this.effects = List.of(effects);
    }

    /** getEffects */
    public List<MobEffectInstance> m_43488_() {
        return effects;
    }

    @Override
    public String toString() {
        return name;
    }
}
