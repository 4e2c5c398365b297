// Stand-in (not the game's code) of RandomStrollGoal: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

// On average once per interval checks, walks to a random point nearby (m_7037_ picks it).
public class RandomStrollGoal extends net.minecraft.entity.ai.EntityAIBase {
    protected final PathfinderMob field_75457_a;
    protected double f_25726_;
    protected double f_25727_;
    protected double f_25728_;
    protected final double f_25729_;
    protected int f_25730_;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this(mob, speedModifier, interval, true);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval, boolean checkNoActionTime) {
        this.field_75457_a = mob;
        this.f_25729_ = speedModifier;
        this.f_25730_ = interval;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        // Unlike the game, this check does not first refuse a mob that is carrying a rider.
        if (f_25730_ > 0 && field_75457_a.m_21187_().nextInt(f_25730_) != 0) {
            return false;
        }
        Vec3 pos = m_7037_();
        if (pos == null) {
            return false;
        }
        f_25726_ = pos.f_82479_;
        f_25727_ = pos.f_82480_;
        f_25728_ = pos.f_82481_;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return !field_75457_a.m_21573_().m_26571_();
    }

    @Override
    public void func_75249_e() {
        field_75457_a.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_);
    }

    @Override
    public void func_75251_c() {
        field_75457_a.m_21573_().m_26573_();
    }

    // getPosition
    protected Vec3 m_7037_() {
        return func_190864_f();
    }

    protected Vec3 func_190864_f() {
        return net.minecraft.entity.ai.RandomPositionGenerator.func_75463_a(field_75457_a, 10, 7);
    }
}
