// Stand-in (not the game's code) of EntityAILookIdle: older name, extends LookRandomlyGoal. See README.md.
package net.minecraft.entity.ai;

public class EntityAILookIdle extends net.minecraft.entity.ai.goal.LookRandomlyGoal {
    public EntityAILookIdle(net.minecraft.world.entity.Mob mob) {
        super(mob);
    }
}
