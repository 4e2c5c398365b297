// Stand-in (not the game's code) of FogRenderer. Nothing is drawn, so fog is never set. See README.md.
package net.minecraft.client.renderer;

public class FogRenderer {
    // resetFog
    public static void func_228373_b_() {
    }
}
