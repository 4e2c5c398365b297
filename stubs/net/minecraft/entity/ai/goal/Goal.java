// Stand-in (not the game's code) of Goal: older name, extends Goal. See README.md.
package net.minecraft.entity.ai.goal;

public abstract class Goal extends net.minecraft.world.entity.ai.goal.Goal {
}
