/*
 * Keeps the two music disc sound events as Lazy values, so each SoundEvent is built on its first
 * get() and reused afterward.
 */
package com.vallenex.dungeonsmod.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.util.Lazy;

public class SoundsHandler 
{
    public static Lazy<SoundEvent> DISC_1 = Lazy.of(() -> new SoundEvent(new ResourceLocation("dungeonsmod","music_disc.artificial_inteligence")));
    public static Lazy<SoundEvent> DISC_2 = Lazy.of(() -> new SoundEvent(new ResourceLocation("dungeonsmod","music_disc.digouts")));
}
