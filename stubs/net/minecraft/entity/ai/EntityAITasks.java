// Stand-in (not the game's code) of EntityAITasks: older name, extends GoalSelector. See README.md.
package net.minecraft.entity.ai;

public class EntityAITasks extends net.minecraft.entity.ai.goal.GoalSelector {
}
