// Stand-in (not the game's code) of IndirectEntityDamageSource: newest name of its line. See README.md.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

// Damage dealt by one entity (direct, e.g. a projectile) on behalf of another (owner).
public class IndirectEntityDamageSource extends net.minecraft.util.EntityDamageSource {
    private final Entity owner;

    public IndirectEntityDamageSource(String msgId, Entity direct, Entity owner) {
        super(msgId, direct);
        this.owner = owner;
    }

    @Override
    public net.minecraft.entity.Entity m_7640_() {
        return (net.minecraft.entity.Entity) f_19391_;
    }

    @Override
    public net.minecraft.entity.Entity m_7639_() {
        return (net.minecraft.entity.Entity) owner;
    }
}
