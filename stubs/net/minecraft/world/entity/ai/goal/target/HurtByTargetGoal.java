// Stand-in (not the game's code) of HurtByTargetGoal: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

// Targets the mob that last hurt this mob (once per hurt), unless its class is ignored; with
// alert others set, nearby mobs of the same class without a target take it too.
public class HurtByTargetGoal extends net.minecraft.entity.ai.EntityAITarget {
    private final Class<?>[] toIgnoreDamage;
    private boolean alertSameType;
    private Class<?>[] toIgnoreAlert;
    private int timestamp = -1;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        this.func_75248_a(1);
    }

    // 1.12: (creature, callsForHelp, excluded classes)
    public HurtByTargetGoal(PathfinderMob mob, boolean alertOthers, Class<?>... toIgnoreDamage) {
        this(mob, toIgnoreDamage);
        if (alertOthers) {
            m_26044_();
        }
    }

    // setAlertOthers
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity attacker = f_26135_.m_21188_();
        if (attacker == null || f_26135_.m_21213_() == timestamp) {
            return false;
        }
        for (Class<?> c : toIgnoreDamage) {
            if (c.isInstance(attacker)) {
                return false;
            }
        }
        return canTarget(attacker);
    }

    @Override
    public void func_75249_e() {
        LivingEntity attacker = f_26135_.m_21188_();
        f_26135_.m_6710_(attacker);
        f_26137_ = attacker;
        timestamp = f_26135_.m_21213_();
        f_26138_ = 300;
        if (alertSameType) {
            alertOthers(attacker);
        }
        super.func_75249_e();
    }

    private void alertOthers(LivingEntity attacker) {
        double range = followDistance();
        for (Mob other : f_26135_.f_19853_.m_6443_(f_26135_.getClass(),
                f_26135_.m_142469_().m_82377_(range, 10.0D, range), e -> true)) {
            // Unlike the game, this alerts tame mobs with another owner and mobs allied to the
            // attacker too.
            if (other == f_26135_ || other.m_5448_() != null || other == attacker) {
                continue;
            }
            boolean ignored = false;
            for (Class<?> c : toIgnoreAlert) {
                // This skips subclasses too, while the game skips only mobs of exactly a listed
                // class.
                ignored |= c.isInstance(other);
            }
            if (!ignored) {
                other.m_6710_(attacker);
            }
        }
    }
}
