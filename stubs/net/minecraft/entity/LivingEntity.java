// Stand-in (not the game's code) of LivingEntity: older name, extends LivingEntity. See README.md.
package net.minecraft.entity;

public abstract class LivingEntity extends net.minecraft.world.entity.LivingEntity {
    public LivingEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public LivingEntity(net.minecraft.world.level.Level level) {
        super(level);
    }
}
