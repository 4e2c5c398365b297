/*
 * Adds a sand layer to the sand cloud entity. A private ModelSandCloud is synced with the parent
 * model, posed from the same animation arguments, and drawn through the render type from
 * LayerDeserted.getSandSwirl with the deserted body texture. The texture offset passed to that
 * render type grows with the entity's tick counter plus the fractional third argument. The two
 * overrides hand the same texture and model instance to EnergySwirlLayer.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntitySandCloud;
import com.vallenex.dungeonsmod.entity.model.ModelSandCloud;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;

public class LayerSandCloud extends EnergySwirlLayer<EntitySandCloud, ModelSandCloud<EntitySandCloud>> {
   /**
    * Texture taken from the deserted entity's folder. It is used both for drawing and as the value
    * m_7029_ returns.
    */
   private static final ResourceLocation texBody = new ResourceLocation("dungeonsmod:textures/entity/deserted/deserted_body.png");
   private final ModelSandCloud<EntitySandCloud> model;

   public LayerSandCloud(RenderLayerParent<EntitySandCloud, ModelSandCloud<EntitySandCloud>> p_117601_, EntityModelSet p_174518_) {
      super(p_117601_);
      this.model = new ModelSandCloud<>(p_174518_.m_171103_(RenderRegistries.SANDCLOUD));
   }

   @Override
   public void m_6494_(PoseStack p_117607_, MultiBufferSource p_117608_, int p_117609_, EntitySandCloud p_117610_, float p_117611_, float p_117612_, float p_117613_, float p_117614_, float p_117615_, float p_117616_) {
      // The time value is the f_19797_ counter plus the third float argument. For example, 200 and
      // 0.25 give f = 200.25.
      float f = (float)p_117610_.f_19797_ + p_117613_;
      // The model is synced and posed before the buffer is fetched, so it is drawn in this frame's
      // pose.
      this.m_117386_().m_102624_(this.model);
      this.model.m_6839_(p_117610_, p_117611_, p_117612_, p_117613_);
      this.model.m_6973_(p_117610_, p_117611_, p_117612_, p_117614_, p_117615_, p_117616_);
      // Both offset arguments get the same value, m_7631_(f). With f = 200.25 each is 1.00125, so
      // both axes move together.
      VertexConsumer vertexconsumer = p_117608_.m_6299_(LayerDeserted.getSandSwirl(texBody, this.m_7631_(f), this.m_7631_(f)));
      this.model.renderAllModel(p_117607_, vertexconsumer, p_117609_, LivingEntityRenderer.m_115338_(p_117610_, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
   }

   /**
    * Scales the time value by 0.005, so 200 units of f shift the offset by 1.0.
    */
   protected float m_7631_(float p_117605_) {
      return p_117605_ * 0.005F;
   }

   @Override
   protected ResourceLocation m_7029_() {
      return texBody;
   }

   @Override
   protected EntityModel<EntitySandCloud> m_7193_() {
      return this.model;
   }
}
