// Stand-in (not the game's code) of RenderBiped (1.12): older name, extends BipedRenderer. See README.md.
package net.minecraft.client.renderer.entity;

public class RenderBiped<T extends net.minecraft.world.entity.Mob> extends BipedRenderer<T, net.minecraft.client.model.ModelBiped<T>> {
    public RenderBiped(RenderManager manager, net.minecraft.client.model.ModelBiped<T> model, float shadowSize) {
        super(manager, model, shadowSize);
    }
}
