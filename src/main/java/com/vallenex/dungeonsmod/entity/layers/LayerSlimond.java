/*
 * Draws a pass of the vanilla SlimeModel over the Slimond entity. It follows the same order as the
 * mod's other layers: hand the model to the parent model, update it with the frame's inputs, then
 * draw it with the entity's texture.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntitySlimond;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.SlimeModel;

public class LayerSlimond extends LayerRenderer<EntitySlimond, SlimeModel<EntitySlimond>> {

    /**
     * This is the vanilla SlimeModel, built with argument 0 and typed to EntitySlimond so it fits
     * the renderer's generic parameters.
     */
    private final SlimeModel<EntitySlimond> model = new SlimeModel<EntitySlimond>(0);

    public LayerSlimond(IEntityRenderer<EntitySlimond, SlimeModel<EntitySlimond>> featureRendererContext) {
        super(featureRendererContext);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int light,
            EntitySlimond entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch) {
        ((SlimeModel) this.func_215332_c()).func_217111_a(this.model);
        this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        IVertexBuilder vertexConsumer = vertexConsumerProvider.getBuffer(RenderType.func_228644_e_(this.func_229139_a_(entity)));
        // All four trailing floats are 1.0, so unlike the Iron Slime layer the colour never
        // changes with entity state.
        this.model.func_225598_a_(matrixStack, vertexConsumer, light, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
    }

}
