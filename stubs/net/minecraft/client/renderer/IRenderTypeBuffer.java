// Stand-in (not the game's code) of IRenderTypeBuffer: older name, extends MultiBufferSource. See README.md.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer extends MultiBufferSource {
}
