// Stand-in (not the game's code) of RangedBowAttackGoal. See README.md.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

// A mob holding a bow it can fire, with a target, approaches until the target is seen within range, then shoots
// (a full draw of 20 ticks) and waits attackCooldown ticks before drawing again.
public class RangedBowAttackGoal<T extends net.minecraft.world.entity.monster.Monster & net.minecraft.world.entity.monster.RangedAttackMob>
        extends net.minecraft.entity.ai.EntityAIBase {
    private final T mob;
    private final double speedModifier;
    private final int attackIntervalMin;
    private final float attackRadiusSqr;
    private int attackTime = -1;
    private int seeTime;
    private int drawTime;

    public RangedBowAttackGoal(T mob, double speedModifier, int attackCooldown, float maxAttackDistance) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackCooldown;
        this.attackRadiusSqr = maxAttackDistance * maxAttackDistance;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() && isHoldingBow();
    }

    @Override
    public boolean func_75253_b() {
        return (func_75250_a() || !mob.m_21573_().m_26571_()) && isHoldingBow();
    }

    // a bow in a hand that the mob can fire
    private boolean isHoldingBow() {
        for (net.minecraft.world.InteractionHand hand : net.minecraft.world.InteractionHand.values()) {
            if (mob.m_21120_(hand).m_41720_() instanceof net.minecraft.world.item.BowItem bow && mob.m_5886_(bow)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void func_75251_c() {
        seeTime = 0;
        drawTime = 0;
        attackTime = -1;
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = mob.m_5448_();
        if (target == null) {
            return;
        }
        double distSq = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        boolean canSee = mob.m_21574_().m_148306_(target);
        seeTime = canSee ? seeTime + 1 : 0;
        // Once in range after 20 ticks of sight, the mob only stops moving; the game's goal
        // strafes around the target here, which this stub never does.
        if (distSq <= attackRadiusSqr && seeTime >= 20) {
            mob.m_21573_().m_26573_();
        } else {
            mob.m_21573_().m_5624_(target, speedModifier);
        }
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (--attackTime > 0) {
            return;
        }
        if (!canSee || distSq > attackRadiusSqr) {
            drawTime = 0;
            return;
        }
        // The draw is counted here rather than by the mob using the bow item, as the game's goal
        // does.
        if (++drawTime >= 20) {
            mob.m_6504_(target, 1.0F);
            drawTime = 0;
            attackTime = attackIntervalMin;
        }
    }
}
