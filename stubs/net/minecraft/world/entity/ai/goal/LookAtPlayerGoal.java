// Stand-in (not the game's code) of LookAtPlayerGoal: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

// With the given chance per check, looks at the mob's target or else at the nearest entity of the
// given class within the distance, for 40 to 79 ticks.
public class LookAtPlayerGoal extends net.minecraft.entity.ai.EntityAIBase {
    protected final Mob f_25512_;
    protected Entity f_25513_;
    protected final float f_25514_;
    private int lookTime;
    protected final float f_25515_;
    protected final Class<? extends LivingEntity> f_25516_;

    /**
     * The stub ignores checkNoActionTime. In the game, a mob with it set does not stroll once it
     * has been idle for 100 or more ticks.
     */
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, 0.02F);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.f_25512_ = mob;
        this.f_25516_ = lookAtType;
        this.f_25514_ = lookDistance;
        this.f_25515_ = probability;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
        this.func_75248_a(2);
    }

    @Override
    public boolean func_75250_a() {
        if (f_25512_.m_21187_().nextFloat() >= f_25515_) {
            return false;
        }
        if (f_25512_.m_5448_() != null) {
            f_25513_ = f_25512_.m_5448_();
            return true;
        }
        f_25513_ = null;
        double best = (double) f_25514_ * f_25514_;
        for (LivingEntity e : f_25512_.f_19853_.m_6443_(f_25516_,
                f_25512_.m_142469_().m_82377_(f_25514_, 3.0D, f_25514_), x -> x != f_25512_)) {
            double d = f_25512_.m_20280_(e);
            if (d <= best) {
                best = d;
                f_25513_ = e;
            }
        }
        return f_25513_ != null;
    }

    @Override
    public boolean func_75253_b() {
        if (f_25513_ == null || !f_25513_.m_6084_()) {
            return false;
        }
        return f_25512_.m_20280_(f_25513_) <= (double) f_25514_ * f_25514_ && lookTime > 0;
    }

    @Override
    public void func_75249_e() {
        lookTime = 40 + f_25512_.m_21187_().nextInt(40);
    }

    @Override
    public void func_75251_c() {
        f_25513_ = null;
    }

    @Override
    public void func_75246_d() {
        f_25512_.m_21563_().m_24946_(f_25513_.m_20185_(), f_25513_.m_20188_(), f_25513_.m_20189_());
        lookTime--;
    }
}
