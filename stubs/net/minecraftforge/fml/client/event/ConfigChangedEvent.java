// Stand-in (not the game's code) of the 1.12 ConfigChangedEvent, which the game posts on the game bus when a
// mod's config has been changed in game; handlers.EventsHandler listens for it. See README.md.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ConfigChangedEvent extends Event {
    private final String modID;

    /**
     * Only the mod id is kept. The 1.12 event also carries the config id and whether the world is
     * running.
     */
    public ConfigChangedEvent(String modID) {
        this.modID = modID;
    }

    public String getModID() {
        return modID;
    }

    /** The player is done changing the config: the mod syncs its fields from it. */
    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        public OnConfigChangedEvent(String modID) {
            super(modID);
        }
    }
}
