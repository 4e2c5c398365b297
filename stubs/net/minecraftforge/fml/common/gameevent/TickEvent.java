// Stand-in (not the game's code) of the 1.12 TickEvent. The stand-in posts none: the mod's one subscriber is
// empty. See README.md.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    /** A level's tick. */
    public static class WorldTickEvent extends TickEvent {
    }
}
