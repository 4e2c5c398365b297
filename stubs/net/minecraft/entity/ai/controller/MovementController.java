// Stand-in (not the game's code) of MovementController: older name, extends MoveControl. See README.md.
package net.minecraft.entity.ai.controller;

public class MovementController extends net.minecraft.world.entity.ai.control.MoveControl {
    public MovementController(net.minecraft.world.entity.Mob mob) {
        super(mob);
    }
}
