/*
 * Hurting projectile with no item or callback. Each tick it calls m_20242_(true), faces along its
 * motion, and discards itself when it is more than 60 blocks from its owner or when its motion
 * drops below 0.001. On the server, an entity hit damages any target except an EntityVoidMaster by
 * the configured voidtomeDamage amount, through a DamageSource built from this projectile and its
 * owner. It passes owner and target to m_19970_ when the owner is a LivingEntity. m_5790_ does not
 * discard the laser, and the laser refuses all damage aimed at it.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

public class EntityVoidLaser extends AbstractHurtingProjectile {

    public EntityVoidLaser(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    @OnlyIn(Dist.CLIENT)
    public EntityVoidLaser(Level worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        // Client-only positional constructor; server-side code uses the shooter form.
        super(EntityRegistries.VOIDLASER, x, y, z, accelX, accelY, accelZ, worldIn);
    }

    public EntityVoidLaser(Level worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(EntityRegistries.VOIDLASER, shooter, accelX, accelY, accelZ, worldIn);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        // Set to true on every tick, whereas both item projectiles pass false.
        this.m_20242_(true);

        Vec3 vec3d = this.m_20184_();
        // Horizontal speed is the root of x² + z². For example, motion (6, y, 8) gives 10.
        float horizontalSpeed = Mth.m_14116_((float)(vec3d.f_82479_ * vec3d.f_82479_ + vec3d.f_82481_ * vec3d.f_82481_));

        // Entity facing
        this.m_146922_((float)(Mth.m_14136_(vec3d.f_82479_, vec3d.f_82481_) * (180F / (float) Math.PI)));
        // Radian angles converted to degrees, so π/2 becomes 90.
        this.m_146926_((float)(Mth.m_14136_(vec3d.f_82480_, horizontalSpeed) * (180F / (float) Math.PI)));

        // Compared against maxDistance*maxDistance, which is 3600, so m_20280_ is read as a
        // squared distance. A value of 3721 (61 squared) removes the laser and 3600 does not.
        int maxDistance = 60;
        // With no owner this check is skipped, and only the speed check below can remove the
        // laser.
        if (this.m_37282_() != null && this.m_37282_().m_20280_(this) > maxDistance*maxDistance) {
            m_142687_(Entity.RemovalReason.DISCARDED);
        }

        // Evaluated even if the distance check already discarded the laser this tick.
        if (this.m_20184_().m_82526_(this.m_20184_()) < 0.001) {
            m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    /**
     * Called when this projectile hits a block or entity.
     */
    @Override
    protected void m_6532_(HitResult result) {
        // Only delegates to the superclass.
        super.m_6532_(result);
    }

    /**
     * Called when the projectile hits an entity
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        if (!this.f_19853_.f_46443_) {
            Entity entity = result.m_82443_();
            Entity owner = this.m_37282_();

            // An EntityVoidMaster target takes no damage but still reaches the m_19970_ call
            // below.
            if (!(entity instanceof EntityVoidMaster)) {
                // Read from the config on every hit, so a changed value applies to lasers already
                // in flight. floatValue narrows it to the float the call takes.
                entity.m_6469_(DamageSource.m_19367_(this, owner), DungeonsModConfig.COMMON.voidtomeDamage.get().floatValue());
            }

            if (owner instanceof LivingEntity) {
                this.m_19970_((LivingEntity) owner, entity);
            }
        }
    }

    /**
     * Gets the EyeHeight of the entity.
     */
    @Override
    protected float m_6380_(Pose poseIn, EntityDimensions sizeIn) {
        // The eye height is half of sizeIn.f_20378_.
        return sizeIn.f_20378_ * 0.5F;
    }

    /**
     * Return the motion factor for this projectile. The factor is multiplied by the original motion.
     */
    protected float m_6884_() {
        // Example: 1.0 shrinks to 0.95, then about 0.9025.
        return 0.95F;
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Returns false for every source, so the laser cannot be destroyed by attacks.
        return false;
    }

    /**
     * Particle used for the trail.
     */
    @Override
    protected ParticleOptions m_5967_() {
        // Same trail particle as EntitySunPlanet.
        return ParticleTypes.f_123815_;
    }

    @Override
    protected boolean m_5931_() {
        // Fixed false.
        return false;
    }


}
