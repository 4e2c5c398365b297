// Stand-in (not the game's code) of ThrownItemRenderer: newest name of its line. See README.md.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

/** Draws an entity that shows as an item (its getItem) with the item renderer, at its scale. */
public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    private final net.minecraft.client.renderer.entity.ItemRenderer itemRenderer;
    private final float scale;

    public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
        this(context, Minecraft.func_71410_x().func_175599_af(), scale, fullBright);
    }

    protected ThrownItemRenderer(EntityRendererManager manager, net.minecraft.client.renderer.entity.ItemRenderer itemRenderer, float scale,
            boolean fullBright) {
        super(manager);
        this.itemRenderer = itemRenderer;
        this.scale = scale;
    }

    @Override
    public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack pose, IRenderTypeBuffer buffers, int light) {
        pose.func_227860_a_();
        pose.func_227862_a_(scale, scale, scale);
        // Unlike the game's renderer, this ignores fullBright and does not turn the item to face
        // the camera.
        itemRenderer.func_229110_a_(entity.m_7846_(), ItemCameraTransforms.TransformType.GROUND, light, OverlayTexture.field_229196_a_, pose,
                buffers);
        pose.func_227865_b_();
        super.func_225623_a_(entity, yaw, partialTicks, pose, buffers, light);
    }

    /** The texture of the item shown; items are drawn with their own textures. */
    @Override
    public net.minecraft.resources.ResourceLocation func_110775_a(T entity) {
        return null;
    }
}
