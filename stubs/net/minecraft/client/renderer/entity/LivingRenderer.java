// Stand-in (not the game's code) of LivingRenderer: older name, extends LivingEntityRenderer. See README.md.
package net.minecraft.client.renderer.entity;

public abstract class LivingRenderer<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.EntityModel<T>>
        extends LivingEntityRenderer<T, M> {
    public LivingRenderer(EntityRendererManager manager, M model, float shadowRadius) {
        super(manager, model, shadowRadius);
    }
}
