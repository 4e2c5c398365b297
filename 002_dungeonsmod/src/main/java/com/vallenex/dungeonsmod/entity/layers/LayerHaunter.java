/*
 * Renders the haunter a second time through a separately baked model that copies the base model's
 * state each frame and reuses the parent renderer's texture.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.model.ModelHaunter;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public class LayerHaunter extends RenderLayer<EntityHaunter,ModelHaunter<EntityHaunter>> {

	private final ModelHaunter<EntityHaunter> model;

	public LayerHaunter(RenderLayerParent<EntityHaunter, ModelHaunter<EntityHaunter>> featureRendererContext, EntityModelSet model) {
		super(featureRendererContext);
		this.model = new ModelHaunter<EntityHaunter>(model.m_171103_(RenderRegistries.HAUNTER));
	}

	public void m_6494_(PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int packedLight, EntityHaunter entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Copying attack swing, riding and baby state from the parent before prepare and animate
		// keeps this copy in step with the body drawn underneath, since the animation calls read
		// those values.
		m_117386_().m_102624_(model);
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// This class does not override the texture lookup, so it falls through to the parent
		// renderer's texture for this entity.
		VertexConsumer vertexConsumer = vertexConsumerProvider.m_6299_(RenderType.m_110473_(this.m_117347_(entity)));
        // The colour is all white at full alpha, and the overlay has zero white-flash progress.
        model.renderAll(matrixStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F,1.0F);
	}


}
