// Stand-in (not the game's code) of LookRandomlyGoal: older name, extends RandomLookAroundGoal. See README.md.
package net.minecraft.entity.ai.goal;

public class LookRandomlyGoal extends net.minecraft.world.entity.ai.goal.RandomLookAroundGoal {
    public LookRandomlyGoal(net.minecraft.world.entity.Mob mob) {
        super(mob);
    }
}
