// Stand-in (not the game's code) of Potion: older name, extends Potion. See README.md.
package net.minecraft.potion;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion extends net.minecraft.world.item.alchemy.Potion {
    public Potion(String name, MobEffectInstance... effects) {
        super(name, effects);
    }
}
