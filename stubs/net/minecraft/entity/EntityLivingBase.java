// Stand-in (not the game's code) of EntityLivingBase: older name, extends LivingEntity. See README.md.
package net.minecraft.entity;

public abstract class EntityLivingBase extends net.minecraft.entity.LivingEntity {
    public EntityLivingBase(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public EntityLivingBase(net.minecraft.world.level.Level level) {
        super(level);
    }
}
