// Stand-in (not the game's code) of PowerableMob: newest name of its line. See README.md.
package net.minecraft.world.entity;

/**
 * A mob that can be powered (charged). isPowered passes on to the 1.16 isCharged; isCharged asked
 * of a mob that answers under the 1.18 name passes on to that.
 */
public interface PowerableMob {
    /**
     * The game declares this abstract; here it has a default body.
     */
    default boolean m_7090_() {
        return func_225509_J__();
    }

    default boolean func_225509_J__() {
        try {
            return getClass().getMethod("m_7090_").getDeclaringClass() != PowerableMob.class && m_7090_();
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
