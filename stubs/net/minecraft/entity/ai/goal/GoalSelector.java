// Stand-in (not the game's code) of GoalSelector: older name, extends GoalSelector. See README.md.
package net.minecraft.entity.ai.goal;

public class GoalSelector extends net.minecraft.world.entity.ai.goal.GoalSelector {
}
