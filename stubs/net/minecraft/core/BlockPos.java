// Stand-in (not the game's code) of BlockPos: newest name of its line. See README.md.
package net.minecraft.core;

// Every position derived here is a net.minecraft.util.math.BlockPos (last class of the line), so
// every generation can assign it.
public class BlockPos extends net.minecraft.util.math.Vec3i {
    public static final net.minecraft.util.math.BlockPos f_121853_ = new net.minecraft.util.math.BlockPos(0, 0, 0);
    public static final net.minecraft.util.math.BlockPos field_177992_a = f_121853_;

    // bit layout of asLong: x (26 bits) | z (26 bits) | y (12 bits)
    private static final int XZ_BITS = 26;
    private static final int Y_BITS = 12;
    private static final long XZ_MASK = (1L << XZ_BITS) - 1;
    private static final long Y_MASK = (1L << Y_BITS) - 1;

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(Vec3i v) {
        super(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    // the block that contains the point
    public BlockPos(net.minecraft.world.phys.Vec3 v) {
        super(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    /**
     * Each call builds a new position, even for a zero offset through m_142082_ or an n of 0 in
     * func_177967_a. The game's BlockPos differs here: its offset returns the same instance when
     * all three steps are zero, so a check with == can give a different answer.
     */
    private static net.minecraft.util.math.BlockPos at(int x, int y, int z) {
        return new net.minecraft.util.math.BlockPos(x, y, z);
    }

    // offset(dx, dy, dz)
    public net.minecraft.util.math.BlockPos m_142082_(int dx, int dy, int dz) {
        return at(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public net.minecraft.util.math.BlockPos func_177982_a(int dx, int dy, int dz) {
        return m_142082_(dx, dy, dz);
    }

    // offset(Vec3i) / add(Vector3i)
    public net.minecraft.util.math.BlockPos m_141952_(Vec3i v) {
        return m_142082_(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    // subtract(Vector3i)
    public net.minecraft.util.math.BlockPos func_177973_b(Vec3i v) {
        return m_142082_(-v.m_123341_(), -v.m_123342_(), -v.m_123343_());
    }

    public net.minecraft.util.math.BlockPos m_7494_() { return m_142082_(0, 1, 0); }
    public net.minecraft.util.math.BlockPos m_7495_() { return m_142082_(0, -1, 0); }
    public net.minecraft.util.math.BlockPos m_6625_(int n) { return m_142082_(0, -n, 0); }
    public net.minecraft.util.math.BlockPos m_142127_() { return m_142082_(0, 0, -1); }
    public net.minecraft.util.math.BlockPos m_142128_() { return m_142082_(0, 0, 1); }
    public net.minecraft.util.math.BlockPos m_142125_() { return m_142082_(-1, 0, 0); }
    public net.minecraft.util.math.BlockPos m_142126_() { return m_142082_(1, 0, 0); }

    public net.minecraft.util.math.BlockPos func_177984_a() { return m_142082_(0, 1, 0); }
    public net.minecraft.util.math.BlockPos func_177981_b(int n) { return m_142082_(0, n, 0); }
    public net.minecraft.util.math.BlockPos func_177977_b() { return m_142082_(0, -1, 0); }
    public net.minecraft.util.math.BlockPos func_177979_c(int n) { return m_142082_(0, -n, 0); }

    // relative(Direction) (1.18) / offset(Direction[, n]) (1.12/1.16)
    public net.minecraft.util.math.BlockPos m_142300_(Direction d) {
        return m_142082_(d.m_122429_(), d.m_122430_(), d.m_122431_());
    }

    public net.minecraft.util.math.BlockPos func_177972_a(net.minecraft.util.Direction d) {
        return func_177967_a(d, 1);
    }

    public net.minecraft.util.math.BlockPos func_177967_a(net.minecraft.util.Direction d, int n) {
        return m_142082_(d.func_82601_c() * n, d.func_96559_d() * n, d.func_82599_e() * n);
    }

    // crossProduct
    public net.minecraft.util.math.BlockPos func_177955_d(Vec3i v) {
        int x = m_123341_(), y = m_123342_(), z = m_123343_();
        int ox = v.m_123341_(), oy = v.m_123342_(), oz = v.m_123343_();
        return at(y * oz - z * oy, z * ox - x * oz, x * oy - y * ox);
    }

    // asLong / of(long)
    public long m_121878_() {
        return ((m_123341_() & XZ_MASK) << (XZ_BITS + Y_BITS)) | ((m_123343_() & XZ_MASK) << Y_BITS) | (m_123342_() & Y_MASK);
    }

    public long func_218275_a() {
        return m_121878_();
    }

    public long func_177986_g() {
        return m_121878_();
    }

    public static net.minecraft.util.math.BlockPos m_122022_(long packed) {
        int x = (int) (packed >> (XZ_BITS + Y_BITS));
        int z = (int) ((packed << XZ_BITS) >> (XZ_BITS + Y_BITS));
        int y = (int) ((packed << (64 - Y_BITS)) >> (64 - Y_BITS));
        return at(x, y, z);
    }

    public static net.minecraft.util.math.BlockPos func_218283_e(long packed) {
        return m_122022_(packed);
    }

    public static net.minecraft.util.math.BlockPos func_177969_a(long packed) {
        return m_122022_(packed);
    }
}
