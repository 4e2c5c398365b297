// Stand-in (not the game's code) of PathNavigation: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

// No pathfinding: a "path" is the straight line to the target point. Each tick hands the point
// to the mob's move control until the mob stands on it.
public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected double f_26497_;
    private boolean moving;
    private double targetX, targetY, targetZ;
    // ticks since the mob last came closer to the target; a mob stuck this long gives up
    private int stuckTicks;
    private double bestDistance;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
    }

    // moveTo(x, y, z, speed): always finds its straight "path", which ends, as a path does, at the
    // middle of the block the point is in
    public boolean m_26519_(double x, double y, double z, double speed) {
        targetX = Math.floor(x) + 0.5D;
        targetY = Math.floor(y);
        targetZ = Math.floor(z) + 0.5D;
        f_26497_ = speed;
        moving = true;
        stuckTicks = 0;
        bestDistance = Double.MAX_VALUE;
        return true;
    }

    // tryMoveToXYZ (1.12 name)
    public boolean func_75492_a(double x, double y, double z, double speed) {
        return m_26519_(x, y, z, speed);
    }

    // moveTo(entity, speed): toward where the entity stands now
    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    // isDone
    public boolean m_26571_() {
        return !moving;
    }

    public boolean func_75500_f() {
        return m_26571_();
    }

    // stop
    public void m_26573_() {
        moving = false;
    }

    // setCanFloat
    public void m_7008_(boolean canFloat) {
    }

    // tick
    public void m_7638_() {
        func_75501_e();
    }

    public void func_75501_e() {
        if (!moving) {
            return;
        }
        double dx = targetX - f_26494_.m_20185_();
        double dy = targetY - f_26494_.m_20186_();
        double dz = targetZ - f_26494_.m_20189_();
        double distance = dx * dx + dy * dy + dz * dz;
        if (distance < bestDistance - 0.01D) {
            bestDistance = distance;
            stuckTicks = 0;
        } else if (++stuckTicks > 100) {
            moving = false;
            return;
        }
        if (reached(dx, dy, dz)) {
            moving = false;
            return;
        }
        f_26494_.m_21566_().m_6849_(targetX, targetY, targetZ, f_26497_);
    }

    // ground mobs cannot choose their height: close on the ground plane is there
    protected boolean reached(double dx, double dy, double dz) {
        // The game scales this with the mob's width and also needs the height within one block.
        // Here it is a fixed 0.5, on the plane only.
        return dx * dx + dz * dz < 0.5D;
    }
}
