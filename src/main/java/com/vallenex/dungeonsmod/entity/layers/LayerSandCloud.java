/*
 * Draws a scrolling sand-textured shell over the Sand Cloud entity, using a render type built
 * here. Each frame the entity's tick count plus partial ticks becomes a texture offset. A new
 * "sand_swirl" render type is made around the body texture and that offset. The layer's model, set
 * up from the parent model and animation inputs like the other layers, is drawn into it. The three
 * static state objects are shared by every render type this class builds.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntitySandCloud;
import com.vallenex.dungeonsmod.entity.model.ModelSandCloud;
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

public class LayerSandCloud extends EnergyLayer<EntitySandCloud, ModelSandCloud<EntitySandCloud>> {

    /**
     * Used both as the swirl texture and as the value returned by func_225633_a_.
     */
    private static final ResourceLocation texBody = new ResourceLocation(
            "dungeonsmod:textures/entity/deserted/deserted_body.png");
    private final ModelSandCloud<EntitySandCloud> model = new ModelSandCloud<>();
    /**
     * These states are made once and reused by every getSandSwirl call, while the texture and
     * offset states are made new on each call.
     */
    protected static final RenderState.DiffuseLightingState ENABLE_DIFFUSE_LIGHTING = new RenderState.DiffuseLightingState(true);
    protected static final RenderState.OverlayState OVERLAY_ENABLED = new RenderState.OverlayState(true);
    protected static final RenderState.LightmapState ENABLE_LIGHTMAP = new RenderState.LightmapState(true);

    public LayerSandCloud(
            IEntityRenderer<EntitySandCloud, ModelSandCloud<EntitySandCloud>>
            featureRendererContext) {
        super(featureRendererContext);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int light,
            EntitySandCloud entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // Adding partialTicks lets the offset move smoothly between ticks instead of jumping once
        // per tick.
        float time = entity.field_70173_aa + partialTicks;
        ((ModelSandCloud) this.func_215332_c()).func_217111_a(this.model);
        this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // The same func_225634_a_(time) value goes to both offsets. At time 200, for example, both
        // are 200 × 0.005 = 1.0.
        IVertexBuilder vertexConsumer = vertexConsumerProvider.getBuffer(getSandSwirl(texBody, this.func_225634_a_(time), this.func_225634_a_(time)));
        this.model.renderAllModel(matrixStack, vertexConsumer, light, LivingRenderer.func_229117_c_(entity, 0.0f), 1.0F, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Sets the scroll speed: the offset grows by 0.005 per tick, which is 1.0 every 200 ticks.
     */
    @Override
    protected float func_225634_a_(float time) {
        return time * 0.005F;
    }

    @Override
    protected ResourceLocation func_225633_a_() {
        return texBody;
    }

    @Override
    protected EntityModel<EntitySandCloud> func_225635_b_() {
        return this.model;
    }

    /**
     * Builds a new RenderType on every call, so each frame's type carries that frame's offset. The
     * texture state gets false for both flags, and the last builder call also gets false.
     */
    public static RenderType getSandSwirl(ResourceLocation texture, float uOffset, float vOffset) {
        return RenderType.func_228633_a_("sand_swirl", DefaultVertexFormats.field_227849_i_, 7, 256, true, false, RenderType.State.func_228694_a_().func_228724_a_(new RenderState.TextureState(texture, false, false)).func_228725_a_(new RenderState.OffsetTexturingState(uOffset, vOffset)).func_228716_a_(ENABLE_DIFFUSE_LIGHTING).func_228719_a_(ENABLE_LIGHTMAP).func_228722_a_(OVERLAY_ENABLED).func_228728_a_(false));
    }

}
