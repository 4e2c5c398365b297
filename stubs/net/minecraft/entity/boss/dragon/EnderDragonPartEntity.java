// Stand-in (not the game's code) of EnderDragonPartEntity. See README.md.
package net.minecraft.entity.boss.dragon;

/** A part of a dragon: an entity of its own size, in its parent's level. */
public class EnderDragonPartEntity extends net.minecraft.entity.Entity {
    public EnderDragonPartEntity(EnderDragonEntity parent, String name, float width, float height) {
        super(parent.m_6095_(), parent.m_20193_());
        func_70105_a(width, height);
    }
}
