// Stand-in (not the game's code) of EntityAIHurtByTarget: older name, extends HurtByTargetGoal. See README.md.
package net.minecraft.entity.ai;

public class EntityAIHurtByTarget extends net.minecraft.entity.ai.goal.HurtByTargetGoal {
    public EntityAIHurtByTarget(net.minecraft.world.entity.PathfinderMob mob, boolean alertOthers, Class<?>... toIgnoreDamage) {
        super(mob, alertOthers, toIgnoreDamage);
    }
}
