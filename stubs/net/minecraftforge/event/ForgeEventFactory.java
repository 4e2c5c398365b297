// Stand-in (not the game's code) of ForgeEventFactory.
package net.minecraftforge.event;

public class ForgeEventFactory {
    /** Whether the entity may change blocks: the level's mobGriefing rule. The stand-in's levels have no
     *  game rules of their own, so the rule keeps the game's default (on). */
    public static boolean getMobGriefingEvent(net.minecraft.world.level.Level level, net.minecraft.world.entity.Entity entity) {
        return true;
    }
}
