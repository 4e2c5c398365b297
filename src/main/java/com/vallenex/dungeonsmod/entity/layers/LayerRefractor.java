package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityRefractor;
import com.vallenex.dungeonsmod.entity.model.ModelRefractor;
import com.vallenex.dungeonsmod.entity.render.RenderRefractor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a shell around the refractor: its model again, grown by half a unit, with the shell texture.
 * It is drawn after the body, when the renderer has put the texture scroll back, so the shell stays
 * still while the body scrolls.
 */
public class LayerRefractor extends LayerRenderer<EntityRefractor, ModelBase<EntityRefractor>> {

	private static final ResourceLocation SHELL_TEXTURE = new ResourceLocation("dungeonsmod:textures/entity/refractor/refractor_shell.png");
	private final RenderRefractor refractorRenderer;
	/**
	 * This is built once rather than on every frame. The 0.5F is the half unit of growth.
	 */
	private final ModelRefractor refractorModel = new ModelRefractor(0.5F);

	public LayerRefractor(RenderRefractor refractorRendererIn) {
		super(refractorRendererIn);
		this.refractorRenderer = refractorRendererIn;
	}

	@Override
	public void func_177141_a(EntityRefractor entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		// SHELL_TEXTURE is set before the model call, so the shell does not use the body texture.
		this.refractorRenderer.func_110776_a(SHELL_TEXTURE);
		// partialTicks is not passed on; the model gets ageInTicks instead.
		this.refractorModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
}
