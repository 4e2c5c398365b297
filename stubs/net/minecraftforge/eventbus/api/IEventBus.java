// Stand-in of the event bus interface.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A class registers its static subscribers, an object its instance subscribers. */
    void register(Object target);

    /** Hands the event to every subscriber of its type; true when a subscriber cancelled it. */
    boolean post(Event event);
}
