/*
 * Renders the detached hands of a VoidMaster boss. For an EntityExtraPart of type VOIDHAND, it
 * finds the parent EntityVoidMaster by ID and copies the pose from the parent renderer's model
 * into a private ModelVoidMaster. It then animates that copy with the parent and draws the hand or
 * hands named by the part, using LayerVoidMaster's sand_swirl render type. Nothing is drawn for
 * other part types, when the parent is not loaded, or when the parent's renderer has no model.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.model.ModelExtraPart;
import com.vallenex.dungeonsmod.entity.model.ModelVoidMaster;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class LayerExtraPart extends LayerRenderer<EntityExtraPart, ModelExtraPart<EntityExtraPart>> {

	private static final ResourceLocation texBody = new ResourceLocation(
			"dungeonsmod:textures/entity/voidmaster/voidmaster_bg.png");
	private static final ResourceLocation idExt = new ResourceLocation(
			"dungeonsmod:textures/entity/voidmaster/voidmaster_eyes.png");
	private static final ResourceLocation idLaser = new ResourceLocation(
			"dungeonsmod:textures/entity/voidmaster/voidmaster_laser.png");
	/**
	 * Private copy, so posing it leaves the parent renderer's model untouched.
	 */
	private final ModelVoidMaster<EntityVoidMaster> model = new ModelVoidMaster<>();
	private final ModelVoidMaster<EntityVoidMaster> model_exterior = new ModelVoidMaster<>();
	private final ModelVoidMaster<EntityVoidMaster> model_laser = new ModelVoidMaster<>();

	public LayerExtraPart(IEntityRenderer<EntityExtraPart, ModelExtraPart<EntityExtraPart>> featureRendererContext) {
		super(featureRendererContext);
	}

	protected static final RenderState.DiffuseLightingState ENABLE_DIFFUSE_LIGHTING = new RenderState.DiffuseLightingState(
			true);
	protected static final RenderState.OverlayState OVERLAY_ENABLED = new RenderState.OverlayState(true);
	protected static final RenderState.LightmapState ENABLE_LIGHTMAP = new RenderState.LightmapState(true);

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int packedLight,
			EntityExtraPart entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {

		if (entity.getPartType() == EntityExtraPart.ExtraPartType.VOIDHAND) {

			// Look up the parent entity by its ID

			EntityVoidMaster parent = (EntityVoidMaster) entity.field_70170_p.func_73045_a(entity.getParentID());

			// func_73045_a gives null when no entity with that ID is loaded in this world; the
			// hand is then skipped.
			if (parent != null) {

				// Get the renderer of the parent entity and its main model; the renderer is
				// cast to MobRenderer, which exposes the model getter

				MobRenderer mobRenderer = (MobRenderer) Minecraft.func_71410_x().func_175598_ae()
						.func_78713_a(parent);
				// Raw cast of the parent renderer's model; it must be a ModelVoidMaster.
				ModelVoidMaster<EntityVoidMaster> baseModel = (ModelVoidMaster) mobRenderer.func_217764_d();

				// If there's a parent model in the renderer
				// Then we continue and render our extra parts
				if (baseModel != null) {

					// Scrolling follows the part's own tick count, not the parent's.
					float animTime = (float) entity.field_70173_aa + partialTicks;

					// Pose comes from the parent entity so the hands match the boss, while limb
					// and head values still come from this part's render call.
					baseModel.func_217111_a(model);
					model.func_212843_a_(parent, limbSwing, limbSwingAmount, partialTicks);
					model.func_225597_a_(parent, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

					// Scrolls X only: at animTime 300 the offset is 3.0 and Y stays 0.
					IVertexBuilder vertexConsumer = vertexConsumerProvider
							.getBuffer(LayerVoidMaster.getSandSwirl(texBody, animTime * 0.01F, 0.0F));
					
					
					// Substring checks, not exclusive: a name containing both strings draws both
					// hands into the same buffer.
					if (entity.getPartName().contains("rightHand")) {

						model.renderRightHand(matrixStack, vertexConsumer, packedLight,
								LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);

					}

					
					if (entity.getPartName().contains("leftHand")) {

						model.renderLeftHand(matrixStack, vertexConsumer, packedLight,
								LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);

					}

				}
			}

		}
	}
}
