// Stand-in (not the game's code) of WaterAvoidingRandomStrollGoal: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

// The stand-in has no water map for the candidate points: it strolls like RandomStrollGoal.
public class WaterAvoidingRandomStrollGoal extends net.minecraft.entity.ai.EntityAIWander {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
