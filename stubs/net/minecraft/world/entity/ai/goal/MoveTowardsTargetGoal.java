// Stand-in (not the game's code) of MoveTowardsTargetGoal. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

// Walks toward the mob's target while the target is within the given distance.
public class MoveTowardsTargetGoal extends net.minecraft.entity.ai.EntityAIBase {
    private final PathfinderMob mob;
    private LivingEntity target;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private final double speedModifier;
    private final float within;

    public MoveTowardsTargetGoal(PathfinderMob mob, double speedModifier, float within) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.within = within;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        target = mob.m_5448_();
        if (target == null || mob.m_20280_(target) > (double) within * within) {
            return false;
        }
        // The stub walks to the target's exact position. The game instead picks a random reachable
        // point toward the target and fails when it finds none.
        wantedX = target.m_20185_();
        wantedY = target.m_20186_();
        wantedZ = target.m_20189_();
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return !mob.m_21573_().m_26571_() && target.m_6084_() && mob.m_20280_(target) < (double) within * within;
    }

    @Override
    public void func_75251_c() {
        target = null;
    }

    @Override
    public void func_75249_e() {
        mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
    }
}
