// Stand-in (not the game's code) of Rarity. See README.md.
package net.minecraft.world.item;

/**
 * Carries no text colour, unlike the game's Rarity.
 */
public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
