// Stand-in (not the game's code) of EntityAIWander: older name, extends RandomWalkingGoal. See README.md.
package net.minecraft.entity.ai;

public class EntityAIWander extends net.minecraft.entity.ai.goal.RandomWalkingGoal {
    public EntityAIWander(net.minecraft.world.entity.PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    public EntityAIWander(net.minecraft.world.entity.PathfinderMob mob, double speedModifier, int interval) {
        super(mob, speedModifier, interval);
    }
}
