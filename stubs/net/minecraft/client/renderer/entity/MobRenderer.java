// Stand-in (not the game's code) of MobRenderer: the renderer of a mob (1.16 and 1.18 name). See README.md.
package net.minecraft.client.renderer.entity;

/**
 * Unlike the game's MobRenderer, this draws no leash.
 */
public abstract class MobRenderer<T extends net.minecraft.world.entity.Mob, M extends net.minecraft.client.model.EntityModel<T>>
        extends LivingRenderer<T, M> {
    public MobRenderer(EntityRendererManager manager, M model, float shadowRadius) {
        super(manager, model, shadowRadius);
    }
}
