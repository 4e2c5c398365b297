/*
 * Draws a second pass of a Haunter model over the parent renderer's output. On each call the
 * parent's model is handed this layer's own model, that model is given the frame's limb and head
 * inputs, and it is then drawn into a buffer chosen from the entity's texture.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.model.ModelHaunter;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

public class LayerHaunter extends LayerRenderer<EntityHaunter, ModelHaunter<EntityHaunter>> {

    /**
     * The layer owns this model instance and reuses it every frame, so its pose comes only from
     * the calls in func_225628_a_.
     */
    private final ModelHaunter<EntityHaunter> model = new ModelHaunter<>();

    public LayerHaunter(IEntityRenderer<EntityHaunter, ModelHaunter<EntityHaunter>> featureRendererContext) {
        super(featureRendererContext);
    }

    /**
     * Order matters here: the parent model is passed this.model first, then the two update calls
     * run, and only after that is it drawn, so the draw uses this frame's inputs.
     */
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int light,
            EntityHaunter entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch) {
        ((ModelHaunter) this.func_215332_c()).func_217111_a(this.model);
        this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // The texture comes from the inherited func_229139_a_, since this class does not override
        // it.
        IVertexBuilder vertexConsumer = vertexConsumerProvider.getBuffer(RenderType.func_228644_e_(this.func_229139_a_(entity)));
        // All four trailing floats are 1.0, so nothing here changes with entity state, unlike the
        // Iron Slime layer.
        this.model.renderAll(matrixStack, vertexConsumer, light, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
    }

}
