// Stand-in (not the game's code) of RegistryKey: older name, extends ResourceKey. See README.md.
package net.minecraft.util;

public class RegistryKey<T> extends net.minecraft.resources.ResourceKey<T> {
    public RegistryKey(net.minecraft.resources.ResourceLocation registryName, net.minecraft.resources.ResourceLocation location) {
        super(registryName, location);
    }
}
