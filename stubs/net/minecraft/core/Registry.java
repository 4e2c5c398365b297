// Stand-in (not the game's code) of Registry. See README.md.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// A registry is an ordered map from names to entries. Entries are looked up by name or by key.
public class Registry<T> implements Iterable<T> {
    // Keys of registries the mod reads.
    public static final net.minecraft.util.RegistryKey<Registry<net.minecraft.world.level.biome.Biome>> f_122885_ = ResourceKey.m_135788_(new net.minecraft.util.ResourceLocation("worldgen/biome"));
    public static final net.minecraft.util.RegistryKey<Registry<net.minecraft.world.level.Level>> f_122819_ = ResourceKey.m_135788_(new net.minecraft.util.ResourceLocation("dimension"));

    // Registries of the game that the mod registers into.
    public static final Registry<net.minecraft.world.level.levelgen.feature.StructurePieceType> f_122843_ = new Registry<>(ResourceKey.m_135788_(new net.minecraft.util.ResourceLocation("worldgen/structure_piece")));
    public static final Registry<net.minecraft.world.level.levelgen.feature.structures.StructurePoolElementType<?>> f_122892_ = new Registry<>(ResourceKey.m_135788_(new net.minecraft.util.ResourceLocation("worldgen/structure_pool_element")));

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<String, T> byName = new LinkedHashMap<>();
    private final Map<T, net.minecraft.util.ResourceLocation> names = new java.util.IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    // register: adds value under name and returns it. A name already taken is replaced.
    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation name, T value) {
        registry.register(name, value);
        return value;
    }

    public <V extends T> V register(ResourceLocation name, V value) {
        net.minecraft.util.ResourceLocation loc = net.minecraft.resources.ResourceKey.m_135785_(key, name).m_135782_();
        T old = byName.put(loc.toString(), value);
        if (old != null) names.remove(old);
        names.put(value, loc);
        return value;
    }

    // key: the name of this registry
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    // get by name, or null
    public T m_7745_(ResourceLocation name) {
        return name == null ? null : byName.get(name.toString());
    }

    // get by key, or null
    public T m_6246_(ResourceKey<T> key) {
        return key == null ? null : byName.get(key.m_135782_().toString());
    }

    // getOrThrow
    public T m_123013_(ResourceKey<T> key) {
        T value = m_6246_(key);
        if (value == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return value;
    }

    // getKey: the name of value, or null
    public net.minecraft.util.ResourceLocation m_7981_(T value) {
        return names.get(value);
    }

    // entrySet: (key, value) in registration order
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        // Builds a new, modifiable set on every call; the game's entrySet is an unmodifiable view,
        // so adding to it throws there.
        Set<Map.Entry<ResourceKey<T>, T>> set = new LinkedHashSet<>();
        for (T value : byName.values()) {
            set.add(Map.entry(ResourceKey.m_135785_(key, names.get(value)), value));
        }
        return set;
    }

    public List<T> values() {
        return new ArrayList<>(byName.values());
    }

    @Override
    public Iterator<T> iterator() {
        return values().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.m_135782_() + ", " + byName.size() + " entries]";
    }
}
