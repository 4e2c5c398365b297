// Stand-in (not the game's code) of IEntityRenderer: older name, extends RenderLayerParent. See README.md.
package net.minecraft.client.renderer.entity;

public interface IEntityRenderer<T extends net.minecraft.world.entity.Entity, M extends net.minecraft.client.model.EntityModel<T>>
        extends RenderLayerParent<T, M> {
}
