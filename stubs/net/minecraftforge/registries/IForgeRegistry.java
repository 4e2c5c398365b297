// Stand-in (not the game's code) of IForgeRegistry: a registry of named entries (see ForgeRegistry).
package net.minecraftforge.registries;

import java.util.Collection;

public interface IForgeRegistry<V> extends Iterable<V> {
    /** Adds the entry under its registry name; a second entry of the same name replaces the first. */
    void register(V value);

    boolean containsKey(net.minecraft.resources.ResourceLocation key);

    /** The entry registered under the name, or null. */
    V getValue(net.minecraft.resources.ResourceLocation key);

    Collection<V> getValues();
}
