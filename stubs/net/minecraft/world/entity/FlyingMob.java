// Stand-in (not the game's code) of FlyingMob: newest name of its line. See README.md.
package net.minecraft.world.entity;

public abstract class FlyingMob extends net.minecraft.entity.EntityLiving {
    public FlyingMob(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    /** travel: flies along the input without gravity, slowed by the air. */
    @Override
    public void m_7023_(net.minecraft.world.phys.Vec3 input) {
        // Always air speed and 0.91 drag; the game also handles water, lava and ground friction.
        m_19920_(0.02F, input);
        m_6478_(net.minecraft.entity.MoverType.SELF, m_20184_());
        m_20256_(m_20184_().m_82490_(0.91D));
    }
}
