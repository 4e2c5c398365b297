// Stand-in (not the game's code) of NearestAttackableTargetGoal: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

// Picks the nearest entity of the target class within follow range that passes the selector
// (and is seen, when mustSee), on average once per randomInterval checks, and makes it the target.
public class NearestAttackableTargetGoal<T extends LivingEntity> extends net.minecraft.entity.ai.EntityAITarget {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    protected LivingEntity f_26050_;
    private final Predicate<? super T> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetClass, boolean mustSee) {
        this(mob, targetClass, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetClass, int randomInterval, boolean mustSee,
            boolean mustReach, Predicate<? super T> selector) {
        // mustReach goes unused here. In the game, the goal then only takes targets the mob can
        // find a path to.
        super(mob, mustSee);
        this.f_26048_ = targetClass;
        this.f_26049_ = randomInterval;
        this.selector = selector;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (f_26049_ > 0 && f_26135_.m_21187_().nextInt(f_26049_) != 0) {
            return false;
        }
        f_26050_ = null;
        double range = followDistance();
        List<T> found = f_26135_.f_19853_.m_6443_(f_26048_, f_26135_.m_142469_().m_82377_(range, 4.0D, range),
                e -> canTarget(e) && (selector == null || selector.test(e)));
        double best = Double.MAX_VALUE;
        for (T candidate : found) {
            double d = f_26135_.m_20280_(candidate);
            if (d <= range * range && d < best) {
                best = d;
                f_26050_ = candidate;
            }
        }
        return f_26050_ != null;
    }

    @Override
    public void func_75249_e() {
        f_26135_.m_6710_(f_26050_);
        f_26137_ = f_26050_;
        super.func_75249_e();
    }
}
