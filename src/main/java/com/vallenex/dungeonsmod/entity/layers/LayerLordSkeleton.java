/*
 * Draws a second pass of a Lord Skeleton model over the parent renderer's output. Each frame the
 * parent model is handed the layer's model, which then takes the frame's animation inputs and is
 * drawn with the entity's texture.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.model.ModelLordSkeleton;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

public class LayerLordSkeleton extends LayerRenderer<EntityLordSkeleton, ModelLordSkeleton<EntityLordSkeleton>> {

    /**
     * The layer owns this instance and reuses it every frame. It starts from the same constructor
     * as any other ModelLordSkeleton and gets its pose only from the calls below.
     */
    private final ModelLordSkeleton<EntityLordSkeleton> model = new ModelLordSkeleton<>();

    public LayerLordSkeleton(IEntityRenderer<EntityLordSkeleton, ModelLordSkeleton<EntityLordSkeleton>> featureRendererContext) {
        super(featureRendererContext);
    }

    /**
     * The parent model is reached through func_215332_c and cast to the raw ModelLordSkeleton type
     * before this.model is passed to it. This must happen before the update calls so they work on
     * the handed-over state.
     */
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int light,
            EntityLordSkeleton entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch) {
        ((ModelLordSkeleton) func_215332_c()).func_217111_a(this.model);
        this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // The texture is whatever the inherited func_229139_a_ returns for this entity, because
        // this class keeps the default.
        IVertexBuilder vertexConsumer = vertexConsumerProvider.getBuffer(RenderType.func_228644_e_(this.func_229139_a_(entity)));
        // Drawn through the model's own renderAll with 1.0 for every trailing float, so the pass
        // never changes with entity state.
        this.model.renderAll(matrixStack, vertexConsumer, light, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
    }

}
