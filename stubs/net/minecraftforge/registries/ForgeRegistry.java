// Stand-in (not the game's code) of ForgeRegistry: a map from registry name to entry, in registration order.
// Entries of the game itself ("minecraft" namespace) come from the game's holder classes (Blocks, Items,
// Biomes...), which register them when they are initialised; a registry initialises its holders before
// the first read. Entries of other namespaces are recorded for StandInLoader's listing.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.StandInLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Logger LOGGER = LogManager.getLogger();

    private final String name;
    private final String[] holders;
    private final Map<String, V> entries = new LinkedHashMap<>();
    private boolean holdersLoaded;

    /** name: how the loader's listing names it; holders: classes whose initialisation registers the game's entries. */
    public ForgeRegistry(String name, String... holders) {
        this.name = name;
        this.holders = holders;
    }

    @Override
    public void register(V value) {
        if (!(value instanceof IForgeRegistryEntry<?> entry)) {
            throw new IllegalArgumentException("not a registry entry: " + value);
        }
        net.minecraft.util.ResourceLocation key = entry.getRegistryName();
        // A missing name throws IllegalStateException here, where Forge's registry throws
        // NullPointerException.
        if (key == null) {
            throw new IllegalStateException("Can't use a null-name for the registry " + name + ", object " + value);
        }
        String id = key.toString();
        V old = entries.put(id, value);
        if (old != null) {
            LOGGER.warn("Registry {}: {} registered again, {} replaces {}", name, id, value, old);
        }
        if (!id.startsWith("minecraft:")) {
            StandInLoader.registered(name, id);
        }
    }

    @Override
    public boolean containsKey(net.minecraft.resources.ResourceLocation key) {
        loadHolders();
        return key != null && entries.containsKey(key.toString());
    }

    @Override
    public V getValue(net.minecraft.resources.ResourceLocation key) {
        loadHolders();
        // An unknown name gives null here, where Forge's registry gives its default entry if it
        // has one.
        return key == null ? null : entries.get(key.toString());
    }

    @Override
    public Collection<V> getValues() {
        loadHolders();
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    private void loadHolders() {
        if (holdersLoaded) {
            return;
        }
        holdersLoaded = true;
        for (String holder : holders) {
            try {
                Class.forName(holder, true, ForgeRegistry.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                LOGGER.debug("Registry {}: no holder class {}", name, holder);
            }
        }
    }

    @Override
    public String toString() {
        return "registry " + name;
    }
}
