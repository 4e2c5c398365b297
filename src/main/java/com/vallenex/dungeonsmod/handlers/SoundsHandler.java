/*
 * Holds two music disc sound events in Forge Lazy wrappers, so each SoundEvent is only constructed
 * on the first get() and then reused.
 */
package com.vallenex.dungeonsmod.handlers;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.util.Lazy;

public class SoundsHandler {
    public static Lazy<SoundEvent> DISC_1 = Lazy.of(() -> new SoundEvent(new ResourceLocation("dungeonsmod", "music_disc.artificial_inteligence")));
    public static Lazy<SoundEvent> DISC_2 = Lazy.of(() -> new SoundEvent(new ResourceLocation("dungeonsmod", "music_disc.digouts")));
}
