// Stand-in (not the game's code) of EntityEvent: an event about one entity.
package net.minecraftforge.event.entity;

import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    private final net.minecraft.world.entity.Entity entity;

    public EntityEvent(net.minecraft.world.entity.Entity entity) {
        this.entity = entity;
    }

    /** Every entity the stand-in has is also of the last class of the Entity line. */
    public net.minecraft.entity.Entity getEntity() {
        return (net.minecraft.entity.Entity) entity;
    }
}
