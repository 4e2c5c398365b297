// Stand-in (not the game's code) of Enemy: newest name of its line. See README.md.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
