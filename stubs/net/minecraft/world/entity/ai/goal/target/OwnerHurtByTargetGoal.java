// Stand-in (not the game's code) of OwnerHurtByTargetGoal. See README.md.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

// A tame animal targets whatever last hurt its owner (once per hurt).
public class OwnerHurtByTargetGoal extends net.minecraft.entity.ai.EntityAITarget {
    private final TamableAnimal tameAnimal;
    private LivingEntity attacker;
    private int timestamp = -1;

    public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
        if (!tameAnimal.m_21824_()) {
            return false;
        }
        LivingEntity owner = tameAnimal.m_142480_();
        if (owner == null) {
            return false;
        }
        attacker = owner.m_21188_();
        return owner.m_21213_() != timestamp && attacker != owner && canTarget(attacker);
    }

    @Override
    public void func_75249_e() {
        f_26135_.m_6710_(attacker);
        f_26137_ = attacker;
        LivingEntity owner = tameAnimal.m_142480_();
        if (owner != null) {
            timestamp = owner.m_21213_();
        }
        super.func_75249_e();
    }
}
