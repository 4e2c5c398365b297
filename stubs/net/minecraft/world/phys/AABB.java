// Stand-in (not the game's code) of AABB: newest name of its line. See README.md.
package net.minecraft.world.phys;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;

// An immutable axis-aligned box. The bounds carry the names of every generation (set together);
// every box derived here is a net.minecraft.util.math.AxisAlignedBB (last class of the line).
public class AABB {
    public final double f_82288_;
    public final double f_82289_;
    public final double f_82290_;
    public final double f_82291_;
    public final double f_82292_;
    public final double f_82293_;
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    // the corners may come in any order
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = this.field_72340_a = Math.min(x1, x2);
        this.f_82289_ = this.field_72338_b = Math.min(y1, y2);
        this.f_82290_ = this.field_72339_c = Math.min(z1, z2);
        this.f_82291_ = this.field_72336_d = Math.max(x1, x2);
        this.f_82292_ = this.field_72337_e = Math.max(y1, y2);
        this.f_82293_ = this.field_72334_f = Math.max(z1, z2);
    }

    // the unit box of one block
    public AABB(net.minecraft.core.BlockPos pos) {
        this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
    }

    private static AxisAlignedBB box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    // inflate (grow on every side; negative values shrink)
    public AxisAlignedBB m_82377_(double x, double y, double z) {
        return box(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }

    public AxisAlignedBB m_82400_(double d) {
        return m_82377_(d, d, d);
    }

    public AxisAlignedBB func_186662_g(double d) { return m_82400_(d); }

    // move
    public AxisAlignedBB m_82386_(double x, double y, double z) {
        return box(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }

    // expandTowards: stretch the side the vector points to
    public AxisAlignedBB m_82369_(double x, double y, double z) {
        return box(f_82288_ + Math.min(0, x), f_82289_ + Math.min(0, y), f_82290_ + Math.min(0, z),
                f_82291_ + Math.max(0, x), f_82292_ + Math.max(0, y), f_82293_ + Math.max(0, z));
    }

    // intersects: the open interiors overlap (boxes that only touch do not)
    public boolean m_82381_(AABB o) {
        return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_
                && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
    }

    // getCenter
    public Vec3d func_189972_c() {
        return new Vec3d((f_82288_ + f_82291_) / 2, (f_82289_ + f_82292_) / 2, (f_82290_ + f_82293_) / 2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AABB)) return false;
        AABB b = (AABB) o;
        // Compares with ==, so 0.0 and -0.0 match and NaN never does; the game's AABB uses
        // Double.compare.
        return f_82288_ == b.f_82288_ && f_82289_ == b.f_82289_ && f_82290_ == b.f_82290_
                && f_82291_ == b.f_82291_ && f_82292_ == b.f_82292_ && f_82293_ == b.f_82293_;
    }

    @Override
    public int hashCode() {
        int h = Double.hashCode(f_82288_);
        h = 31 * h + Double.hashCode(f_82289_);
        h = 31 * h + Double.hashCode(f_82290_);
        h = 31 * h + Double.hashCode(f_82291_);
        h = 31 * h + Double.hashCode(f_82292_);
        return 31 * h + Double.hashCode(f_82293_);
    }

    @Override
    public String toString() {
        return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
    }
}
