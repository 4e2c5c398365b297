// Stand-in (not the game's code) of InteractionHand. See README.md.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
