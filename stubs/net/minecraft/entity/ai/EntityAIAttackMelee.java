// Stand-in (not the game's code) of EntityAIAttackMelee: older name, extends MeleeAttackGoal. See README.md.
package net.minecraft.entity.ai;

public class EntityAIAttackMelee extends net.minecraft.entity.ai.goal.MeleeAttackGoal {
    public EntityAIAttackMelee(net.minecraft.world.entity.PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, speedModifier, followingTargetEvenIfNotSeen);
    }
}
