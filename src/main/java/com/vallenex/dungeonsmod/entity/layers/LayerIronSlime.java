/*
 * Draws the Iron Slime boss's extra model layer with a fixed texture, adding more copies as the
 * boss's phase rises. The layer's model is set up from the parent model and the frame's animation
 * inputs, then drawn once for each phase step from 2 upward. Each copy follows another call on the
 * shared matrixStack. While entity.func_70027_ad() is true, two of the colour arguments are
 * halved.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.model.ModelIronSlime;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class LayerIronSlime extends LayerRenderer<EntityIronSlime, ModelIronSlime<EntityIronSlime>> {

    /**
     * This fixed texture is what func_229139_a_ returns, so the texture never depends on the
     * individual Iron Slime.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/ironslime.png");
    /**
     * Layer-owned model, built with argument 0 and set up again before every draw.
     */
    private final ModelIronSlime<EntityIronSlime> model = new ModelIronSlime<>(0);

    public LayerIronSlime(IEntityRenderer<EntityIronSlime, ModelIronSlime<EntityIronSlime>> featureRendererContext) {
        super(featureRendererContext);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int light,
            EntityIronSlime entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch) {
        ((ModelIronSlime) this.func_215332_c()).func_217111_a(this.model);
        this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        IVertexBuilder vertexConsumer = vertexConsumerProvider.getBuffer(RenderType.func_228644_e_(this.func_229139_a_(entity)));
        // Multiplier for the second and third trailing colour arguments. It is 1.0 normally and
        // 0.5 while entity.func_70027_ad() is true, and the first and fourth arguments stay 1.0.
        float red = 1.0F;
        if (entity.func_70027_ad()) {
            red = 0.5F;
        }
        // Below phase 2 nothing is drawn. Phase 2 draws one copy, 3 draws two, 4 draws three, and
        // 5 or more draws four, because each check is nested inside the one before.
        if (entity.getPhase() >= 2) {
            matrixStack.func_227862_a_(0.5f, 0.5f, 0.5f);
            this.model.func_225598_a_(matrixStack, vertexConsumer, light, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F * red, 1.0F * red, 1.0F);

            if (entity.getPhase() >= 3) {
                // No call between copies undoes the earlier matrixStack calls, so their arguments
                // compound. The four copies follow products of 0.5, 0.625, 0.78125 and 0.9765625
                // (0.5 × 1.25 × 1.25 × 1.25).
                matrixStack.func_227862_a_(1.25f, 1.25f, 1.25f);
                this.model.func_225598_a_(matrixStack, vertexConsumer, light, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F * red, 1.0F * red, 1.0F);

                if (entity.getPhase() >= 4) {
                    matrixStack.func_227862_a_(1.25f, 1.25f, 1.25f);
                    this.model.func_225598_a_(matrixStack, vertexConsumer, light, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F * red, 1.0F * red, 1.0F);

                    if (entity.getPhase() >= 5) {
                        matrixStack.func_227862_a_(1.25f, 1.25f, 1.25f);
                        this.model.func_225598_a_(matrixStack, vertexConsumer, light, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F * red, 1.0F * red, 1.0F);
                    }
                }
            }
        }
    }

    @Override
    protected ResourceLocation func_229139_a_(EntityIronSlime entityIn) {
        return TEXTURES;
    }

}
