/*
 * Draws the stack an Anthermite-type entity holds, but only while the entity reports that it has
 * sugar. The render hook passes everything to a private helper, which places the item draw between
 * an opening and a closing call on the matrix stack, with a rotation and an offset applied in
 * between.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Generic over any EntityAnthermite subtype and any model for it, so one class can serve renderers
 * with different model types.
 */
public class   LayerSugarItem<T extends EntityAnthermite, M extends EntityModel<T>> extends LayerRenderer<T,M> {

    public LayerSugarItem(IEntityRenderer<T, M> context) {
        super(context);
    }

    @Override
    public void func_225628_a_(MatrixStack matrices, IRenderTypeBuffer vertexConsumers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        renderSugarItem(matrices,entity,vertexConsumers,light,ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND);
    }

    private void renderSugarItem(MatrixStack matrices, EntityAnthermite entity, IRenderTypeBuffer vertexConsumers, int light, ItemCameraTransforms.TransformType mode) {

        // When haveSugar() is false, nothing is drawn and matrices is left untouched.
        if(entity.haveSugar()) {
            matrices.func_227860_a_();
            // This turn comes before the offset on the next line, so the offset is applied in the
            // turned frame.
            matrices.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90f));
            // 1.399999976158142 is the float 1.4f widened to double.
            matrices.func_227861_a_(0.0D,0.5D,1.399999976158142D);
            // The stack drawn is whatever func_184614_ca returns, not a built-in sugar item.
            // haveSugar() only decides whether it is drawn.
            ItemStack sugarInHand = entity.func_184614_ca();
                // The mode is always THIRD_PERSON_LEFT_HAND, drawn with no overlay.
                Minecraft.func_71410_x().func_175599_af().func_229109_a_(entity, sugarInHand, mode, false, matrices, vertexConsumers, null, light, OverlayTexture.field_229196_a_);
            matrices.func_227865_b_();
        }
    }
}
