// Stand-in (not the game's code) of OverlayTexture: the packed overlay coordinates. See README.md.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** NO_OVERLAY: u 0, v 10 (not hurt), packed as v << 16 | u. */
    public static final int field_229196_a_ = 10 << 16;

    /** The packed overlay of u (0 to 15) and v (3 while hurt or dying, else 10). */
    public static int standInPack(int u, boolean hurt) {
        return (hurt ? 3 : 10) << 16 | u;
    }
}
