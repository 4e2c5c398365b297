// Stand-in (not the game's code) of LookAtGoal: older name, extends LookAtPlayerGoal. See README.md.
package net.minecraft.entity.ai.goal;

public class LookAtGoal extends net.minecraft.world.entity.ai.goal.LookAtPlayerGoal {
    public LookAtGoal(net.minecraft.world.entity.Mob mob, Class<? extends net.minecraft.world.entity.LivingEntity> lookAtType, float lookDistance) {
        super(mob, lookAtType, lookDistance);
    }

    public LookAtGoal(net.minecraft.world.entity.Mob mob, Class<? extends net.minecraft.world.entity.LivingEntity> lookAtType, float lookDistance, float probability) {
        super(mob, lookAtType, lookDistance, probability);
    }
}
