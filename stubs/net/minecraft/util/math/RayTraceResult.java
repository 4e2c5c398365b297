// Stand-in (not the game's code) of RayTraceResult: older name, extends HitResult. See README.md.
package net.minecraft.util.math;

public abstract class RayTraceResult extends net.minecraft.world.phys.HitResult {
    protected RayTraceResult(net.minecraft.world.phys.Vec3 location) {
        super(location);
    }
}
