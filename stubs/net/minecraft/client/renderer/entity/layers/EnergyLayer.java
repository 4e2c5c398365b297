// Stand-in (not the game's code) of EnergyLayer: older name, extends EnergySwirlLayer. See README.md.
package net.minecraft.client.renderer.entity.layers;

public abstract class EnergyLayer<T extends net.minecraft.world.entity.Entity & net.minecraft.world.entity.PowerableMob,
        M extends net.minecraft.client.model.EntityModel<T>> extends EnergySwirlLayer<T, M> {
    public EnergyLayer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent) {
        super(parent);
    }
}
