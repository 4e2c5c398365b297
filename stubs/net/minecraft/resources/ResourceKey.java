// Stand-in (not the game's code) of ResourceKey: newest name of its line. See README.md.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// A name inside a registry: the registry's name plus the entry's location. Keys are interned, so
// equal keys are the same object. The stand-in hands out RegistryKey (the last class of the line).
public class ResourceKey<T> {
    private static final Map<String, net.minecraft.util.RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
    private static final net.minecraft.util.ResourceLocation ROOT = new net.minecraft.util.ResourceLocation("root");

    private final net.minecraft.util.ResourceLocation registryName;
    private final net.minecraft.util.ResourceLocation location;

    protected ResourceKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = last(registryName);
        this.location = last(location);
    }

    // create: the key of `location` in the registry named by `registryKey`
    public static <T> net.minecraft.util.RegistryKey<T> m_135785_(ResourceKey<? extends net.minecraft.core.Registry<T>> registryKey, ResourceLocation location) {
        return intern(registryKey.location, location);
    }

    // createRegistryKey: the key of a registry itself
    public static <T> net.minecraft.util.RegistryKey<net.minecraft.core.Registry<T>> m_135788_(ResourceLocation registryName) {
        return intern(ROOT, registryName);
    }

    @SuppressWarnings("unchecked")
    private static <T> net.minecraft.util.RegistryKey<T> intern(ResourceLocation registry, ResourceLocation location) {
        String id = registry + ":" + location;
        return (net.minecraft.util.RegistryKey<T>) KEYS.computeIfAbsent(id, k -> new net.minecraft.util.RegistryKey<>(registry, location));
    }

    static net.minecraft.util.ResourceLocation last(ResourceLocation loc) {
        return loc instanceof net.minecraft.util.ResourceLocation l ? l : new net.minecraft.util.ResourceLocation(loc.toString());
    }

    // location
    public net.minecraft.util.ResourceLocation m_135782_() {
        return location;
    }

    // 1.16 getLocation
    public net.minecraft.util.ResourceLocation func_240901_a_() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by names here; the game's keys compare by identity, which interning makes the same
        // for keys it creates.
        return o instanceof ResourceKey<?> k && registryName.toString().equals(k.registryName.toString())
                && location.toString().equals(k.location.toString());
    }

    @Override
    public int hashCode() {
        return registryName.toString().hashCode() * 31 + location.toString().hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registryName + " / " + location + "]";
    }
}
