// Stand-in (not the game's code) of RenderManager (1.12): older name, extends EntityRendererManager. See README.md.
package net.minecraft.client.renderer.entity;

/** The 1.12 renderers take it in their constructors; the client's one dispatcher is one. */
public class RenderManager extends EntityRendererManager {
    protected RenderManager() {
    }
}
