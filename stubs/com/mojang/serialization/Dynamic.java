// Stand-in (not the game's code) of Dynamic. See README.md.
package com.mojang.serialization;

/** A piece of saved data (plain Java data: maps, lists, strings, numbers) to be read by a codec. */
public class Dynamic<T> {
    private final T value;

    public Dynamic(T value) {
        this.value = value;
    }
}
