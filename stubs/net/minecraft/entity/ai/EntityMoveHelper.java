// Stand-in (not the game's code) of EntityMoveHelper: older name, extends MovementController. See README.md.
package net.minecraft.entity.ai;

public class EntityMoveHelper extends net.minecraft.entity.ai.controller.MovementController {
    public EntityMoveHelper(net.minecraft.world.entity.Mob mob) {
        super(mob);
    }
}
