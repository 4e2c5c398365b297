// Stand-in (not the game's code) of Goal: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);
    // 1.12 tasks exclude each other by mutex bits; the selector checks these as well as the flags.
    private int mutexBits;
    // Callback chains (one bit per callback): the newest name's default calls the older name. An
    // older-name subclass of a class that overrides the newest name reaches the older default by
    // super: that default then calls the newest override (redirected), and the newest default,
    // reached again by that override's super call, does nothing more.
    private int fromNewest;
    private int redirected;

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET
    }

    // canUse
    public boolean m_8036_() {
        if ((redirected & 1) != 0) {
            return false;
        }
        fromNewest |= 1;
        try {
            return func_75250_a();
        } finally {
            fromNewest &= ~1;
        }
    }

    public boolean func_75250_a() {
        if ((fromNewest & 1) == 0 && GoalSelector.overrides(getClass(), "m_8036_")) {
            redirected |= 1;
            try {
                return m_8036_();
            } finally {
                redirected &= ~1;
            }
        }
        // A goal that overrides neither name can never start, because it gets false here; in the
        // game this method is abstract and must be implemented.
        return false;
    }

    // canContinueToUse: by default as long as the goal could start
    public boolean m_8045_() {
        if ((redirected & 2) != 0) {
            return GoalSelector.canUse(this);
        }
        fromNewest |= 2;
        try {
            return func_75253_b();
        } finally {
            fromNewest &= ~2;
        }
    }

    public boolean func_75253_b() {
        if ((fromNewest & 2) == 0 && GoalSelector.overrides(getClass(), "m_8045_")) {
            redirected |= 2;
            try {
                return m_8045_();
            } finally {
                redirected &= ~2;
            }
        }
        return GoalSelector.canUse(this);
    }

    // isInterruptable
    public boolean m_6767_() {
        return func_75252_g();
    }

    public boolean func_75252_g() {
        return true;
    }

    // start
    public void m_8056_() {
        if ((redirected & 4) != 0) {
            return;
        }
        fromNewest |= 4;
        try {
            func_75249_e();
        } finally {
            fromNewest &= ~4;
        }
    }

    public void func_75249_e() {
        if ((fromNewest & 4) == 0 && GoalSelector.overrides(getClass(), "m_8056_")) {
            redirected |= 4;
            try {
                m_8056_();
            } finally {
                redirected &= ~4;
            }
        }
    }

    // stop
    public void m_8041_() {
        if ((redirected & 8) != 0) {
            return;
        }
        fromNewest |= 8;
        try {
            func_75251_c();
        } finally {
            fromNewest &= ~8;
        }
    }

    public void func_75251_c() {
        if ((fromNewest & 8) == 0 && GoalSelector.overrides(getClass(), "m_8041_")) {
            redirected |= 8;
            try {
                m_8041_();
            } finally {
                redirected &= ~8;
            }
        }
    }

    // tick
    public void m_8037_() {
        if ((redirected & 16) != 0) {
            return;
        }
        fromNewest |= 16;
        try {
            func_75246_d();
        } finally {
            fromNewest &= ~16;
        }
    }

    public void func_75246_d() {
        if ((fromNewest & 16) == 0 && GoalSelector.overrides(getClass(), "m_8037_")) {
            redirected |= 16;
            try {
                m_8037_();
            } finally {
                redirected &= ~16;
            }
        }
    }

    // setFlags
    public void m_7021_(EnumSet<Goal.Flag> flags) {
        this.flags = EnumSet.copyOf(flags);
    }

    public void func_220684_a(EnumSet<Goal.Flag> flags) {
        m_7021_(flags);
    }

    // getFlags
    public EnumSet<Goal.Flag> m_7684_() {
        return flags;
    }

    // setMutexBits (1.12)
    public void func_75248_a(int bits) {
        this.mutexBits = bits;
    }

    public int func_75247_h() {
        return mutexBits;
    }
}
