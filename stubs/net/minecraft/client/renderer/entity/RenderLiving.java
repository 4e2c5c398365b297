// Stand-in (not the game's code) of RenderLiving (1.12): older name, extends MobRenderer. See README.md.
package net.minecraft.client.renderer.entity;

/** A mob renderer whose model is a 1.12 ModelBase. */
public abstract class RenderLiving<T extends net.minecraft.world.entity.Mob> extends MobRenderer<T, net.minecraft.client.model.ModelBase<T>> {
    public RenderLiving(RenderManager manager, net.minecraft.client.model.ModelBase<T> model, float shadowSize) {
        super(manager, model, shadowSize);
    }
}
