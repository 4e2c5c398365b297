// Stand-in (not the game's code) of HumanoidMobRenderer: newest name of its line. See README.md.
package net.minecraft.client.renderer.entity;

/** A mob renderer of a humanoid model. */
public class HumanoidMobRenderer<T extends net.minecraft.world.entity.Mob, M extends net.minecraft.client.model.HumanoidModel<T>>
        extends MobRenderer<T, M> {
    public HumanoidMobRenderer(EntityRendererManager manager, M model, float shadowRadius) {
        super(manager, model, shadowRadius);
    }
}
