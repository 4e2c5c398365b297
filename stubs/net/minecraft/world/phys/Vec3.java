// Stand-in (not the game's code) of Vec3: newest name of its line. See README.md.
package net.minecraft.world.phys;

import net.minecraft.util.math.Vec3d;

// An immutable double triple. The coordinates carry the names of every generation (all set
// together); every vector derived here is a net.minecraft.util.math.Vec3d (last class of the line).
public class Vec3 {
    public static final Vec3d f_82478_ = new Vec3d(0.0D, 0.0D, 0.0D);
    public static final Vec3d field_186680_a = f_82478_;

    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    private static Vec3d of(double x, double y, double z) {
        return new Vec3d(x, y, z);
    }

    // x() / y() / z()
    public double m_7096_() { return f_82479_; }
    public double m_7098_() { return f_82480_; }
    public double m_7094_() { return f_82481_; }
    public double func_82617_b() { return f_82480_; }

    // length
    public double m_82553_() {
        return Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_);
    }

    public double func_72433_c() { return m_82553_(); }

    // normalize: a (near) zero vector stays zero
    public Vec3d m_82541_() {
        double len = m_82553_();
        return len < 1.0E-4D ? f_82478_ : of(f_82479_ / len, f_82480_ / len, f_82481_ / len);
    }

    public Vec3d func_72432_b() { return m_82541_(); }

    // add
    public Vec3d m_82520_(double x, double y, double z) {
        return of(f_82479_ + x, f_82480_ + y, f_82481_ + z);
    }

    public Vec3d m_82549_(Vec3 v) {
        return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    public Vec3d func_72441_c(double x, double y, double z) { return m_82520_(x, y, z); }
    public Vec3d func_178787_e(Vec3 v) { return m_82549_(v); }

    // subtract
    public Vec3d m_82546_(Vec3 v) {
        return of(f_82479_ - v.f_82479_, f_82480_ - v.f_82480_, f_82481_ - v.f_82481_);
    }

    public Vec3d func_178788_d(Vec3 v) { return m_82546_(v); }

    // scale / multiply / reverse (negate)
    public Vec3d m_82490_(double f) {
        return of(f_82479_ * f, f_82480_ * f, f_82481_ * f);
    }

    public Vec3d m_82542_(double x, double y, double z) {
        return of(f_82479_ * x, f_82480_ * y, f_82481_ * z);
    }

    public Vec3d func_186678_a(double f) { return m_82490_(f); }
    public Vec3d func_216372_d(double x, double y, double z) { return m_82542_(x, y, z); }
    public Vec3d func_216371_e() { return m_82490_(-1.0D); }

    // dot / cross
    public double m_82526_(Vec3 v) {
        return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_;
    }

    public double func_72430_b(Vec3 v) { return m_82526_(v); }

    public Vec3d func_72431_c(Vec3 v) {
        return of(f_82480_ * v.f_82481_ - f_82481_ * v.f_82480_,
                f_82481_ * v.f_82479_ - f_82479_ * v.f_82481_,
                f_82479_ * v.f_82480_ - f_82480_ * v.f_82479_);
    }

    // distanceTo
    public double func_72438_d(Vec3 v) {
        double dx = v.f_82479_ - f_82479_, dy = v.f_82480_ - f_82480_, dz = v.f_82481_ - f_82481_;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    // yRot: rotate by `angle` radians about the y axis
    public Vec3d m_82524_(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return of(f_82479_ * c + f_82481_ * s, f_82480_, f_82481_ * c - f_82479_ * s);
    }

    // the unit vector a look with this pitch and yaw (degrees) points along
    public static Vec3d func_189986_a(float pitch, float yaw) {
        // This stub computes the look direction with Java's exact double Math.sin and Math.cos.
        // The game computes it with its own lookup-table sine and cosine in float precision, so
        // this stub's components can differ from the game's in their last digits.
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        double cosP = Math.cos(p);
        return of(-Math.sin(w) * cosP, -Math.sin(p), Math.cos(w) * cosP);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vec3)) return false;
        Vec3 v = (Vec3) o;
        return Double.compare(v.f_82479_, f_82479_) == 0 && Double.compare(v.f_82480_, f_82480_) == 0
                && Double.compare(v.f_82481_, f_82481_) == 0;
    }

    @Override
    public int hashCode() {
        int h = Double.hashCode(f_82479_);
        h = 31 * h + Double.hashCode(f_82480_);
        return 31 * h + Double.hashCode(f_82481_);
    }

    @Override
    public String toString() {
        return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
    }
}
