// Stand-in (not the game's code) of BoundingBox: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.structure;

// An integer box of blocks, both corners inclusive. The bounds are the 1.16 public fields.
public class BoundingBox {
    public int field_78897_a;
    public int field_78895_b;
    public int field_78896_c;
    public int field_78893_d;
    public int field_78894_e;
    public int field_78892_f;

    public BoundingBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        this.field_78897_a = Math.min(x1, x2);
        this.field_78895_b = Math.min(y1, y2);
        this.field_78896_c = Math.min(z1, z2);
        this.field_78893_d = Math.max(x1, x2);
        this.field_78894_e = Math.max(y1, y2);
        this.field_78892_f = Math.max(z1, z2);
    }

    // isInside
    public boolean m_71051_(net.minecraft.core.Vec3i p) {
        return p.m_123341_() >= field_78897_a && p.m_123341_() <= field_78893_d
                && p.m_123342_() >= field_78895_b && p.m_123342_() <= field_78894_e
                && p.m_123343_() >= field_78896_c && p.m_123343_() <= field_78892_f;
    }

    // isVecInside
    public boolean func_175898_b(net.minecraft.core.Vec3i p) {
        return m_71051_(p);
    }

    // offset: moves the box
    public void func_78886_a(int dx, int dy, int dz) {
        field_78897_a += dx;
        field_78895_b += dy;
        field_78896_c += dz;
        field_78893_d += dx;
        field_78894_e += dy;
        field_78892_f += dz;
    }

    // toNBTTagIntArray: the six bounds, min corner first
    public net.minecraft.nbt.Tag func_151535_h() {
        return net.minecraft.nbt.CompoundTag.standInIntArray(new int[] { field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f });
    }

    @Override
    public String toString() {
        return "BoundingBox[" + field_78897_a + ", " + field_78895_b + ", " + field_78896_c + " -> "
                + field_78893_d + ", " + field_78894_e + ", " + field_78892_f + "]";
    }
}
