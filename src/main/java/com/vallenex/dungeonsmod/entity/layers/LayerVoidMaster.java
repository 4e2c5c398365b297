/*
 * Draws two extra passes over the void master boss each frame: a body pass whose texture scrolls
 * along U over time, and an eyes pass drawn with a plain render type from idExt. Each pass copies
 * state from the parent renderer's model into its own ModelVoidMaster with func_217111_a, runs the
 * two setup calls, gets a vertex buffer, then calls renderAllModel with full color and an overlay
 * value from LivingRenderer.func_229117_c_. getSandSwirl builds the body pass's render type from
 * the texture and the scroll offset.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.model.ModelVoidMaster;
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
import net.minecraft.util.ResourceLocation;

public class LayerVoidMaster extends EnergyLayer<EntityVoidMaster, ModelVoidMaster<EntityVoidMaster>> {

	private static final ResourceLocation texBody =  new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_bg.png");
	private static final ResourceLocation idExt = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_eyes.png");
	private static final ResourceLocation idLaser = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_laser.png");
	
	public LayerVoidMaster(IEntityRenderer<EntityVoidMaster, ModelVoidMaster<EntityVoidMaster>> featureRendererContext) {
		super(featureRendererContext);
	}

	/**
	 * Separate model instances so the body and eyes passes each pose their own copy.
	 */
	private final ModelVoidMaster<EntityVoidMaster> model = new ModelVoidMaster<>();
	private final ModelVoidMaster<EntityVoidMaster> model_exterior = new ModelVoidMaster<>();
	private final ModelVoidMaster<EntityVoidMaster> model_laser = new ModelVoidMaster<>();

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer bufferSource, int packedLight,
			EntityVoidMaster entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		
		// Whole ticks plus partialTicks keeps the scroll smooth between ticks.
		float ticks = (float) entity.field_70173_aa + partialTicks;

		((ModelVoidMaster) this.func_215332_c()).func_217111_a(this.model);
		this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
		this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// The body texture scrolls along U by func_225634_a_(ticks) while V stays at 0.
		IVertexBuilder ivertexbuilder1 = bufferSource.getBuffer(getSandSwirl(texBody, this.func_225634_a_(ticks), 0.0F));
		
		// All four color arguments are 1.0, so the texture is drawn without tinting.
		this.model.renderAllModel(matrixStack, ivertexbuilder1, packedLight, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F,1.0F);
		
		
		((ModelVoidMaster) this.func_215332_c()).func_217111_a(this.model_exterior);
		this.model_exterior.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
		this.model_exterior.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// The eyes pass uses RenderType.func_228644_e_ on idExt rather than getSandSwirl, so it
		// has no scroll offset.
		IVertexBuilder ivertexbuilder2 = bufferSource.getBuffer(RenderType.func_228644_e_(idExt));
		this.model_exterior.renderAllModel(matrixStack, ivertexbuilder2, packedLight, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F,1.0F);

	}

	@Override
	protected float func_225634_a_(float ticks) {
		// Scroll rate of 0.01 per tick, so the offset reaches 1.0 after 100 ticks, twice as fast
		// as in LayerSun.
		return ticks * 0.01F;
	}

	@Override
	protected ResourceLocation func_225633_a_() {
		// Returns the body texture, the same one the first pass scrolls.
		return texBody;
	}

	@Override
	protected EntityModel<EntityVoidMaster> func_225635_b_() {
		return model;
	}
	
    protected static final RenderState.DiffuseLightingState ENABLE_DIFFUSE_LIGHTING = new RenderState.DiffuseLightingState(true);
    protected static final RenderState.OverlayState OVERLAY_ENABLED = new RenderState.OverlayState(true);
    protected static final RenderState.LightmapState ENABLE_LIGHTMAP = new RenderState.LightmapState(true);
	
    /**
     * Builds a render type from the texture and fixed U/V offset with only texture, offset,
     * diffuse lighting, lightmap and overlay states set; fog, transparency, alpha and cull are
     * left to the builder's defaults.
     */
    public static RenderType getSandSwirl(ResourceLocation locationIn, float uIn, float vIn) {
        RenderType.State rendertype$state = RenderType.State.func_228694_a_()
        		.func_228724_a_(new RenderState.TextureState(locationIn, false, false))
        		.func_228725_a_(new RenderState.OffsetTexturingState(uIn, vIn))
                .func_228716_a_(ENABLE_DIFFUSE_LIGHTING)
        		.func_228719_a_(ENABLE_LIGHTMAP)
                .func_228722_a_(OVERLAY_ENABLED)
                .func_228728_a_(false);
        		
     // Registered as "void_swirl" with the same vertex format, 7 and 256 as getSolarWind, but with
     // the two booleans as true, false.
     return RenderType.func_228633_a_("void_swirl", DefaultVertexFormats.field_227849_i_, 7, 256, true, false, rendertype$state);
  }	  

}
