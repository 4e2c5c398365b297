// Stand-in (not the game's code) of Team. See README.md.
package net.minecraft.world.scores;

/**
 * Has no members, unlike the game's abstract team class.
 */
public class Team {
}
