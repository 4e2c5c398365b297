// Stand-in (not the game's code) of DefaultVertexFormats: older name, extends DefaultVertexFormat. See README.md.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats extends com.mojang.blaze3d.vertex.DefaultVertexFormat {
}
