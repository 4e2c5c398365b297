// Stand-in (not the game's code) of EnderDragonPartEntity. See README.md.
package net.minecraft.entity.boss.dragon;

/** A part of a dragon: an entity of its own size, in its parent's level, that knows its parent and name. */
public class EnderDragonPartEntity extends net.minecraft.entity.Entity {
    public final EnderDragonEntity field_213852_b;
    public final String field_213853_c;

    public EnderDragonPartEntity(EnderDragonEntity parent, String name, float width, float height) {
        super(parent.m_6095_(), parent.m_20193_());
        this.field_213852_b = parent;
        this.field_213853_c = name;
        func_70105_a(width, height);
    }
}
