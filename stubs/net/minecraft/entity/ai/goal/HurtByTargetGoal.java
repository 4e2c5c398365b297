// Stand-in (not the game's code) of HurtByTargetGoal: older name, extends HurtByTargetGoal. See README.md.
package net.minecraft.entity.ai.goal;

public class HurtByTargetGoal extends net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal {
    public HurtByTargetGoal(net.minecraft.world.entity.PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, toIgnoreDamage);
    }

    public HurtByTargetGoal(net.minecraft.world.entity.PathfinderMob mob, boolean alertOthers, Class<?>... toIgnoreDamage) {
        super(mob, alertOthers, toIgnoreDamage);
    }
}
