/*
 * Fireball subclass whose hit handler, only when the level's f_46443_ flag is false, makes an
 * explosion at its own position with strength explosionPower and then discards itself. Its
 * entity-hit handler, under the same guard, deals a fixed 6 damage through a DamageSource built
 * from this projectile and its owner, and passes owner and target to m_19970_ when the owner is a
 * LivingEntity. explosionPower is written to and read back from the "ExplosionPower" NBT key, so a
 * changed strength survives saving, and a Forge spawning packet creates the entity on clients.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class EntityChargedFireball extends Fireball {

    /**
     * Public strength, default 1, widened to float for the explosion call, so the default gives
     * 1.0F.
     */
    public int explosionPower = 1;

    /**
     * Takes the entity type from the caller; the other two constructors fix it to
     * EntityRegistries.CHARGEDFIREBALL.
     */
    public EntityChargedFireball(EntityType<? extends EntityChargedFireball> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Places the fireball at x, y, z with the given acceleration components, and takes no shooter.
     */
    public EntityChargedFireball(Level worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(EntityRegistries.CHARGEDFIREBALL, x, y, z, accelX, accelY, accelZ, worldIn);
    }

    /**
     * Hands the shooter and acceleration to the superclass instead of a position.
     */
    public EntityChargedFireball(Level worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(EntityRegistries.CHARGEDFIREBALL, shooter, accelX, accelY, accelZ, worldIn);
    }

    /**
     * Called when this EntityFireball hits a block or entity.
     */
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);

        // Explosion and removal happen only when f_46443_ is false, the same guard that the
        // entity-hit handler uses.
        if (!this.f_19853_.f_46443_) {
            // A null first argument credits no entity as the source, and BlockInteraction.NONE
            // means the blast breaks no blocks.
            this.f_19853_.m_46518_((Entity) null, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float)this.explosionPower, false, Explosion.BlockInteraction.NONE);
            // Discarding right after the blast ends this projectile, so this handler does not
            // explode it a second time.
            m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    /**
     * Called when the fireball hits an entity
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);

        if (!this.f_19853_.f_46443_) {
            Entity entity = result.m_82443_();
            Entity owner = this.m_37282_();

            // The damage is a fixed 6.0F, independent of explosionPower.
            entity.m_6469_(DamageSource.m_19349_(this, owner), 6.0F);

            // The instanceof test also rules out a null owner before the cast.
            if (owner instanceof LivingEntity) {
                this.m_19970_((LivingEntity)owner, entity);
            }
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Written after the superclass data, into the same tag.
        compound.m_128405_("ExplosionPower", this.explosionPower);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Type 99 matches any numeric tag. Without the key, explosionPower keeps its default of 1.
        if (compound.m_128425_("ExplosionPower", 99)) {
            this.explosionPower = compound.m_128451_("ExplosionPower");
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // The Forge spawning packet lets clients create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
