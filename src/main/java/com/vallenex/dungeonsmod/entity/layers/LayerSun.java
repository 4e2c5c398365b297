/*
 * Draws extra passes over the sun boss each frame: a base pass whose texture scrolls with time and
 * is tinted by the entity's ratio of func_110143_aJ to func_110138_aP, an exterior pass that
 * scrolls the opposite way at half color, and, while isSolarWinding() is true, a solar wind pass
 * that steps through texture frames. Each pass copies state from the parent renderer's model into
 * its own ModelSun with func_217111_a, runs that model's two setup calls, gets a vertex buffer for
 * a render type, then draws. The ticks value drives both scrolling passes, and the wind pass
 * reuses the base pass's tint.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.model.ModelSun;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.EnergyLayer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

public class LayerSun extends EnergyLayer<EntitySun, ModelSun<EntitySun>> {

	private static final ResourceLocation idbaseModel =  new ResourceLocation("dungeonsmod:textures/entity/sun/sun.png");
	private static final ResourceLocation idWindModel =  new ResourceLocation("dungeonsmod:textures/entity/sun/solar_wind.png");
	private static final ResourceLocation idExt = new ResourceLocation("dungeonsmod:textures/entity/sun/sun_exterior.png");
	
	public LayerSun(IEntityRenderer<EntitySun, ModelSun<EntitySun>> featureRendererContext) {
		super(featureRendererContext);
	}

	/**
	 * One model per pass, each built with its own constructor arguments, so each pass poses and
	 * draws its own copy.
	 */
	private final ModelSun<EntitySun> model_base = new ModelSun<>(0,0);
	private final ModelSun<EntitySun> model_solar_wind = new ModelSun<>(1,0);
	private final ModelSun<EntitySun> model_exterior = new ModelSun<>(0, 0.75F);

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
			EntitySun entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {

		// Adds partialTicks to the whole tick count so the scroll moves smoothly between ticks;
		// for example 40 ticks plus 0.5 gives 40.5, which func_225634_a_ turns into a U offset of
		// 0.2025.
		float ticks = (float) entitylivingbaseIn.field_70173_aa + partialTicks;

		// model sun normal
		
		((ModelSun)this.func_215332_c()).func_217111_a(this.model_base);
		this.model_base.func_212843_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
		
		this.model_base.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
				headPitch);

		IVertexBuilder ivertexbuilder1 = bufferIn.getBuffer(LayerDeserted.getSandSwirl(idbaseModel, this.func_225634_a_(ticks), 0.0F));
		this.model_base.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,headPitch);
		// Ratio minus 0.25, passed to func_76131_a with bounds 0.0 and 1.0; a ratio of 0.5 gives
		// 0.25 and a full ratio gives 0.75. It is sent as the middle two of the four color
		// arguments here and again in the wind pass.
		float customVectorColor = MathHelper.func_76131_a((entitylivingbaseIn.func_110143_aJ() / entitylivingbaseIn.func_110138_aP()) - 0.25F, 0.0F, 1.0F);
		this.model_base.renderAll(matrixStackIn, ivertexbuilder1, packedLightIn, OverlayTexture.field_229196_a_, 1,customVectorColor, customVectorColor,1);

		// model exterior layer
		
		this.model_exterior.func_212843_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);		
		((ModelSun)this.func_215332_c()).func_217111_a(this.model_exterior);
		
		
		this.model_exterior.func_212843_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);

		this.model_exterior.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,headPitch);
		// The negated offset makes this pass scroll the opposite way to the base pass, using the
		// texture from func_225633_a_, which is idExt.
		IVertexBuilder ivertexbuilder2 = bufferIn.getBuffer(RenderType.func_228636_a_(func_225633_a_(), -this.func_225634_a_(ticks), 0.0F));
		this.model_exterior.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,headPitch);
		
		// Fixed 0.5 values for the first three color arguments, with the last one left at 1.
		this.model_exterior.renderAll(matrixStackIn, ivertexbuilder2, packedLightIn, OverlayTexture.field_229196_a_, .5f,.5f,.5f, 1);

		// model solar wind
		
		if(entitylivingbaseIn.isSolarWinding()) {

			float frames = 8f;//num frames
			float seconds = 1f;
			float frameNum = (entitylivingbaseIn.field_70173_aa % (20f * seconds)) + 1.0f;//wraps every 20 * seconds ticks
			// Worked trace with 8 frames per 20 ticks: tick 0 gives frameNum 1 and 1 * 8 / 20 =
			// 0.4; tick 9 gives 10 and 4.0; tick 19 gives 20 and 8.0. func_76123_f gets that
			// product, and offset divides its result by 8.
			float frame = MathHelper.func_76123_f(frameNum * frames/(20 * seconds));
			float offset = frame/frames; //  scale down to 0.XX
						
			((ModelSun)this.func_215332_c()).func_217111_a(this.model_solar_wind);
			this.model_solar_wind.func_212843_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
			this.model_solar_wind.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,headPitch);
			// The frame offset goes into the V slot and U stays 0, so the wind texture steps along
			// V rather than scrolling along U.
			IVertexBuilder ivertexbuilder5 = bufferIn.getBuffer(getSolarWind(idWindModel, 0F, offset));
			this.model_solar_wind.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,headPitch);
			// Applied to the shared matrix stack just before the wind draw, with arguments 1, 4,
			// 4.
			matrixStackIn.func_227862_a_(1F, 4f, 4f);
			this.model_solar_wind.renderWind(matrixStackIn, ivertexbuilder5, packedLightIn, OverlayTexture.field_229196_a_, 1.0F,customVectorColor, customVectorColor,1);
		}
		
	}

	@Override
	protected float func_225634_a_(float ticks) {
		// Scroll rate of 0.005 per tick, so the offset grows by 1.0 every 200 ticks.
		return ticks * 0.005F;
	}

	@Override
	protected ResourceLocation func_225633_a_() {
		return idExt;
	}

	@Override
	protected EntityModel<EntitySun> func_225635_b_() {
		// Hands model_exterior, rather than the base or wind model, back to the EnergyLayer
		// superclass.
		return model_exterior;
	}

    /**
     * On setup, passes 2918 and color arguments of zero red, green and blue with 1 alpha to
     * RenderSystem.fog, then enables fog; on teardown, calls FogRenderer.func_228373_b_ and
     * disables fog.
     */
    protected static final RenderState.FogState BLACK_FOG = new RenderState.FogState("black_fog", () -> {
        RenderSystem.fog(2918, 0.0F, 0.0F, 0.0F, 1.0F);
        RenderSystem.enableFog();
     }, () -> {
        FogRenderer.func_228373_b_();
        RenderSystem.disableFog();
     });
    
    /**
     * ONE/ONE blending adds the drawn color onto what is already in the target, so dark texels add
     * little; teardown disables blending and restores the default blend function.
     */
    protected static final RenderState.TransparencyState ADDITIVE_TRANSPARENCY = new RenderState.TransparencyState("additive_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
     }, () -> {
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
     });	
	
    protected static final RenderState.DiffuseLightingState DIFFUSE_LIGHTING_ENABLED = new RenderState.DiffuseLightingState(true);
    /**
     * Threshold value used exactly as given.
     */
    protected static final RenderState.AlphaState DEFAULT_ALPHA = new RenderState.AlphaState(0.003921569F);
    protected static final RenderState.CullState CULL_DISABLED = new RenderState.CullState(false);
    protected static final RenderState.LightmapState LIGHTMAP_ENABLED = new RenderState.LightmapState(true);
    protected static final RenderState.OverlayState OVERLAY_ENABLED = new RenderState.OverlayState(true);

    /**
     * Builds a render type from a texture and a fixed U/V offset, adding the fog, additive
     * blending, disabled culling, diffuse lighting, alpha, lightmap and overlay states declared
     * above.
     */
    public static RenderType getSolarWind(ResourceLocation locationIn, float uIn, float vIn) {
        RenderType.State rendertype$state = RenderType.State.func_228694_a_()
        		.func_228724_a_(new RenderState.TextureState(locationIn, false, false))
        		.func_228725_a_(new RenderState.OffsetTexturingState(uIn, vIn))
                .func_228717_a_(BLACK_FOG)
                .func_228726_a_(ADDITIVE_TRANSPARENCY)
                .func_228716_a_(DIFFUSE_LIGHTING_ENABLED)
                .func_228713_a_(DEFAULT_ALPHA)
                .func_228714_a_(CULL_DISABLED)
        		.func_228719_a_(LIGHTMAP_ENABLED)
                .func_228722_a_(OVERLAY_ENABLED)
                .func_228728_a_(false);
        		
     // Registered as "solar_wind" with the same vertex format, 7 and 256 as getSandSwirl in
     // LayerVoidMaster, but with the two booleans as false, true instead of true, false.
     return RenderType.func_228633_a_("solar_wind", DefaultVertexFormats.field_227849_i_, 7, 256,false, true, rendertype$state);
  }	

}
