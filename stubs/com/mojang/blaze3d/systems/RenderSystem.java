// Stand-in (not the game's code) of RenderSystem: the GL state calls. Nothing is drawn, so they change nothing. See README.md.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem {
    public static void fog(int param, float red, float green, float blue, float alpha) {
    }

    public static void enableFog() {
    }

    public static void disableFog() {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void blendFunc(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) {
    }

    public static void defaultBlendFunc() {
    }
}
