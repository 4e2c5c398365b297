/*
 * Renders the item stack an anthermite holds, but only while its haveSugar check is true. The
 * per-frame call ignores every animation argument. It forwards the pose stack, buffers and light
 * to a helper, which changes the pose between a paired m_85836_ and m_85849_ call and draws the
 * stack from m_21205_ with the Minecraft instance's item renderer.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemStack;

/**
 * Generic over any EntityAnthermite subtype and matching model, so the same class can be attached
 * to renderers of different anthermite types.
 */
public class LayerSugarItem<T extends EntityAnthermite, M extends EntityModel<T>> extends RenderLayer<T, M> {
   public LayerSugarItem(RenderLayerParent<T, M> renderer) {
      super(renderer);
   }

   @Override
   public void m_6494_(PoseStack matrices, MultiBufferSource vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
      // The transform type is fixed to THIRD_PERSON_LEFT_HAND whatever the entity is doing.
      this.renderSugarItem(matrices, vertexConsumers, entity, light, ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND);
   }

   private void renderSugarItem(PoseStack matrices, MultiBufferSource vertexConsumers, EntityAnthermite entity, int light, ItemTransforms.TransformType transformType) {
      // Without sugar, nothing is pushed or drawn, and the pose stack is left exactly as it
      // arrived.
      if (entity.haveSugar()) {
         matrices.m_85836_();
         // The -90 value on Vector3f.f_122223_ and the offset (0, 0.5, 1.4) both fall between
         // m_85836_ and the matching m_85849_ below.
         matrices.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F));
         matrices.m_85837_((double)0.0F, 0.5, (double)1.4F);
         ItemStack toRender = entity.m_21205_();
         // Draws with the caller's light and OverlayTexture.f_118083_. The item comes from the
         // entity's m_21205_ at the moment of drawing.
         Minecraft.m_91087_().m_91291_().m_174242_(entity, toRender, transformType, false, matrices, vertexConsumers, null, light, OverlayTexture.f_118083_, 0);
         matrices.m_85849_();
      }
   }
}
