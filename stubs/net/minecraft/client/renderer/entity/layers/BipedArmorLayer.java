// Stand-in (not the game's code) of BipedArmorLayer: older name, extends HumanoidArmorLayer. See README.md.
package net.minecraft.client.renderer.entity.layers;

public class BipedArmorLayer<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.HumanoidModel<T>,
        A extends net.minecraft.client.model.HumanoidModel<T>> extends HumanoidArmorLayer<T, M, A> {
    public BipedArmorLayer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent, A inner, A outer) {
        super(parent, inner, outer);
    }
}
