// Stand-in (not the game's code) of PanicTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Switches a hurt or threatened villager to the panic activity. */
public class PanicTask extends Task<net.minecraft.world.entity.npc.Villager> {
}
