// Stand-in of the 1.12 loader's life-cycle events: each knows the mod it is fired for.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class FMLEvent {
    private final String modId;

    protected FMLEvent(String modId) {
        this.modId = modId;
    }

    /** The mod's own logger, named by its id. */
    public Logger getModLog() {
        return LogManager.getLogger(modId);
    }

}
