// Stand-in (not the game's code) of BipedModel (1.16): older name, extends HumanoidModel. See README.md.
package net.minecraft.client.renderer.entity.model;

public class BipedModel<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.model.HumanoidModel<T> {
    public BipedModel(float modelSize) {
        this(modelSize, 0.0F, 64, 32);
    }

    public BipedModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        super(modelSize, yOffset, textureWidth, textureHeight);
    }
}
