// Stand-in (not the game's code) of PrimedTnt. See README.md.
package net.minecraft.world.entity.item;

/** Lit TNT: after its fuse (80 ticks) it is gone and explodes with power 4, breaking blocks. */
public class PrimedTnt extends net.minecraft.entity.Entity {
    private int fuse = 80;

    public PrimedTnt(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (--fuse <= 0) {
            m_146870_();
            if (!standInClientSide()) {
                standInLevel().m_46511_(this, m_20185_(), m_20227_(0.0625D), m_20189_(), 4.0F,
                        net.minecraft.world.level.Explosion.BlockInteraction.BREAK);
            }
        }
    }
}
