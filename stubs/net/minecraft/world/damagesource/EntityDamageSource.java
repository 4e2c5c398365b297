// Stand-in (not the game's code) of EntityDamageSource: newest name of its line. See README.md.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

// Damage caused by an entity.
public class EntityDamageSource extends net.minecraft.util.DamageSource {
    protected final Entity f_19391_;

    public EntityDamageSource(String msgId, Entity entity) {
        super(msgId);
        this.f_19391_ = entity;
    }

    @Override
    public net.minecraft.entity.Entity m_7639_() {
        return (net.minecraft.entity.Entity) f_19391_;
    }
}
