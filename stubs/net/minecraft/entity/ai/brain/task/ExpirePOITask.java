// Stand-in (not the game's code) of ExpirePOITask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Forgets the remembered point of interest once its block is no longer of the type. */
public class ExpirePOITask extends Task<net.minecraft.world.entity.LivingEntity> {
    /**
     * Both arguments are ignored here; the game's task keeps and uses them.
     */
    public ExpirePOITask(net.minecraft.world.entity.ai.village.poi.PoiType poiType,
            net.minecraft.world.entity.ai.memory.MemoryModuleType<? extends net.minecraft.core.GlobalPos> memory) {
    }
}
