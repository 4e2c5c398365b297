// Stand-in (not the game's code) of SoundEvent: older name, extends SoundEvent. See README.md.
package net.minecraft.util;

public class SoundEvent extends net.minecraft.sounds.SoundEvent {
    public SoundEvent(net.minecraft.resources.ResourceLocation location) {
        super(location);
    }
}
