// Stand-in (not the game's code) of JumpControl. See README.md.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

// Holds a jump request until the mob's next AI step (m_8124_), which hands it to the mob's aiStep.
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
        f_24897_.m_6862_(f_24898_);
        f_24898_ = false;
    }
}
