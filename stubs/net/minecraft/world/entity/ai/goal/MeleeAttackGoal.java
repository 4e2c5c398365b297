// Stand-in (not the game's code) of MeleeAttackGoal: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

// Walks straight at the mob's target, looking at it, and hits it once within reach every 20 ticks.
public class MeleeAttackGoal extends net.minecraft.entity.ai.EntityAIBase {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextPathRecalculation;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        // The game also waits 20 ticks between these checks. It starts only when a path to the
        // target can be built or the target is already in reach. This stub checks only that the
        // target is alive.
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        }
        if (target instanceof net.minecraft.world.entity.player.Player
                && (target.m_5833_() || ((net.minecraft.world.entity.player.Player) target).m_150110_().f_35934_)) {
            return false;
        }
        return followingTargetEvenIfNotSeen || !f_25540_.m_21573_().m_26571_();
    }

    @Override
    public void func_75249_e() {
        // The game also marks the mob as aggressive here and clears that mark on stop. This stub
        // does neither.
        f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speedModifier);
        ticksUntilNextPathRecalculation = 0;
        ticksUntilNextAttack = 0;
    }

    @Override
    public void func_75251_c() {
        f_25540_.m_21573_().m_26573_();
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) {
            return;
        }
        f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (--ticksUntilNextPathRecalculation <= 0) {
            ticksUntilNextPathRecalculation = 4 + f_25540_.m_21187_().nextInt(7);
            f_25540_.m_21573_().m_5624_(target, speedModifier);
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (ticksUntilNextAttack == 0 && inReach(target)) {
            ticksUntilNextAttack = 20;
            f_25540_.m_6674_(net.minecraft.world.InteractionHand.MAIN_HAND);
            f_25540_.m_7327_(target);
        }
    }

    // within reach: the mob's box grown by 0.8 on each side touches the target's box
    private boolean inReach(LivingEntity target) {
        return f_25540_.m_142469_().m_82377_(0.8D, 0.0D, 0.8D).m_82381_(target.m_142469_());
    }
}
