// Stand-in of Forge's IRenderFactory (not the game's code): makes a renderer for the renderer manager. See README.md.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

@FunctionalInterface
public interface IRenderFactory<T extends net.minecraft.world.entity.Entity> {
    EntityRenderer<? super T> createRenderFor(EntityRendererManager manager);
}
