// Stand-in (not the game's code) of EntityAIMoveTowardsRestriction: older name, extends MoveTowardsRestrictionGoal. See README.md.
package net.minecraft.entity.ai;

public class EntityAIMoveTowardsRestriction extends net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal {
    public EntityAIMoveTowardsRestriction(net.minecraft.world.entity.PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
