// Stand-in (not the game's code) of RangedAttackGoal. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

// Closes in on the target until it is seen within the attack radius, then fires a ranged attack
// every attackIntervalMin..Max ticks (sooner when closer).
public class RangedAttackGoal extends net.minecraft.entity.ai.EntityAIBase {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    private LivingEntity target;
    private int attackTime = -1;
    private final double speedModifier;
    private int seeTime;
    private final int attackIntervalMin;
    private final int attackIntervalMax;
    private final float attackRadius;

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
        this(rangedAttackMob, speedModifier, attackInterval, attackInterval, attackRadius);
    }

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackIntervalMin,
            int attackIntervalMax, float attackRadius) {
        if (!(rangedAttackMob instanceof Mob)) {
            throw new IllegalArgumentException("RangedAttackGoal needs a Mob");
        }
        this.rangedAttackMob = rangedAttackMob;
        this.mob = (Mob) rangedAttackMob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackIntervalMax = attackIntervalMax;
        this.attackRadius = attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity t = mob.m_5448_();
        if (t != null && t.m_6084_()) {
            target = t;
            return true;
        }
        return false;
    }

    @Override
    public boolean func_75253_b() {
        // In the game, the path-only branch also needs the stored target to still be alive. Here
        // it needs only that navigation is not done.
        return func_75250_a() || !mob.m_21573_().m_26571_();
    }

    @Override
    public void func_75251_c() {
        target = null;
        seeTime = 0;
        attackTime = -1;
    }

    @Override
    public void func_75246_d() {
        if (target == null) {
            return;
        }
        double distSq = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        boolean canSee = mob.m_21574_().m_148306_(target);
        seeTime = canSee ? seeTime + 1 : 0;
        if (distSq <= (double) attackRadius * attackRadius && seeTime >= 5) {
            mob.m_21573_().m_26573_();
        } else {
            mob.m_21573_().m_5624_(target, speedModifier);
        }
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        float f = (float) Math.sqrt(distSq) / attackRadius;
        if (--attackTime == 0) {
            if (!canSee) {
                return;
            }
            rangedAttackMob.m_6504_(target, Math.max(0.1F, Math.min(1.0F, f)));
            attackTime = (int) Math.floor(f * (attackIntervalMax - attackIntervalMin) + attackIntervalMin);
        } else if (attackTime < 0) {
            attackTime = (int) Math.floor(f * (attackIntervalMax - attackIntervalMin) + attackIntervalMin);
        }
    }
}
