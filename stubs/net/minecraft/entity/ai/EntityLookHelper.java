// Stand-in (not the game's code) of EntityLookHelper: older name, extends LookController. See README.md.
package net.minecraft.entity.ai;

public class EntityLookHelper extends net.minecraft.entity.ai.controller.LookController {
    public EntityLookHelper(net.minecraft.world.entity.Mob mob) {
        super(mob);
    }
}
