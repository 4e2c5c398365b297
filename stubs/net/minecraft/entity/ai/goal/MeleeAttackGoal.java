// Stand-in (not the game's code) of MeleeAttackGoal: older name, extends MeleeAttackGoal. See README.md.
package net.minecraft.entity.ai.goal;

public class MeleeAttackGoal extends net.minecraft.world.entity.ai.goal.MeleeAttackGoal {
    public MeleeAttackGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, speedModifier, followingTargetEvenIfNotSeen);
    }
}
