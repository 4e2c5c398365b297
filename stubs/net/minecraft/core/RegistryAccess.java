// Stand-in (not the game's code) of RegistryAccess: newest name of its line. See README.md.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

// The registries of a running game, found by their keys. builtin() gives one that holds the
// built-in world-gen registries (biomes, noise settings, configured structures, pools,
// processor lists) and the game registries of Registry.
public class RegistryAccess {
    private final Map<String, Registry<?>> registries = new LinkedHashMap<>();

    public RegistryAccess() {
    }

    // Stand-in entry point: the registries a level of the stand-in uses.
    public static net.minecraft.util.registry.DynamicRegistries builtin() {
        net.minecraft.util.registry.DynamicRegistries access = new net.minecraft.util.registry.DynamicRegistries();
        access.add(net.minecraft.data.BuiltinRegistries.f_123865_);
        access.add(net.minecraft.data.BuiltinRegistries.f_123866_);
        access.add(net.minecraft.data.BuiltinRegistries.f_123862_);
        access.add(net.minecraft.data.BuiltinRegistries.f_123864_);
        access.add(net.minecraft.data.BuiltinRegistries.f_123863_);
        access.add(Registry.f_122843_);
        access.add(Registry.f_122892_);
        return access;
    }

    public void add(Registry<?> registry) {
        registries.put(registry.m_123023_().m_135782_().toString(), registry);
    }

    // registry: the registry of key, if this access holds it
    @SuppressWarnings("unchecked")
    public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
        return Optional.ofNullable((Registry<E>) registries.get(key.m_135782_().toString()));
    }

    // registryOrThrow
    public <E> Registry<E> m_175512_(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }
}
