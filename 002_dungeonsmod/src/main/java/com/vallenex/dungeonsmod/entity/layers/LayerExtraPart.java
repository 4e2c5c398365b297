/*
 * Draws the void master's hands onto separate hand-part entities. For a part of type VOIDHAND, it
 * finds the owning void master by ID, borrows the model from that boss's live renderer and poses a
 * private copy of the void master model from the boss. It then draws only the hand named in the
 * part's name, with a time-scrolled swirl texture. Other part types, a missing parent or a null
 * base model draw nothing.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.model.ModelExtraPart;
import com.vallenex.dungeonsmod.entity.model.ModelVoidMaster;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class LayerExtraPart extends RenderLayer<EntityExtraPart,ModelExtraPart<EntityExtraPart>> {
	private static final ResourceLocation texBody = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_bg.png");
	private static final ResourceLocation idExt = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_eyes.png");
	private static final ResourceLocation idLaser = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_laser.png");

	/**
	 * This private void master model is posed each frame from the parent, so the part's own model
	 * never supplies the geometry.
	 */
	private final ModelVoidMaster<EntityVoidMaster> model;
	private final ModelVoidMaster<EntityVoidMaster> model_exterior;
	private final ModelVoidMaster<EntityVoidMaster> model_laser;
	
	protected static final RenderStateShard.TransparencyStateShard ENABLE_DIFFUSE_LIGHTING = new RenderStateShard.TransparencyStateShard("no_transparency", RenderSystem::m_69461_, () -> {});

	protected static final RenderStateShard.OverlayStateShard OVERLAY_ENABLED = new RenderStateShard.OverlayStateShard(true);
	protected static final RenderStateShard.LightmapStateShard ENABLE_LIGHTMAP = new RenderStateShard.LightmapStateShard(true);

	public LayerExtraPart(RenderLayerParent<EntityExtraPart, ModelExtraPart<EntityExtraPart>> featureRendererContext, EntityModelSet model) {
		super(featureRendererContext);
		// Baked from the VOIDMASTER layer, so the hands drawn here share the boss's geometry.
		this.model = new ModelVoidMaster<EntityVoidMaster>(model.m_171103_(RenderRegistries.VOIDMASTER));
		this.model_exterior = new ModelVoidMaster<EntityVoidMaster>(model.m_171103_(RenderRegistries.VOIDMASTER));
		this.model_laser = new ModelVoidMaster<EntityVoidMaster>(model.m_171103_(RenderRegistries.VOIDMASTER));
	}

	public void m_6494_(PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int packedLight, EntityExtraPart entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		if(entity.getPartType() == EntityExtraPart.ExtraPartType.VOIDHAND){
			// The parent is looked up by the ID the part stores, and the lookup yields null when
			// no entity with that ID is present in the client level.
			EntityVoidMaster parent = (EntityVoidMaster) entity.f_19853_.m_6815_(entity.getParentID());
			if(parent != null){
				// The boss's renderer is fetched from the global dispatcher, so this layer copies
				// the exact model the boss is drawn with this frame.
				MobRenderer mobRenderer = (MobRenderer) Minecraft.m_91087_().m_91290_().m_114382_(parent);
				ModelVoidMaster baseModel = (ModelVoidMaster) mobRenderer.m_7200_();
				if(baseModel != null){
					// Scroll time is the part's own tick count plus the frame fraction. At 150
					// ticks and 0.5 partial it is 150.5, so the swirl offset passed below is
					// 1.505.
					float time = entity.f_19797_+ partialTicks;

					baseModel.m_102624_(model);
					// The model is prepared and animated from the parent, not the part, so the
					// hands follow the boss's animation state while limb and head values come from
					// this part's render call.
					model.m_6839_(parent, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(parent, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

					VertexConsumer vertexConsumer = vertexConsumerProvider.m_6299_(LayerVoidMaster.getVoidSwirl(texBody, time * 0.01F, 0));
					// The two name checks are independent: a name containing both strings draws
					// both hands, and one containing neither draws nothing.
					if(entity.getPartName().contains("rightHand")){
						model.renderRightHand(matrixStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F,1.0F);
					}
					if(entity.getPartName().contains("leftHand")){
						model.renderLeftHand(matrixStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F,1.0F);
					}
				}
			}
		}
	}


}
