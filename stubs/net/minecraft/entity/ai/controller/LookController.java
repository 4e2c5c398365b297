// Stand-in (not the game's code) of LookController: older name, extends LookControl. See README.md.
package net.minecraft.entity.ai.controller;

public class LookController extends net.minecraft.world.entity.ai.control.LookControl {
    public LookController(net.minecraft.world.entity.Mob mob) {
        super(mob);
    }
}
