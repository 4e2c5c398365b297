// Stand-in (not the game's code) of EntityAttributeCreationEvent: posted on the mod bus after the registry
// events; subscribers give each of their living entity types its default attributes, which go to the game's
// store (DefaultAttributes) that living entities take their base values from.
package net.minecraftforge.event.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Set<net.minecraft.world.entity.EntityType<?>> done = new HashSet<>();

    /** A type gets its attributes once; a second put for it is refused. */
    public void put(net.minecraft.world.entity.EntityType<? extends net.minecraft.world.entity.LivingEntity> entity,
            net.minecraft.world.entity.ai.attributes.AttributeSupplier attributes) {
        if (!done.add(entity) || DefaultAttributes.m_22301_(entity)) {
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity);
        }
        DefaultAttributes.put(entity, attributes);
    }
}
