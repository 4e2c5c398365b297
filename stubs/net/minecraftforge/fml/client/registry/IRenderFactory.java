// Stand-in of Forge's IRenderFactory (not the game's code): makes a renderer for the renderer manager. See README.md.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.RenderManager;

/**
 * One name, two generations: a 1.16 factory implements the first form, a 1.12 factory the second
 * (returning a Render). Each form hands on to the other, so either is answered by the one a factory
 * implements, whichever manager type its caller holds.
 */
public interface IRenderFactory<T extends net.minecraft.world.entity.Entity> {
    /**
     * With no abstract method left, this form is not a lambda or method-reference target, unlike
     * Forge's.
     */
    default EntityRenderer<? super T> createRenderFor(EntityRendererManager manager) {
        return createRenderFor((RenderManager) manager);
    }

    default EntityRenderer<? super T> createRenderFor(RenderManager manager) {
        return createRenderFor((EntityRendererManager) manager);
    }
}
