// Stand-in (not the game's code) of RenderLayerParent: newest name of its line. See README.md.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** What a layer draws on top of: the renderer's model and texture (1.16 names). */
public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    // getEntityModel
    M func_217764_d();

    // getEntityTexture
    ResourceLocation func_110775_a(T entity);
}
