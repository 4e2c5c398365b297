// Stand-in (not the game's code) of EntityTypeTest. See README.md.
package net.minecraft.world.level.entity;

/** Picks the entities of one kind out of a base kind (an EntityType picks its own entities). */
public interface EntityTypeTest<B, T extends B> {
    /** tryCast: the entity as T when it is of this kind, else null. */
    T m_141992_(B entity);
}
