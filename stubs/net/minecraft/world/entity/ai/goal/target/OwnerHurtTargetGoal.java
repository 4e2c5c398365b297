// Stand-in (not the game's code) of OwnerHurtTargetGoal. See README.md.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

// A tame animal targets whatever its owner last hurt (once per hit). OwnerHurtByTargetGoal hands in the
// other side of the owner's last fight.
public class OwnerHurtTargetGoal extends net.minecraft.entity.ai.EntityAITarget {
    private final TamableAnimal tameAnimal;
    private final Function<LivingEntity, LivingEntity> other;
    private final ToIntFunction<LivingEntity> time;
    private LivingEntity victim;
    private int timestamp = -1;

    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        this(tameAnimal, LivingEntity::m_21214_, LivingEntity::m_21215_);
    }

    OwnerHurtTargetGoal(TamableAnimal tameAnimal, Function<LivingEntity, LivingEntity> other, ToIntFunction<LivingEntity> time) {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
        this.other = other;
        this.time = time;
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
        victim = other.apply(owner);
        // The game also refuses while the animal is ordered to sit, and it asks the animal whether
        // it wants to attack this victim given its owner. This stub checks neither.
        return time.applyAsInt(owner) != timestamp && victim != owner && canTarget(victim);
    }

    @Override
    public void func_75249_e() {
        f_26135_.m_6710_(victim);
        f_26137_ = victim;
        LivingEntity owner = tameAnimal.m_142480_();
        if (owner != null) {
            timestamp = time.applyAsInt(owner);
        }
        super.func_75249_e();
    }
}
