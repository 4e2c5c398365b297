// Stand-in (not the game's code) of HitResult: newest name of its line. See README.md.
package net.minecraft.world.phys;

// What a ray or a projectile hit, and where.
public abstract class HitResult {
    protected final net.minecraft.util.math.Vec3d location;

    protected HitResult(Vec3 location) {
        this.location = location instanceof net.minecraft.util.math.Vec3d v ? v
                : new net.minecraft.util.math.Vec3d(location.f_82479_, location.f_82480_, location.f_82481_);
    }

    // getType
    public abstract Type m_6662_();

    // getLocation
    public net.minecraft.util.math.Vec3d m_82450_() {
        return location;
    }

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
