// Stand-in (not the game's code) of ActionResultType (1.16 InteractionResult). See README.md.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL;
}
