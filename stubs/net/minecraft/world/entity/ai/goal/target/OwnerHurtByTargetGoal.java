// Stand-in (not the game's code) of OwnerHurtByTargetGoal. See README.md.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

// A tame animal targets whatever last hurt its owner (once per hurt).
public class OwnerHurtByTargetGoal extends OwnerHurtTargetGoal {
    public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal, LivingEntity::m_21188_, LivingEntity::m_21213_);
    }
}
