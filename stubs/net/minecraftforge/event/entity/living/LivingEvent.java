// Stand-in (not the game's code) of LivingEvent: an event about one living entity.
package net.minecraftforge.event.entity.living;

import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent {
    private final net.minecraft.world.entity.LivingEntity entityLiving;

    public LivingEvent(net.minecraft.world.entity.LivingEntity entity) {
        super(entity);
        this.entityLiving = entity;
    }

    public net.minecraft.entity.EntityLivingBase getEntityLiving() {
        return (net.minecraft.entity.EntityLivingBase) entityLiving;
    }
}
