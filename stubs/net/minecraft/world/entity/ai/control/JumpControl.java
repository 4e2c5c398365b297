// Stand-in (not the game's code) of JumpControl. See README.md.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

// Holds a jump request until the mob's next AI step (m_8124_), which lifts a mob standing on ground.
public class JumpControl {
    protected final Mob f_24897_;
    protected boolean f_24898_;

    public JumpControl(Mob mob) {
        this.f_24897_ = mob;
    }

    // jump
    public void m_24901_() {
        this.f_24898_ = true;
    }

    // 1.12 setJumping
    public void func_75660_a() {
        m_24901_();
    }

    // tick
    public void m_8124_() {
        if (f_24898_ && f_24897_.m_20096_()) {
            net.minecraft.world.phys.Vec3 v = f_24897_.m_20184_();
            f_24897_.m_20256_(new net.minecraft.util.math.Vec3d(v.f_82479_, 0.42D, v.f_82481_));
        }
        f_24898_ = false;
    }
}
