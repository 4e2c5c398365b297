/*
 * Draws only the slime part of a Slimewolf model as an extra layer over the parent renderer's
 * output. The layer's model is handed to the parent model and given the frame's animation inputs.
 * After that, only its slime field is drawn with the entity's texture.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.entity.model.ModelSlimewolf;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

public class LayerSlimewolf extends LayerRenderer<EntitySlimewolf, ModelSlimewolf<EntitySlimewolf>> {

    /**
     * The layer owns this model. The whole model is updated each frame even though only its slime
     * field is drawn.
     */
    private final ModelSlimewolf<EntitySlimewolf> model = new ModelSlimewolf<>();

    public LayerSlimewolf(IEntityRenderer<EntitySlimewolf, ModelSlimewolf<EntitySlimewolf>> featureRendererContext) {
        super(featureRendererContext);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int light,
            EntitySlimewolf entity, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch) {
        ((ModelSlimewolf) this.func_215332_c()).func_217111_a(this.model);
        this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // The texture comes from the inherited func_229139_a_, just as in the Haunter and Lord
        // Skeleton layers.
        IVertexBuilder vertexConsumer = vertexConsumerProvider.getBuffer(RenderType.func_228644_e_(this.func_229139_a_(entity)));
        // Only the slime field is drawn, through its own func_228309_a_. The model's other parts
        // are posed but never reach the buffer.
        this.model.slime.func_228309_a_(matrixStack, vertexConsumer, light, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
    }

}
