// Stand-in (not the game's code) of LookControl: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

// Turns the mob's head toward a wanted point for one tick after each request; without a request
// the head follows the body.
public class LookControl {
    protected final Mob f_24937_;
    protected float f_24938_;
    protected float f_24939_;
    protected boolean f_24940_;
    protected double f_24941_;
    protected double f_24942_;
    protected double f_24943_;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    // setLookAt(entity, yaw speed, max pitch)
    public void m_24960_(Entity entity, float yawSpeed, float maxPitch) {
        m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yawSpeed, maxPitch);
    }

    public void m_24946_(double x, double y, double z) {
        // The game takes both limits from the mob's own head turn speed and maximum head pitch;
        // this stub always passes 10 and 40.
        m_24950_(x, y, z, 10.0F, 40.0F);
    }

    public void m_24950_(double x, double y, double z, float yawSpeed, float maxPitch) {
        f_24941_ = x;
        f_24942_ = y;
        f_24943_ = z;
        f_24938_ = yawSpeed;
        f_24939_ = maxPitch;
        f_24940_ = true;
    }

    public void func_75650_a(double x, double y, double z, float yawSpeed, float maxPitch) {
        m_24950_(x, y, z, yawSpeed, maxPitch);
    }

    // wanted point and whether a request is pending
    public double m_24969_() {
        return f_24941_;
    }

    public double m_24970_() {
        return f_24942_;
    }

    public double m_24971_() {
        return f_24943_;
    }

    public double func_180423_e() {
        return m_24969_();
    }

    public double func_180422_f() {
        return m_24970_();
    }

    public double func_180421_g() {
        return m_24971_();
    }

    public boolean func_180424_b() {
        return f_24940_;
    }

    // tick
    public void m_8128_() {
        func_75649_a();
    }

    public void func_75649_a() {
        Mob mob = f_24937_;
        if (f_24940_) {
            f_24940_ = false;
            double dx = f_24941_ - mob.m_20185_();
            double dy = f_24942_ - mob.m_20188_();
            double dz = f_24943_ - mob.m_20189_();
            double flat = Math.sqrt(dx * dx + dz * dz);
            if (flat > 1.0E-5D || Math.abs(dy) > 1.0E-5D) {
                float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
                float pitch = (float) -Math.toDegrees(Math.atan2(dy, flat));
                mob.f_20885_ = turn(mob.f_20885_, yaw, f_24938_);
                // The game turns the pitch toward the target by at most the limit each tick; this
                // stub sets it at once, only clamped.
                mob.m_146926_(Math.max(-f_24939_, Math.min(f_24939_, pitch)));
            }
        } else {
            mob.f_20885_ = turn(mob.f_20885_, mob.f_20883_, 10.0F);
        }
    }

    private static float turn(float from, float to, float max) {
        float delta = (to - from) % 360.0F;
        if (delta >= 180.0F) {
            delta -= 360.0F;
        } else if (delta < -180.0F) {
            delta += 360.0F;
        }
        return from + Math.max(-max, Math.min(max, delta));
    }
}
