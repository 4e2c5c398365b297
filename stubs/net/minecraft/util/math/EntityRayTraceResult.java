// Stand-in (not the game's code) of EntityRayTraceResult: older name, extends EntityHitResult. See README.md.
package net.minecraft.util.math;

public class EntityRayTraceResult extends net.minecraft.world.phys.EntityHitResult {
    public EntityRayTraceResult(net.minecraft.world.entity.Entity entity) {
        super(entity);
    }
}
