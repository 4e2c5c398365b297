// Stand-in (not the game's code) of SoundEvent: newest name of its line. See README.md.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

// A sound id; a registry entry like the game's (its registry name is set by whoever registers it).
public class SoundEvent extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.sounds.SoundEvent> {
    private final net.minecraft.util.ResourceLocation location;

    public SoundEvent(ResourceLocation location) {
        this.location = location instanceof net.minecraft.util.ResourceLocation
                ? (net.minecraft.util.ResourceLocation) location
                : new net.minecraft.util.ResourceLocation(location.m_135827_(), location.m_135815_());
    }

    // getLocation
    public net.minecraft.util.ResourceLocation m_11660_() {
        return location;
    }

    @Override
    public String toString() {
        return "SoundEvent[" + location + "]";
    }
}
