// Stand-in (not the game's code) of AbstractArrow: newest name of its line. See README.md.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// A projectile that falls (0.05 per tick, 1% drag). An entity hit deals ceil(speed * base damage)
// as arrow damage from the owner, pushes the target by the knockback and removes the arrow; a
// block hit leaves it stuck in the ground, where it is removed after 1200 ticks.
public abstract class AbstractArrow extends net.minecraft.entity.projectile.ProjectileEntity {
    private double baseDamage = 2.0D;
    private int knockback;
    private boolean inGround;
    private int life;

    public AbstractArrow(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public AbstractArrow(net.minecraft.world.entity.EntityType<?> type, double x, double y, double z,
            net.minecraft.world.level.Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    public AbstractArrow(net.minecraft.world.entity.EntityType<?> type, LivingEntity shooter, net.minecraft.world.level.Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        m_5602_(shooter);
    }

    // setBaseDamage
    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    public void func_70239_b(double damage) {
        m_36781_(damage);
    }

    // setKnockback
    public void m_36735_(int knockback) {
        this.knockback = knockback;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (inGround) {
            if (++life >= 1200) {
                m_146870_();
            }
            return;
        }
        Vec3 motion = m_20184_();
        HitResult hit = standInFindHit(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        if (hit != null) {
            // removed, stuck, or bounced back (its motion set by the hit)
            m_6532_(hit);
            return;
        }
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        standInFaceMotion(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        double drag = m_20069_() ? 0.6D : 0.99D;
        m_20256_(new net.minecraft.util.math.Vec3d(motion.f_82479_ * drag, motion.f_82480_ * drag - 0.05D, motion.f_82481_ * drag));
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        Vec3 motion = m_20184_();
        float damage = (float) Math.ceil(Math.max(0.0D, motion.m_82553_() * baseDamage));
        Entity owner = m_37282_();
        // No critical bonus here, and a missing owner stays null; the game then names the arrow
        // itself as owner.
        if (target.m_6469_(net.minecraft.world.damagesource.DamageSource.m_19346_(this, owner), damage)) {
            if (knockback > 0) {
                double flat = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
                if (flat > 0.0D) {
                    double push = knockback * 0.6D / flat;
                    // Knockback resistance is ignored; the game scales the push down by it.
                    target.m_20256_(target.m_20184_().m_82520_(motion.f_82479_ * push, 0.1D, motion.f_82481_ * push));
                }
            }
            m_146870_();
        } else {
            // bounced off
            m_20256_(motion.m_82490_(-0.1D));
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        Vec3 at = result.m_82450_();
        m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        m_20256_(new net.minecraft.util.math.Vec3d(0.0D, 0.0D, 0.0D));
        inGround = true;
    }
}
