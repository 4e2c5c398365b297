// Stand-in (not the game's code) of PowerableMob: newest name of its line. See README.md.
package net.minecraft.world.entity;

/** A mob that can be powered (charged). isPowered passes on to the 1.16 isCharged. */
public interface PowerableMob {
    default boolean m_7090_() {
        return func_225509_J__();
    }

    default boolean func_225509_J__() {
        return false;
    }
}
