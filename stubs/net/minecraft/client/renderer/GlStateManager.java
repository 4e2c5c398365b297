// Stand-in (not the game's code) of GlStateManager (1.12): older name, extends GlStateManager. See README.md.
package net.minecraft.client.renderer;

public class GlStateManager extends com.mojang.blaze3d.platform.GlStateManager {
}
