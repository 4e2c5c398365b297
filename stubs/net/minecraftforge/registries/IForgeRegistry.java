// Stand-in (not the game's code) of IForgeRegistry: a registry of named entries (see ForgeRegistry).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

public interface IForgeRegistry<V> extends Iterable<V> {
    /** Adds the entry under its registry name; a second entry of the same name replaces the first. */
    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    boolean containsKey(net.minecraft.resources.ResourceLocation key);

    /** The entry registered under the name, or null. */
    V getValue(net.minecraft.resources.ResourceLocation key);

    /** The name the entry is registered under here, or null. */
    net.minecraft.util.ResourceLocation getKey(V value);

    Set<net.minecraft.util.ResourceLocation> getKeys();

    Collection<V> getValues();
}
