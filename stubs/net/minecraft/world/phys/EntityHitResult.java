// Stand-in (not the game's code) of EntityHitResult: newest name of its line. See README.md.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

// A hit on an entity; the location defaults to the entity's position.
public class EntityHitResult extends net.minecraft.util.math.RayTraceResult {
    private final Entity entity;

    public EntityHitResult(Entity entity) {
        this(entity, entity.m_20182_());
    }

    public EntityHitResult(Entity entity, Vec3 location) {
        super(location);
        this.entity = entity;
    }

    @Override
    public Type m_6662_() {
        return Type.ENTITY;
    }

    // getEntity: every entity in the stand-in is also a net.minecraft.entity.Entity
    public net.minecraft.entity.Entity m_82443_() {
        return (net.minecraft.entity.Entity) entity;
    }
}
