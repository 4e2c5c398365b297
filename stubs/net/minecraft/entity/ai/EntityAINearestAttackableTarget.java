// Stand-in (not the game's code) of EntityAINearestAttackableTarget: older name, extends NearestAttackableTargetGoal. See README.md.
package net.minecraft.entity.ai;

public class EntityAINearestAttackableTarget<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.entity.ai.goal.NearestAttackableTargetGoal<T> {
    public EntityAINearestAttackableTarget(net.minecraft.world.entity.Mob mob, Class<T> targetClass, boolean mustSee) {
        super(mob, targetClass, mustSee);
    }

    public EntityAINearestAttackableTarget(net.minecraft.world.entity.Mob mob, Class<T> targetClass, int randomInterval, boolean mustSee, boolean mustReach,
            java.util.function.Predicate<? super T> selector) {
        super(mob, targetClass, randomInterval, mustSee, mustReach, selector);
    }
}
