// Stand-in (not the game's code) of NearestAttackableTargetGoal: older name, extends NearestAttackableTargetGoal. See README.md.
package net.minecraft.entity.ai.goal;

public class NearestAttackableTargetGoal<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<T> {
    public NearestAttackableTargetGoal(net.minecraft.world.entity.Mob mob, Class<T> targetClass, boolean mustSee) {
        super(mob, targetClass, mustSee);
    }

    public NearestAttackableTargetGoal(net.minecraft.world.entity.Mob mob, Class<T> targetClass, int randomInterval, boolean mustSee, boolean mustReach,
            java.util.function.Predicate<? super T> selector) {
        super(mob, targetClass, randomInterval, mustSee, mustReach, selector);
    }
}
