// Stand-in (not the game's code) of EffectInstance: older name, extends MobEffectInstance. See README.md.
package net.minecraft.potion;

public class EffectInstance extends net.minecraft.world.effect.MobEffectInstance {
    public EffectInstance(net.minecraft.world.effect.MobEffect effect, int duration, int amplifier) {
        super(effect, duration, amplifier);
    }
}
