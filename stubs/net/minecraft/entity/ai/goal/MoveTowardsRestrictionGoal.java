// Stand-in (not the game's code) of MoveTowardsRestrictionGoal: older name, extends MoveTowardsRestrictionGoal. See README.md.
package net.minecraft.entity.ai.goal;

public class MoveTowardsRestrictionGoal extends net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal {
    public MoveTowardsRestrictionGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
