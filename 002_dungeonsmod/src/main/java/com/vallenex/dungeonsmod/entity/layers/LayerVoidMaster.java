/*
 * Draws the void master in two extra passes over the parent renderer. The first pass poses a
 * private model and draws it with the background texture through a render type built by
 * getVoidSwirl. That render type's horizontal texture offset grows with the entity's age. The
 * second pass poses another instance and draws it with the eyes texture through
 * RenderType.m_110473_. Each pass syncs its own model with the parent model and applies the same
 * animation arguments before drawing.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.model.ModelVoidMaster;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;

public class LayerVoidMaster extends EnergySwirlLayer<EntityVoidMaster, ModelVoidMaster<EntityVoidMaster>> {
   /**
    * Background image for the swirl pass, also returned by m_7029_.
    */
   private static final ResourceLocation texBody = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_bg.png");
   private static final ResourceLocation idExt = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_eyes.png");
   private static final ResourceLocation idLaser = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster_laser.png");
   private final ModelVoidMaster<EntityVoidMaster> model;
   /**
    * All model instances are baked in the constructor from the same RenderRegistries.VOIDMASTER
    * layer, so each pass poses and draws its own copy.
    */
   private final ModelVoidMaster<EntityVoidMaster> model_exterior;
   private final ModelVoidMaster<EntityVoidMaster> model_laser;
   protected static final RenderStateShard.TransparencyStateShard ENABLE_DIFFUSE_LIGHTING = new RenderStateShard.TransparencyStateShard("no_transparency", () -> RenderSystem.m_69461_(),() -> {});
   /**
    * The overlay and lightmap shards are created switched on and are plugged into the composite
    * state that getVoidSwirl builds.
    */
   protected static final RenderStateShard.OverlayStateShard OVERLAY_ENABLED = new RenderStateShard.OverlayStateShard(true);
   protected static final RenderStateShard.LightmapStateShard ENABLE_LIGHTMAP = new RenderStateShard.LightmapStateShard(true);

   public LayerVoidMaster(RenderLayerParent<EntityVoidMaster, ModelVoidMaster<EntityVoidMaster>> p_117601_, EntityModelSet p_174518_) {
      super(p_117601_);
      this.model = new ModelVoidMaster<>(p_174518_.m_171103_(RenderRegistries.VOIDMASTER));
      this.model_exterior = new ModelVoidMaster<>(p_174518_.m_171103_(RenderRegistries.VOIDMASTER));
      this.model_laser = new ModelVoidMaster<>(p_174518_.m_171103_(RenderRegistries.VOIDMASTER));
   }

   @Override
   public void m_6494_(PoseStack p_117607_, MultiBufferSource p_117608_, int p_117609_, EntityVoidMaster p_117610_, float p_117611_, float p_117612_, float p_117613_, float p_117614_, float p_117615_, float p_117616_) {
      // The time value is the f_19797_ counter plus the third float argument. For example, 50
      // ticks and 0.5 give f = 50.5.
      float f = (float)p_117610_.f_19797_ + p_117613_;
      this.m_117386_().m_102624_(this.model);
      this.model.m_6839_(p_117610_, p_117611_, p_117612_, p_117613_);
      this.model.m_6973_(p_117610_, p_117611_, p_117612_, p_117614_, p_117615_, p_117616_);
      // The U offset is m_7631_(f) and V is fixed at 0, so only one axis moves. With f = 50.5, U
      // is 0.505.
      VertexConsumer ivertexbuilder = p_117608_.m_6299_(getVoidSwirl(texBody, m_7631_(f), 0F));
      this.model.renderAllModel(
              p_117607_,
              ivertexbuilder,
              p_117609_,
              LivingEntityRenderer.m_115338_(p_117610_, 0),
              1F,
              1F,
              1F,
              1F
      );

      // The second pass repeats the sync and both posing calls on model_exterior, so it is drawn
      // with the same arguments as the first pass.
      this.m_117386_().m_102624_(this.model_exterior);
      this.model_exterior.m_6839_(p_117610_, p_117611_, p_117612_, p_117613_);
      this.model_exterior.m_6973_(p_117610_, p_117611_, p_117612_, p_117614_, p_117615_, p_117616_);
      // The eyes texture goes through RenderType.m_110473_ with no offset, so this pass does not
      // shift over time.
      VertexConsumer ivertexbuilder1 = p_117608_.m_6299_(RenderType.m_110473_(idExt));
      this.model_exterior.renderAllModel(
              p_117607_,
              ivertexbuilder1,
              p_117609_,
              LivingEntityRenderer.m_115338_(p_117610_, 0),
              1F,
              1F,
              1F,
              1F
      );
   }

   /**
    * Scales by 0.01, twice the sand cloud layer's rate, so 100 ticks shift the offset by 1.0.
    */
   protected float m_7631_(float p_113702_) {
      return p_113702_ * 0.01F;
   }

   @Override
   protected ResourceLocation m_7029_() {
      return texBody;
   }

   @Override
   protected EntityModel<EntityVoidMaster> m_7193_() {
      return this.model;
   }

   /**
    * Builds a new RenderType named void_swirl on every call, in DefaultVertexFormat.f_85812_ and
    * QUADS mode, with 256, false and true as its remaining arguments. The composite state combines
    * the given texture and the pU/pV offset shard with LayerDeserted's ENABLE_DIFFUSE_LIGHTING
    * shard and this class's lightmap and overlay shards. The shader is read from
    * RenderRegistries.rendertypeSolidSwirlShader only when its supplier runs, not when this method
    * is called.
    */
   public static RenderType getVoidSwirl(ResourceLocation pLocation, float pU, float pV) {
      return RenderType.m_173215_("void_swirl", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, false, true, RenderType.CompositeState.m_110628_().m_173292_(new RenderStateShard.ShaderStateShard(() -> RenderRegistries.rendertypeSolidSwirlShader)).m_173290_(new RenderStateShard.TextureStateShard(pLocation, false, false)).m_110683_(new RenderStateShard.OffsetTexturingStateShard(pU, pV)).m_110685_(LayerDeserted.ENABLE_DIFFUSE_LIGHTING).m_110671_(ENABLE_LIGHTMAP).m_110677_(OVERLAY_ENABLED).m_110691_(false));
   }
}
