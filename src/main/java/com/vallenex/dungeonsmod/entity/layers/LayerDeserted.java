/*
 * Replaces EnergyLayer's usual drawing for EntityDeserted with up to three passes. In water with
 * no fire armor it draws only a water model. Otherwise it draws the body through a scrolling
 * sand_swirl render type, then an inflated exterior. When the mob reports itself charged, it also
 * draws a larger fire-armor shell with a faster swirl. Each pass copies the renderer's model
 * attributes into its own model and reapplies animation, so all shells line up.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.model.ModelDeserted;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.EnergyLayer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.util.ResourceLocation;

public class LayerDeserted extends EnergyLayer<EntityDeserted, ModelDeserted<EntityDeserted>> {

	private static final ResourceLocation texBody = new ResourceLocation("dungeonsmod:textures/entity/deserted/deserted_body.png");
	private static final ResourceLocation idExt = new ResourceLocation("dungeonsmod:textures/entity/deserted/deserted_exterior.png");
	private static final ResourceLocation idFireArmor = new ResourceLocation("dungeonsmod:textures/entity/deserted/fire_armor.png");
	/**
	 * Three copies at increasing inflation (0, 0.1, 0.5), so each shell encloses the previous one.
	 */
	private final ModelDeserted<EntityDeserted> model = new ModelDeserted<>(0.0F);
	private final ModelDeserted<EntityDeserted> model_exterior = new ModelDeserted<>(0.1F);
	private final ModelDeserted<EntityDeserted> model_fire_armor = new ModelDeserted<>(0.5F);

	public LayerDeserted(IEntityRenderer<EntityDeserted, ModelDeserted<EntityDeserted>> featureRendererContext) {
		super(featureRendererContext);
	}

	/**
	 * Shared render states baked into every RenderType that getSandSwirl builds.
	 */
	protected static final RenderState.DiffuseLightingState ENABLE_DIFFUSE_LIGHTING = new RenderState.DiffuseLightingState(
			true);
	protected static final RenderState.OverlayState OVERLAY_ENABLED = new RenderState.OverlayState(true);
	protected static final RenderState.LightmapState ENABLE_LIGHTMAP = new RenderState.LightmapState(true);

	
	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int packedLight,
			EntityDeserted entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {

		// In water with fire armor at or below zero, the normal passes are skipped. Only exactly
		// zero draws the water model, so a negative value draws nothing; out of water or with
		// positive armor the else branch runs.
		if (entity.func_70090_H() && entity.getFireArmor() <= 0) {
			if (entity.getFireArmor() == 0) {
			IVertexBuilder vertexConsumer = vertexConsumerProvider.getBuffer(RenderType.func_228634_a_(texBody));
			model.renderWaterModel(matrixStack, vertexConsumer, packedLight,
					LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		}} else {

		// Adding partial ticks makes the scroll smooth between game ticks.
		float animTime = (float) entity.field_70173_aa + partialTicks;

		((ModelDeserted) func_215332_c()).func_217111_a(model);
		model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
		model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Example: at animTime 150 both offsets are 1.5, so the sand texture drifts diagonally.
		IVertexBuilder vertexConsumer = vertexConsumerProvider
				.getBuffer(getSandSwirl(texBody, func_225634_a_(animTime), animTime * 0.01F));

		model.renderAllModel(matrixStack, vertexConsumer, packedLight, LivingRenderer.func_229117_c_(entity, 0.0F),
				1.0F, 1.0F, 1.0F, 1.0F);
		
		
		((ModelDeserted) func_215332_c()).func_217111_a(model_exterior);
		model_exterior.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
		model_exterior.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		IVertexBuilder vertexConsumerExt = vertexConsumerProvider.getBuffer(RenderType.func_228644_e_(idExt));
		
		model_exterior.renderAllModel(matrixStack, vertexConsumerExt, packedLight,
				LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		
		
		// The fire armor is drawn only when func_225509_J__ on the entity, cast to IChargeableMob,
		// is true.
		if (((IChargeableMob)entity).func_225509_J__())  {
		((ModelDeserted) func_215332_c()).func_217111_a(model_fire_armor);
		model_fire_armor.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
		model_fire_armor.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		
		// Y scrolls five times faster than X: at animTime 150 the offsets are 1.5 and 7.5.
		IVertexBuilder vertexConsumerFireArmor = vertexConsumerProvider
				.getBuffer(RenderType.func_228636_a_(idFireArmor, func_225634_a_(animTime), animTime * 0.05F));
		
		model_fire_armor.renderAllModel(matrixStack, vertexConsumerFireArmor, packedLight,
				LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		}

	}}
	

	/**
	 * Scroll rate for the body and fire-armor X offsets; twice LayerCrawler's rate.
	 */
	protected float func_225634_a_(float time) {
		return time * 0.01F;
	}

	protected ResourceLocation func_225633_a_() {
		return texBody;
	}

	protected EntityModel<EntityDeserted> func_225635_b_() {
		return this.model;
	}

	/**
	 * Builds a new RenderType on each call, because the texture offsets are part of its state. It
	 * uses a 256 buffer with sorting off, blur and mipmap off, and lightmap, overlay and diffuse
	 * lighting on, and passes false to the final build call.
	 */
	public static RenderType getSandSwirl(ResourceLocation locationIn, float xOffset, float yOffset) {
		// draw mode 7 is GL_QUADS
		return RenderType.func_228633_a_("sand_swirl", DefaultVertexFormats.field_227849_i_, 7, 256, true, false,
				RenderType.State.func_228694_a_()
						.func_228724_a_(new RenderState.TextureState(locationIn, false, false))
						.func_228725_a_(new RenderState.OffsetTexturingState(xOffset, yOffset))
						.func_228719_a_(ENABLE_LIGHTMAP).func_228722_a_(OVERLAY_ENABLED)
						.func_228716_a_(ENABLE_DIFFUSE_LIGHTING)
						.func_228728_a_(false));
	}
}
