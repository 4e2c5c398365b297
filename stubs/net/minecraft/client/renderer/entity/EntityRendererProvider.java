// Stand-in (not the game's code) of EntityRendererProvider: makes a renderer from the context. See README.md.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /**
     * What a renderer is made with: the dispatcher and its layer definitions. It stands last in the
     * dispatcher's line (after the 1.16 EntityRendererManager and the 1.12 RenderManager), so a 1.16
     * or 1.12 renderer's constructor takes it; the client's one dispatcher is a Context.
     */
    class Context extends RenderManager {
        public Context() {
        }

        // bakeLayer
        public ModelPart m_174023_(ModelLayerLocation location) {
            return standInModels().m_171103_(location);
        }
    }
}
