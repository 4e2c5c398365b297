// Stand-in (not the game's code) of Projectile: newest name of its line. See README.md.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

// An entity with an owner that can be shot and that reports what it hits (m_6532_ hands an
// entity hit to m_5790_, a block hit to m_8060_).
public abstract class Projectile extends net.minecraft.entity.Entity {
    private Entity owner;

    public Projectile(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    // setOwner
    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public void func_212361_a(Entity owner) {
        m_5602_(owner);
    }

    // getOwner
    public net.minecraft.entity.Entity m_37282_() {
        return (net.minecraft.entity.Entity) owner;
    }

    // shoot: sets the motion along (x, y, z) with the given speed, spread by inaccuracy
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        // A near-zero direction leaves motion unchanged here; the game normalizes it to zero and
        // still applies the spread.
        if (length < 1.0E-7D) {
            return;
        }
        java.util.Random random = this.f_19796_;
        double spread = 0.0075D * inaccuracy;
        double dx = (x / length + random.nextGaussian() * spread) * velocity;
        double dy = (y / length + random.nextGaussian() * spread) * velocity;
        double dz = (z / length + random.nextGaussian() * spread) * velocity;
        m_20256_(new net.minecraft.util.math.Vec3d(dx, dy, dz));
        standInFaceMotion(dx, dy, dz);
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        m_6686_(x, y, z, velocity, inaccuracy);
    }

    protected void standInFaceMotion(double dx, double dy, double dz) {
        double flat = Math.sqrt(dx * dx + dz * dz);
        m_146922_((float) Math.toDegrees(Math.atan2(dx, dz)));
        m_146926_((float) Math.toDegrees(Math.atan2(dy, flat)));
    }

    // onHit
    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult) {
            m_5790_((EntityHitResult) result);
        } else if (result instanceof BlockHitResult && result.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }
    }

    // onHitEntity
    protected void m_5790_(EntityHitResult result) {
    }

    // onHitBlock
    protected void m_8060_(BlockHitResult result) {
    }

    // living, not this, not a spectator, not the owner
    private boolean canHit(Entity entity) {
        // The owner is never hit here; the game allows it once the projectile has cleared the
        // owner, and also requires a pickable target.
        if (entity == this || entity == owner || !entity.m_6084_()) {
            return false;
        }
        return !(entity instanceof net.minecraft.world.entity.player.Player)
                || !((net.minecraft.world.entity.player.Player) entity).m_5833_();
    }

    // What the projectile runs into when it moves by (dx, dy, dz) from where it is now: the nearest
    // entity it can hit whose box (grown by 0.3) the path crosses, else the first block that is
    // neither air nor water, else null.
    protected HitResult standInFindHit(double dx, double dy, double dz) {
        net.minecraft.world.World level = this.f_19853_;
        if (level == null) {
            return null;
        }
        net.minecraft.world.phys.AABB box = m_142469_();
        net.minecraft.world.phys.AABB swept = box.m_82369_(dx, dy, dz).m_82400_(1.0D);
        Entity nearest = null;
        double best = Double.MAX_VALUE;
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.25D));
        for (Entity e : level.m_6443_(Entity.class, swept, this::canHit)) {
            net.minecraft.world.phys.AABB target = e.m_142469_().m_82400_(0.3D);
            for (int i = 0; i <= steps; i++) {
                double t = (double) i / steps;
                if (box.m_82386_(dx * t, dy * t, dz * t).m_82381_(target)) {
                    if (t < best) {
                        best = t;
                        nearest = e;
                    }
                    break;
                }
            }
        }
        if (nearest != null) {
            return new net.minecraft.util.math.EntityRayTraceResult(nearest);
        }
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            double x = m_20185_() + dx * t;
            double y = m_20186_() + dy * t;
            double z = m_20189_() + dz * t;
            net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos(Math.floor(x), Math.floor(y), Math.floor(z));
            net.minecraft.world.level.block.Block block = level.m_8055_(pos).m_60734_();
            if (block != net.minecraft.world.level.block.Blocks.f_50016_ && block != net.minecraft.world.level.block.Blocks.f_49990_) {
                return new net.minecraft.util.math.BlockRayTraceResult(new net.minecraft.util.math.Vec3d(x, y, z),
                        faceHit(dx, dy, dz), pos, false);
            }
        }
        return null;
    }

    // the face a block is hit on when coming in along (dx, dy, dz): the one facing back along the
    // largest component
    private static net.minecraft.core.Direction faceHit(double dx, double dy, double dz) {
        double ax = Math.abs(dx);
        double ay = Math.abs(dy);
        double az = Math.abs(dz);
        if (ay >= ax && ay >= az) {
            return dy > 0 ? net.minecraft.core.Direction.DOWN : net.minecraft.core.Direction.UP;
        }
        if (ax >= az) {
            return dx > 0 ? net.minecraft.core.Direction.WEST : net.minecraft.core.Direction.EAST;
        }
        return dz > 0 ? net.minecraft.core.Direction.NORTH : net.minecraft.core.Direction.SOUTH;
    }
}
