// Stand-in (not the game's code) of MaterialColor. See README.md.
package net.minecraft.world.level.material;

/** A map colour (its index and RGB value are not kept: no map is drawn). */
public class MaterialColor {
    public static final MaterialColor f_76398_ = new MaterialColor(0, 0x000000);
    public static final MaterialColor f_76365_ = new MaterialColor(1, 0xE5D07A);
    public static final MaterialColor f_76411_ = new MaterialColor(2, 0x8F7748);
    public static final MaterialColor f_76415_ = new MaterialColor(3, 0xFF8C1A);
    public static final MaterialColor f_76419_ = new MaterialColor(4, 0x707070);

    private MaterialColor(int id, int rgb) {
    }
}
