// Stand-in (not the game's code) of Render (1.12): older name, extends EntityRenderer. See README.md.
package net.minecraft.client.renderer.entity;

/** Every renderer is a Render, so the 1.12 code can hold the later renderers under this name. */
public abstract class Render<T extends net.minecraft.world.entity.Entity> extends EntityRenderer<T> {
    protected Render(EntityRendererManager manager) {
        super(manager);
    }
}
