// Stand-in (not the game's code) of EntityAIWatchClosest: older name, extends LookAtGoal. See README.md.
package net.minecraft.entity.ai;

public class EntityAIWatchClosest extends net.minecraft.entity.ai.goal.LookAtGoal {
    public EntityAIWatchClosest(net.minecraft.world.entity.Mob mob, Class<? extends net.minecraft.world.entity.LivingEntity> lookAtType, float lookDistance) {
        super(mob, lookAtType, lookDistance);
    }
}
