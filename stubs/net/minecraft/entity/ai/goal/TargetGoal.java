// Stand-in (not the game's code) of TargetGoal: older name, extends TargetGoal. See README.md.
package net.minecraft.entity.ai.goal;

public abstract class TargetGoal extends net.minecraft.world.entity.ai.goal.target.TargetGoal {
    public TargetGoal(net.minecraft.world.entity.Mob mob, boolean mustSee) {
        super(mob, mustSee);
    }
}
