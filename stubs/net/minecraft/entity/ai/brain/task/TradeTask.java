// Stand-in (not the game's code) of TradeTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Keeps a trading villager facing its customer. */
public class TradeTask extends Task<net.minecraft.world.entity.npc.Villager> {
    /**
     * The speed is ignored here; the game's task keeps and uses it.
     */
    public TradeTask(float speedModifier) {
    }
}
