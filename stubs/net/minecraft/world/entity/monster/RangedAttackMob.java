// Stand-in (not the game's code) of RangedAttackMob: newest name of its line. See README.md.
package net.minecraft.world.entity.monster;

/** A mob that attacks from afar; performRangedAttack passes on to the older names. */
public interface RangedAttackMob {
    /**
     * Abstract in the game; a default body here.
     */
    default void m_6504_(net.minecraft.world.entity.LivingEntity target, float power) {
        if (target instanceof net.minecraft.entity.EntityLivingBase old) {
            func_82196_d(old, power);
        }
    }

    /** 1.12 name (EntityLivingBase target). */
    default void func_82196_d(net.minecraft.entity.EntityLivingBase target, float power) {
        func_82196_d((net.minecraft.entity.LivingEntity) target, power);
    }

    /** 1.16 name (LivingEntity target). */
    default void func_82196_d(net.minecraft.entity.LivingEntity target, float power) {
    }
}
