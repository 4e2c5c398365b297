/*
 * Draws only the slime part of a separate slimewolf model over the parent render. The model, baked
 * from RenderRegistries.SLIMEWOLF, is synced with the parent model and posed from the same
 * arguments. Only its slime field is then drawn, using the parent's texture for the mob.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.entity.model.ModelSlimewolf;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public class LayerSlimewolf extends RenderLayer<EntitySlimewolf, ModelSlimewolf<EntitySlimewolf>> {
   /**
    * Private instance, so posing for this pass does not touch the parent's model. Only its slime
    * part is drawn here.
    */
   private final ModelSlimewolf<EntitySlimewolf> model;

   public LayerSlimewolf(RenderLayerParent<EntitySlimewolf, ModelSlimewolf<EntitySlimewolf>> rendererIn, EntityModelSet p_174523_) {
      super(rendererIn);
      this.model = new ModelSlimewolf<>(p_174523_.m_171103_(RenderRegistries.SLIMEWOLF));
   }

   @Override
   public void m_6494_(PoseStack matrixStack, MultiBufferSource renderer, int i, EntitySlimewolf mob, float p_116618_, float p_116619_, float p_116620_, float p_116621_, float p_116622_, float p_116623_) {
      // The model is synced with the parent and then given this frame's arguments through m_6839_
      // and m_6973_ before the slime part is drawn, so that part uses the current pose.
      this.m_117386_().m_102624_(this.model);
      this.model.m_6839_(mob, p_116618_, p_116619_, p_116620_);
      this.model.m_6973_(mob, p_116618_, p_116619_, p_116621_, p_116622_, p_116623_);
      // The texture comes from the parent renderer's m_117347_, so changing the texture there also
      // changes this layer.
      VertexConsumer ivertexbuilder = renderer.m_6299_(RenderType.m_110473_(this.m_117347_(mob)));
      // Only the slime field emits vertices. The model's other parts are posed but never drawn by
      // this layer.
      this.model.slime.m_104306_(
              matrixStack,
              ivertexbuilder,
              i,
              LivingEntityRenderer.m_115338_(mob, 0),
              1F,
              1F,
              1F,
              1F
      );
   }
}
