// Stand-in (not the game's code) of MobEffectInstance: newest name of its line. See README.md.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

// An effect on an entity: the effect, ticks left and amplifier (0 = level I).
public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    // getEffect
    public net.minecraft.potion.Effect m_19544_() {
        return (net.minecraft.potion.Effect) effect;
    }

    // getDuration
    public int m_19557_() {
        return duration;
    }

    // getAmplifier
    public int m_19564_() {
        return amplifier;
    }

    // tick: lets the effect act when due and counts down; false once it has run out
    public boolean m_19552_(LivingEntity entity, Runnable onChange) {
        if (duration > 0) {
            if (effect.m_6584_(duration, amplifier)) {
                effect.m_6742_(entity, amplifier);
            }
            duration--;
        }
        return duration > 0;
    }

    @Override
    public String toString() {
        return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
