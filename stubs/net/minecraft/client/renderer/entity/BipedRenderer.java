// Stand-in (not the game's code) of BipedRenderer: older name, extends HumanoidMobRenderer. See README.md.
package net.minecraft.client.renderer.entity;

public class BipedRenderer<T extends net.minecraft.world.entity.Mob, M extends net.minecraft.client.renderer.entity.model.BipedModel<T>>
        extends HumanoidMobRenderer<T, M> {
    public BipedRenderer(EntityRendererManager manager, M model, float shadowRadius) {
        super(manager, model, shadowRadius);
    }
}
