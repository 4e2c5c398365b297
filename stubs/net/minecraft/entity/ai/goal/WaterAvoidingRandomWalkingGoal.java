// Stand-in (not the game's code) of WaterAvoidingRandomWalkingGoal: older name, extends WaterAvoidingRandomStrollGoal. See README.md.
package net.minecraft.entity.ai.goal;

public class WaterAvoidingRandomWalkingGoal extends net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal {
    public WaterAvoidingRandomWalkingGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
