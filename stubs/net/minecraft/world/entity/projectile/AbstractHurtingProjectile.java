// Stand-in (not the game's code) of AbstractHurtingProjectile: newest name of its line. See README.md.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// A projectile that flies without gravity and keeps accelerating along its power (the
// acceleration given at launch, scaled to length 0.1). Each tick: hit test along the motion,
// move, then motion = (motion + power) * inertia.
public abstract class AbstractHurtingProjectile extends net.minecraft.entity.projectile.ProjectileEntity {
    private double xPower;
    private double yPower;
    private double zPower;

    public AbstractHurtingProjectile(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public AbstractHurtingProjectile(net.minecraft.world.entity.EntityType<?> type, double x, double y, double z,
            double accelX, double accelY, double accelZ, net.minecraft.world.level.Level level) {
        this(type, level);
        m_7678_(x, y, z, m_146908_(), m_146909_());
        double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        if (length != 0.0D) {
            xPower = accelX / length * 0.1D;
            yPower = accelY / length * 0.1D;
            zPower = accelZ / length * 0.1D;
        }
    }

    public AbstractHurtingProjectile(net.minecraft.world.entity.EntityType<?> type, LivingEntity shooter,
            double accelX, double accelY, double accelZ, net.minecraft.world.level.Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), accelX, accelY, accelZ, level);
        m_5602_(shooter);
        m_146922_(shooter.m_146908_());
        m_146926_(shooter.m_146909_());
    }

    @Override
    public void func_70071_h_() {
        net.minecraft.entity.Entity owner = m_37282_();
        if (!this.f_19853_.f_46443_ && owner != null && owner.m_146910_()) {
            m_146870_();
            return;
        }
        super.func_70071_h_();
        if (m_5931_()) {
            m_20254_(1);
        }
        Vec3 motion = m_20184_();
        HitResult hit = standInFindHit(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        if (hit != null) {
            m_6532_(hit);
        }
        if (m_146910_()) {
            return;
        }
        double x = m_20185_() + motion.f_82479_;
        double y = m_20186_() + motion.f_82480_;
        double z = m_20189_() + motion.f_82481_;
        float inertia = m_20069_() ? 0.8F : m_6884_();
        m_20256_(motion.m_82520_(xPower, yPower, zPower).m_82490_(inertia));
        m_6034_(x, y, z);
        standInFaceMotion(motion.f_82479_, motion.f_82480_, motion.f_82481_);
    }

    // getInertia: motion kept per tick
    protected float m_6884_() {
        return 0.95F;
    }

    // shouldBurn: sets itself on fire each tick
    protected boolean m_5931_() {
        return true;
    }

    // getTrailParticle (nothing is drawn in the stand-in)
    protected net.minecraft.core.particles.ParticleOptions m_5967_() {
        return net.minecraft.core.particles.ParticleTypes.f_123815_;
    }
}
