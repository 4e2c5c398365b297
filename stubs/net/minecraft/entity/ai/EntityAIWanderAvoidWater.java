// Stand-in (not the game's code) of EntityAIWanderAvoidWater: older name, extends WaterAvoidingRandomWalkingGoal. See README.md.
package net.minecraft.entity.ai;

public class EntityAIWanderAvoidWater extends net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal {
    public EntityAIWanderAvoidWater(net.minecraft.world.entity.PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
