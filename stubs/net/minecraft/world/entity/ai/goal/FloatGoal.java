// Stand-in (not the game's code) of FloatGoal. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

// Keeps the mob swimming up while it is in water or lava.
public class FloatGoal extends net.minecraft.entity.ai.EntityAIBase {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
        this.func_75248_a(4);
        mob.m_21573_().m_7008_(true);
    }

    @Override
    public boolean func_75250_a() {
        return mob.m_20069_() || mob.m_20077_();
    }

    @Override
    public void func_75246_d() {
        if (mob.m_21187_().nextFloat() < 0.8F) {
            mob.m_21569_().m_24901_();
        }
    }
}
