// Stand-in (not the game's code) of Effect: older name, extends MobEffect. See README.md.
package net.minecraft.potion;

public class Effect extends net.minecraft.world.effect.MobEffect {
    public Effect(String id) {
        super(id);
    }
}
