// Stand-in (not the game's code) of Pose. See README.md.
package net.minecraft.entity;

public enum Pose {
    /**
     * Holds LONG_JUMPING, which 1.16's Pose lacks, so DYING's ordinal is 7 here and 6 there.
     */
    STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, LONG_JUMPING, DYING
}
