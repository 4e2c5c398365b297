/*
 * Draws a second pass of EntityDeadhound with its own ModelDeadhound, posed each frame to match
 * the renderer's model. It uses the entity's normal texture through a separate render type.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.vallenex.dungeonsmod.entity.model.ModelDeadhound;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

public class LayerDeadhound extends LayerRenderer<EntityDeadhound, ModelDeadhound<EntityDeadhound>> {
	
	/**
	 * Separate instance; its pose is overwritten from the renderer's model on every render call.
	 */
	private final ModelDeadhound<EntityDeadhound> model = new ModelDeadhound<>();
	

	public LayerDeadhound(IEntityRenderer<EntityDeadhound, ModelDeadhound<EntityDeadhound>> featureRendererContext) {
		super(featureRendererContext);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int packedLight,
			EntityDeadhound entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {

        ((ModelDeadhound) func_215332_c()).func_217111_a(model);
        // Attributes are copied from the renderer's model first, then the living animation and
        // rotation angles run, so this copy matches the current frame's pose.
        model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // The texture comes from func_229139_a_, the same per-entity lookup the main renderer
        // uses.
        IVertexBuilder vertexConsumer = vertexConsumerProvider.getBuffer(RenderType.func_228644_e_(func_229139_a_(entity)));
        // The overlay comes from func_229117_c_ with a 0 flash amount; RGBA of 1.0 leaves the
        // texture colours unchanged.
        model.renderAll(matrixStack, vertexConsumer, packedLight, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        
        
	}

}
