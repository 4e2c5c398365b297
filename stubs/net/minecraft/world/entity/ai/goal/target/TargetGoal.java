// Stand-in (not the game's code) of TargetGoal: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

// Keeps the mob's target while it stays valid: alive, attackable, within follow range and (when
// mustSee) seen again within 60 ticks. Stopping clears the mob's target.
public abstract class TargetGoal extends net.minecraft.entity.ai.EntityAIBase {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    protected LivingEntity f_26137_;
    protected int f_26138_ = 60;
    private int unseenTicks;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.f_26135_ = mob;
        this.f_26136_ = mustSee;
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = f_26135_.m_5448_();
        if (target == null) {
            target = f_26137_;
        }
        if (!isValidTarget(f_26135_, target)) {
            return false;
        }
        if (f_26135_.m_5647_() != null && f_26135_.m_5647_() == target.m_5647_()) {
            return false;
        }
        double range = followDistance();
        if (f_26135_.m_20280_(target) > range * range) {
            return false;
        }
        if (f_26136_) {
            if (f_26135_.m_21574_().m_148306_(target)) {
                unseenTicks = 0;
            } else if (++unseenTicks > f_26138_) {
                return false;
            }
        }
        f_26135_.m_6710_(target);
        return true;
    }

    @Override
    public void func_75249_e() {
        unseenTicks = 0;
    }

    @Override
    public void func_75251_c() {
        f_26135_.m_6710_(null);
        f_26137_ = null;
    }

    protected double followDistance() {
        return f_26135_.m_21133_(Attributes.f_22277_);
    }

    // alive, not the mob itself, not a player in creative or spectator mode
    static boolean isValidTarget(Mob mob, LivingEntity target) {
        if (target == null || target == mob || !target.m_6084_()) {
            return false;
        }
        if (target instanceof net.minecraft.world.entity.player.Player) {
            net.minecraft.world.entity.player.Player player = (net.minecraft.world.entity.player.Player) target;
            return !player.m_5833_() && !player.m_150110_().f_35934_;
        }
        return true;
    }

    // valid, and seen when the goal needs sight
    protected boolean canTarget(LivingEntity target) {
        // Unlike the game's targeting checks, there is no team, range or invisibility check here,
        // and no check that the target is inside the mob's home restriction.
        return isValidTarget(f_26135_, target) && (!f_26136_ || f_26135_.m_21574_().m_148306_(target));
    }
}
