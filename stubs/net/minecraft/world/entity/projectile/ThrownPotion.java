// Stand-in (not the game's code) of ThrownPotion. See README.md.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// A thrown potion: falls (0.05 per tick, 1% drag) and on any hit gives the potion's effects to
// the living entities within 4 blocks (weaker with distance), then is removed.
public class ThrownPotion extends net.minecraft.entity.projectile.ProjectileEntity implements net.minecraft.world.entity.projectile.ItemSupplier {
    private net.minecraft.world.item.ItemStack item = net.minecraft.world.item.ItemStack.f_41583_;

    public ThrownPotion(net.minecraft.world.level.Level level, LivingEntity shooter) {
        super(net.minecraft.world.entity.EntityType.f_20486_, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        m_5602_(shooter);
    }

    // setItem
    public void m_37446_(net.minecraft.world.item.ItemStack stack) {
        this.item = stack;
    }

    @Override
    public net.minecraft.world.item.ItemStack m_7846_() {
        // Returns the stored stack even when empty, where the game falls back to a splash potion
        // item.
        return item;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vec3 motion = m_20184_();
        HitResult hit = standInFindHit(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        if (hit != null) {
            m_6532_(hit);
            return;
        }
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        standInFaceMotion(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        m_20256_(new net.minecraft.util.math.Vec3d(motion.f_82479_ * 0.99D, motion.f_82480_ * 0.99D - 0.05D, motion.f_82481_ * 0.99D));
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_) {
            splash();
            m_146870_();
        }
    }

    /**
     * Only spreads effects, unlike the game, which also makes a cloud for lingering potions and
     * douses fire for water bottles.
     */
    private void splash() {
        java.util.List<MobEffectInstance> effects = net.minecraft.world.item.alchemy.PotionUtils.m_43547_(item);
        if (effects.isEmpty()) {
            return;
        }
        for (LivingEntity e : this.f_19853_.m_6443_(LivingEntity.class, m_142469_().m_82377_(4.0D, 2.0D, 4.0D), LivingEntity::m_6084_)) {
            double distSq = m_20280_(e);
            if (distSq >= 16.0D) {
                continue;
            }
            double factor = 1.0D - Math.sqrt(distSq) / 4.0D;
            for (MobEffectInstance effect : effects) {
                if (effect.m_19544_().m_8093_()) {
                    // Instant effects apply at full strength at any distance here, while the game
                    // scales them by distance.
                    effect.m_19544_().m_6742_(e, effect.m_19564_());
                } else {
                    int duration = (int) (factor * effect.m_19557_() + 0.5D);
                    if (duration > 20) {
                        e.m_7292_(new net.minecraft.potion.EffectInstance(effect.m_19544_(), duration, effect.m_19564_()));
                    }
                }
            }
        }
    }
}
