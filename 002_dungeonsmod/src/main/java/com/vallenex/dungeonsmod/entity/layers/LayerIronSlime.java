/*
 * Draws nested inner shells inside the iron slime boss, adding one more per phase from phase 2 to
 * phase 5. It uses a model baked from OUTER_IRONSLIME and a fixed texture.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.model.ModelIronSlime;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class LayerIronSlime extends RenderLayer<EntityIronSlime, ModelIronSlime<EntityIronSlime>> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/ironslime.png");
	private final ModelIronSlime<EntityIronSlime> model;


	public LayerIronSlime(RenderLayerParent<EntityIronSlime, ModelIronSlime<EntityIronSlime>> layerRendererIn, EntityModelSet modelSet) {
		super(layerRendererIn);
		this.model = new ModelIronSlime<EntityIronSlime>(modelSet.m_171103_(RenderRegistries.OUTER_IRONSLIME));
	}

	public void m_6494_(PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int packedLight, EntityIronSlime entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		m_117386_().m_102624_(model);
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		VertexConsumer vertexConsumer = vertexConsumerProvider.m_6299_(RenderType.m_110473_(this.m_117347_(entity)));
		// The tint multiplies only green and blue. When m_6060_ is true they drop to 0.5 while red
		// stays 1.0, which gives the shells a reddish cast.
		float tint = 1;
		if(entity.m_6060_()) tint = 0.5f;
		// Each scale multiplies onto the previous one on the same pose stack. Phase 2 draws at
		// 0.5, phase 3 adds a shell at 0.625, phase 4 at 0.78125 and phase 5 at 0.9765625. Phase 1
		// or lower draws nothing.
		if(entity.getPhase() >= 2){
			matrixStack.m_85841_(0.5F, 0.5F, 0.5F);
			// The model is not re-posed per shell, so every copy has the same animation and
			// differs only in size.
			model.m_7695_(matrixStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, tint*1.0F, tint*1.0F,1.0F);
			if(entity.getPhase() >= 3){
				matrixStack.m_85841_(1.25F, 1.25F, 1.25F);
				model.m_7695_(matrixStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, tint*1.0F, tint*1.0F,1.0F);
				if(entity.getPhase() >= 4){
					matrixStack.m_85841_(1.25F, 1.25F, 1.25F);
					model.m_7695_(matrixStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, tint*1.0F, tint*1.0F,1.0F);
					if(entity.getPhase() >= 5){
						matrixStack.m_85841_(1.25F, 1.25F, 1.25F);
						model.m_7695_(matrixStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, tint*1.0F, tint*1.0F,1.0F);
					}
				}
			}
		}
	}


	/**
	 * Overriding the texture lookup makes this layer ignore the parent renderer's texture and
	 * always bind TEXTURES.
	 */
	@Override
	protected ResourceLocation m_117347_(EntityIronSlime entityIn) {
		return TEXTURES;
	}

}
