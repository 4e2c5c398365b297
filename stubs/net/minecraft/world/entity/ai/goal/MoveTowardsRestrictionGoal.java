// Stand-in (not the game's code) of MoveTowardsRestrictionGoal: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

// Walks a mob that is outside its restriction back to the restriction's centre.
public class MoveTowardsRestrictionGoal extends net.minecraft.entity.ai.EntityAIBase {
    private final PathfinderMob mob;
    private final double speedModifier;

    public MoveTowardsRestrictionGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        return !mob.m_21533_();
    }

    @Override
    public boolean func_75253_b() {
        return !mob.m_21573_().m_26571_();
    }

    @Override
    public void func_75249_e() {
        net.minecraft.core.BlockPos center = mob.m_21534_();
        // The game walks to a random point toward the centre.
        mob.m_21573_().m_26519_(center.m_123341_() + 0.5D, center.m_123342_(), center.m_123343_() + 0.5D, speedModifier);
    }
}
