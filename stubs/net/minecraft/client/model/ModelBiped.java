// Stand-in (not the game's code) of ModelBiped (1.12): older name, extends BipedModel. See README.md.
package net.minecraft.client.model;

public class ModelBiped<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.renderer.entity.model.BipedModel<T> {
    public ModelBiped() {
        super(0.0F);
    }
}
