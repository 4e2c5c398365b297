// Stand-in (not the game's code) of EntityRendererManager: older name, extends EntityRenderDispatcher. See README.md.
package net.minecraft.client.renderer.entity;

/**
 * The 1.16 renderers take it in their constructors, as the 1.18 renderers take the provider's
 * context; the one dispatcher the stand-in makes is that context, so it is both.
 */
public class EntityRendererManager extends EntityRenderDispatcher {
    protected EntityRendererManager() {
    }
}
