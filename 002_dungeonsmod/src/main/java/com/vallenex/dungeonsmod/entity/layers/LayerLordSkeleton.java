/*
 * Draws a second pass of the lord skeleton model over the parent renderer's output. A private
 * model instance, baked from RenderRegistries.LORDSKELETON, is synced with the parent model and
 * posed with the same animation arguments. It is then drawn with the texture the parent renderer
 * gives for the mob.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.model.ModelLordSkeleton;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public class LayerLordSkeleton extends RenderLayer<EntityLordSkeleton, ModelLordSkeleton<EntityLordSkeleton>> {
   /**
    * Built once in the constructor and re-posed on every call before it is drawn, so this pass
    * never poses the parent's model instance.
    */
   private final ModelLordSkeleton<EntityLordSkeleton> model;

   public LayerLordSkeleton(RenderLayerParent<EntityLordSkeleton, ModelLordSkeleton<EntityLordSkeleton>> rendererIn, EntityModelSet p_174523_) {
      super(rendererIn);
      this.model = new ModelLordSkeleton<>(p_174523_.m_171103_(RenderRegistries.LORDSKELETON));
   }

   @Override
   public void m_6494_(PoseStack matrixStack, MultiBufferSource renderer, int i, EntityLordSkeleton mob, float p_116618_, float p_116619_, float p_116620_, float p_116621_, float p_116622_, float p_116623_) {
      // The order is sync with the parent model, then m_6839_, then m_6973_, so the pose comes
      // from this frame's arguments before any vertices are written.
      this.m_117386_().m_102624_(this.model);
      this.model.m_6839_(mob, p_116618_, p_116619_, p_116620_);
      this.model.m_6973_(mob, p_116618_, p_116619_, p_116621_, p_116622_, p_116623_);
      // The texture comes from the parent renderer's m_117347_ for this mob, so this pass always
      // uses the same image as the base render.
      VertexConsumer ivertexbuilder1 = renderer.m_6299_(RenderType.m_110473_(this.m_117347_(mob)));
      // The packed light i passes through unchanged, and the overlay value is
      // LivingEntityRenderer.m_115338_ with 0 as its second argument.
      this.model.renderAll(
              matrixStack,
              ivertexbuilder1,
              i,
              LivingEntityRenderer.m_115338_(mob, 0),
              1F,
              1F,
              1F,
              1F
      );

   }
}
