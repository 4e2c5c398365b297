// Stand-in (not the game's code) of IRangedAttackMob: older name, extends RangedAttackMob. See README.md.
package net.minecraft.entity;

public interface IRangedAttackMob extends net.minecraft.world.entity.monster.RangedAttackMob {
}
