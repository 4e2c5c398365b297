// Stand-in (not the game's code) of GatherPOITask. See README.md.
package net.minecraft.entity.ai.brain.task;

import java.util.Optional;

import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.village.poi.PoiType;

/**
 * Claims a free point of interest of the type nearby and remembers its position (first in the
 * potential memory, then in the memory), sending the entity event when it does.
 */
public class GatherPOITask extends Task<net.minecraft.world.entity.PathfinderMob> {
    private final PoiType poiType;
    private final MemoryModuleType<? extends GlobalPos> memory;
    private final MemoryModuleType<? extends GlobalPos> potentialMemory;
    private final boolean onlyIfAdult;
    private final Optional<Byte> entityEvent;

    public GatherPOITask(PoiType poiType, MemoryModuleType<? extends GlobalPos> memory,
            MemoryModuleType<? extends GlobalPos> potentialMemory, boolean onlyIfAdult, Optional<Byte> entityEvent) {
        this.poiType = poiType;
        this.memory = memory;
        this.potentialMemory = potentialMemory;
        this.onlyIfAdult = onlyIfAdult;
        this.entityEvent = entityEvent;
    }

    /** One memory for both. */
    public GatherPOITask(PoiType poiType, MemoryModuleType<? extends GlobalPos> memory, boolean onlyIfAdult,
            Optional<Byte> entityEvent) {
        this(poiType, memory, memory, onlyIfAdult, entityEvent);
    }
}
