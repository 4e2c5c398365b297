// Stand-in (not the game's code) of EntityAITarget: older name, extends TargetGoal. See README.md.
package net.minecraft.entity.ai;

public abstract class EntityAITarget extends net.minecraft.entity.ai.goal.TargetGoal {
    public EntityAITarget(net.minecraft.world.entity.Mob mob, boolean mustSee) {
        super(mob, mustSee);
    }
}
