// Stand-in (not the game's code) of EntityAIBase: older name, extends Goal. See README.md.
package net.minecraft.entity.ai;

public abstract class EntityAIBase extends net.minecraft.entity.ai.goal.Goal {
}
