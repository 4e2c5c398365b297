/*
 * Draws a second pass of the deadhound through its own model instance, posed to match the parent
 * model and textured with whatever texture the parent renderer uses for the entity.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.vallenex.dungeonsmod.entity.model.ModelDeadhound;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public class LayerDeadhound extends RenderLayer<EntityDeadhound,ModelDeadhound<EntityDeadhound>> {

	private final ModelDeadhound<EntityDeadhound> model;

	public LayerDeadhound(RenderLayerParent<EntityDeadhound, ModelDeadhound<EntityDeadhound>> featureRendererContext, EntityModelSet model) {
		super(featureRendererContext);
		this.model = new ModelDeadhound<EntityDeadhound>(model.m_171103_(RenderRegistries.DEADHOUND));
	}

	/**
	 * Order matters here: properties are copied from the parent model first, then the model is
	 * prepared and animated with this frame's limb and head values, so the extra pass lines up
	 * with the base body.
	 */
	public void m_6494_(PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int packedLight, EntityDeadhound entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		m_117386_().m_102624_(model);
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		VertexConsumer vertexConsumer = vertexConsumerProvider.m_6299_(RenderType.m_110473_(this.m_117347_(entity)));
		// Overlay coords come from the entity's hurt state with no white flash, and the four 1.0
		// values leave the colour untinted and fully opaque.
		model.renderAll(matrixStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F,1.0F);
	}


}
