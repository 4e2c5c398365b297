// Stand-in (not the game's code) of LayerRenderer: older name, extends RenderLayer. See README.md.
package net.minecraft.client.renderer.entity.layers;

public abstract class LayerRenderer<T extends net.minecraft.world.entity.Entity, M extends net.minecraft.client.model.EntityModel<T>>
        extends RenderLayer<T, M> {
    public LayerRenderer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent) {
        super(parent);
    }
}
