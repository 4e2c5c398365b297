// Stand-in (not the game's code) of IMob: older name, extends Enemy. See README.md.
package net.minecraft.entity.monster;

public interface IMob extends net.minecraft.world.entity.monster.Enemy {
}
