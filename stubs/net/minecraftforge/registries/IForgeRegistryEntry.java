// Stand-in (not the game's code) of IForgeRegistryEntry: an object that a registry keeps under its name.
package net.minecraftforge.registries;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(net.minecraft.resources.ResourceLocation name);

    /** The name the entry is registered under, or null while it has none. */
    net.minecraft.util.ResourceLocation getRegistryName();
}
