package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityCrow;
import com.vallenex.dungeonsmod.entity.model.ModelCrow;
import com.vallenex.dungeonsmod.entity.render.RenderCrow;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;

/**
 * Added to every player renderer: draws a crow on each of the player's shoulders that carries one
 * (a shoulder entity of the dungeonsmod:crow type), as parrots sit on shoulders.
 */
public class LayerCrow<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	/**
	 * One model instance is shared by both shoulders and by every player drawn with this layer.
	 */
	private final ModelCrow<EntityCrow> model = new ModelCrow<>();

	public LayerCrow(IEntityRenderer<T, M> featureRendererContext) {
		super(featureRendererContext);
	}

	/**
	 * The model set is not needed: the crow model builds its parts itself.
	 */
	public LayerCrow(IEntityRenderer<T, M> featureRendererContext, EntityModelSet models) {
		this(featureRendererContext);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int packedLight, T entity,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Entities that are not players draw nothing here.
		if (entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			// The offsets 0.4 and -0.4 put the two crows on opposite shoulders.
			renderCrow(matrixStack, vertexConsumerProvider, packedLight, player.func_192023_dk(), 0.4F);
			renderCrow(matrixStack, vertexConsumerProvider, packedLight, player.func_192025_dl(), -0.4F);
		}
	}

	private void renderCrow(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int packedLight, CompoundNBT shoulder, float side) {
		// The literal is the receiver, so a null id compares false instead of throwing. Any other
		// id draws nothing.
		if ("dungeonsmod:crow".equals(shoulder.func_74779_i("id"))) {
			// The push and pop come in pairs, so one crow's offset does not leak into the other or
			// into later layers.
			matrixStack.func_227860_a_();
			// From the player's model origin to the top of that shoulder.
			matrixStack.func_227861_a_(side, -1.5D, 0.0D);
			this.model.func_225598_a_(matrixStack, vertexConsumerProvider.getBuffer(RenderType.func_228644_e_(RenderCrow.TEXTURES)), packedLight,
					OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
			matrixStack.func_227865_b_();
		}
	}
}
