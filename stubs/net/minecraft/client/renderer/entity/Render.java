// Stand-in (not the game's code) of Render (1.12): older name, extends EntityRenderer. See README.md.
package net.minecraft.client.renderer.entity;

/** The 1.12 name of the entity renderer level: LivingEntityRenderer extends it, so the 1.12 code can hold
 *  every living renderer under this name (renderers that extend EntityRenderer directly are not Renders). */
public abstract class Render<T extends net.minecraft.world.entity.Entity> extends EntityRenderer<T> {
    protected Render(EntityRendererManager manager) {
        super(manager);
    }
}
