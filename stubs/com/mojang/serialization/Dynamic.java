// Stand-in (not the game's code) of Dynamic. See README.md.
package com.mojang.serialization;

/** A piece of saved data (plain Java data: maps, lists, strings, numbers); nothing reads it here. */
public class Dynamic<T> {
    /**
     * The value is dropped; the real Dynamic keeps it.
     */
    public Dynamic(T value) {
    }
}
