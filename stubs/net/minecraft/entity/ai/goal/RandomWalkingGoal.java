// Stand-in (not the game's code) of RandomWalkingGoal: older name, extends RandomStrollGoal. See README.md.
package net.minecraft.entity.ai.goal;

public class RandomWalkingGoal extends net.minecraft.world.entity.ai.goal.RandomStrollGoal {
    public RandomWalkingGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    public RandomWalkingGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier, int interval) {
        super(mob, speedModifier, interval);
    }

    public RandomWalkingGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier, int interval, boolean checkNoActionTime) {
        super(mob, speedModifier, interval, checkNoActionTime);
    }
}
