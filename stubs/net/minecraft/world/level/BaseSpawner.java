// Stand-in (not the game's code) of BaseSpawner: newest name of its line. See README.md.
package net.minecraft.world.level;

import net.minecraft.world.entity.EntityType;

/** The logic of a mob spawner: which entity type it spawns. */
public abstract class BaseSpawner {
    private EntityType<?> entityType;

    /** setEntityId: the type to spawn. */
    public void m_45462_(EntityType<?> type) {
        // Kept only in a field; the game writes it into its next spawn data.
        this.entityType = type;
    }

    /** setEntityType (1.16 name) */
    public void func_200876_a(EntityType<?> type) {
        m_45462_(type);
    }

    /** The type it spawns, or null. */
    public EntityType<?> entityType() {
        return entityType;
    }
}
