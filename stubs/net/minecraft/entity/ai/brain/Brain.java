// Stand-in (not the game's code) of Brain: older name, extends Brain. See README.md.
package net.minecraft.entity.ai.brain;

/** What the stand-in hands out as a living entity's brain (members are on the 1.18 Brain). */
public class Brain<E extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.world.entity.ai.Brain<E> {

    /** Makes the brains of one kind of mob. */
    public static class BrainCodec<E extends net.minecraft.world.entity.LivingEntity> {
        // makeBrain: a new, empty brain (the stand-in saves no brain data, so the Dynamic is not read)
        public Brain<E> func_233748_a_(com.mojang.serialization.Dynamic<?> dynamic) {
            return new Brain<>();
        }
    }
}
