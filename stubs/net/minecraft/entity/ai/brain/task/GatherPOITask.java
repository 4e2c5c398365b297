// Stand-in (not the game's code) of GatherPOITask. See README.md.
package net.minecraft.entity.ai.brain.task;

import java.util.Optional;

import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.village.poi.PoiType;

/**
 * Claims a free point of interest of the type nearby and remembers its position (first in the
 * potential memory, then in the memory), sending the entity event when it does. The stand-in keeps
 * none of these settings: nothing runs the task.
 */
public class GatherPOITask extends Task<net.minecraft.world.entity.PathfinderMob> {
    public GatherPOITask(PoiType poiType, MemoryModuleType<? extends GlobalPos> memory,
            MemoryModuleType<? extends GlobalPos> potentialMemory, boolean onlyIfAdult, Optional<Byte> entityEvent) {
    }

    /** One memory for both. */
    public GatherPOITask(PoiType poiType, MemoryModuleType<? extends GlobalPos> memory, boolean onlyIfAdult,
            Optional<Byte> entityEvent) {
        this(poiType, memory, memory, onlyIfAdult, entityEvent);
    }
}
