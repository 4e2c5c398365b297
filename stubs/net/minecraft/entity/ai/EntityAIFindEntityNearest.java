// Stand-in (not the game's code) of the 1.12 EntityAIFindEntityNearest: the mob targets the nearest living entity
// of the class (the work of EntityAINearestAttackableTarget, sight not needed). See README.md.
package net.minecraft.entity.ai;

public class EntityAIFindEntityNearest extends EntityAINearestAttackableTarget<net.minecraft.world.entity.LivingEntity> {
    @SuppressWarnings("unchecked")
    public EntityAIFindEntityNearest(net.minecraft.world.entity.Mob mob, Class<? extends net.minecraft.world.entity.LivingEntity> classToCheck) {
        super(mob, (Class<net.minecraft.world.entity.LivingEntity>) classToCheck, false);
    }
}
