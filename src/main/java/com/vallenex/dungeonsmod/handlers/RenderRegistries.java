/*
 * Client-only registration for the mod's entity rendering, driven by Forge events on the mod bus.
 * Each static ModelLayerLocation field names one model layer. registerEntityAttributes pairs each
 * field with a factory that builds its LayerDefinition, and registerEntityRenderers maps entity
 * types from EntityRegistries to renderer constructors. A shader handler loads one custom shader
 * into a static field, and addLayers adds a LayerCrow to every skin renderer the event reports.
 * registerRenders is a plain static method with no event annotation, so it only runs when other
 * code calls it.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.entity.layers.LayerCrow;
import com.vallenex.dungeonsmod.entity.model.ModelAnthermite;
import com.vallenex.dungeonsmod.entity.model.ModelCrawler;
import com.vallenex.dungeonsmod.entity.model.ModelCrow;
import com.vallenex.dungeonsmod.entity.model.ModelDeadhound;
import com.vallenex.dungeonsmod.entity.model.ModelDeserted;
import com.vallenex.dungeonsmod.entity.model.ModelExtraPart;
import com.vallenex.dungeonsmod.entity.model.ModelGuard;
import com.vallenex.dungeonsmod.entity.model.ModelHaunter;
import com.vallenex.dungeonsmod.entity.model.ModelIronSlime;
import com.vallenex.dungeonsmod.entity.model.ModelKing;
import com.vallenex.dungeonsmod.entity.model.ModelKraken;
import com.vallenex.dungeonsmod.entity.model.ModelLeech;
import com.vallenex.dungeonsmod.entity.model.ModelLordSkeleton;
import com.vallenex.dungeonsmod.entity.model.ModelMimic;
import com.vallenex.dungeonsmod.entity.model.ModelNoteHead;
import com.vallenex.dungeonsmod.entity.model.ModelPice;
import com.vallenex.dungeonsmod.entity.model.ModelPiranha;
import com.vallenex.dungeonsmod.entity.model.ModelPitcher;
import com.vallenex.dungeonsmod.entity.model.ModelRogue;
import com.vallenex.dungeonsmod.entity.model.ModelSandCloud;
import com.vallenex.dungeonsmod.entity.model.ModelScientist;
import com.vallenex.dungeonsmod.entity.model.ModelSlimewolf;
import com.vallenex.dungeonsmod.entity.model.ModelSun;
import com.vallenex.dungeonsmod.entity.model.ModelVoidLaser;
import com.vallenex.dungeonsmod.entity.model.ModelVoidMaster;
import com.vallenex.dungeonsmod.entity.model.ModelWhirlwind;
import com.vallenex.dungeonsmod.entity.model.ModelWinterHunter;
import com.vallenex.dungeonsmod.entity.render.RenderAnthermite;
import com.vallenex.dungeonsmod.entity.render.RenderCrawler;
import com.vallenex.dungeonsmod.entity.render.RenderCrow;
import com.vallenex.dungeonsmod.entity.render.RenderDeadhound;
import com.vallenex.dungeonsmod.entity.render.RenderDeserted;
import com.vallenex.dungeonsmod.entity.render.RenderExtraPart;
import com.vallenex.dungeonsmod.entity.render.RenderGuard;
import com.vallenex.dungeonsmod.entity.render.RenderHaunter;
import com.vallenex.dungeonsmod.entity.render.RenderIronSlime;
import com.vallenex.dungeonsmod.entity.render.RenderItemThrow;
import com.vallenex.dungeonsmod.entity.render.RenderKing;
import com.vallenex.dungeonsmod.entity.render.RenderKraken;
import com.vallenex.dungeonsmod.entity.render.RenderLeech;
import com.vallenex.dungeonsmod.entity.render.RenderLordSkeleton;
import com.vallenex.dungeonsmod.entity.render.RenderMimic;
import com.vallenex.dungeonsmod.entity.render.RenderNoteHead;
import com.vallenex.dungeonsmod.entity.render.RenderPice;
import com.vallenex.dungeonsmod.entity.render.RenderPiranha;
import com.vallenex.dungeonsmod.entity.render.RenderPitcher;
import com.vallenex.dungeonsmod.entity.render.RenderRogue;
import com.vallenex.dungeonsmod.entity.render.RenderSandCloud;
import com.vallenex.dungeonsmod.entity.render.RenderScientist;
import com.vallenex.dungeonsmod.entity.render.RenderSlimewolf;
import com.vallenex.dungeonsmod.entity.render.RenderSlimond;
import com.vallenex.dungeonsmod.entity.render.RenderSun;
import com.vallenex.dungeonsmod.entity.render.RenderSunPlanet;
import com.vallenex.dungeonsmod.entity.render.RenderVoidLaser;
import com.vallenex.dungeonsmod.entity.render.RenderVoidMaster;
import com.vallenex.dungeonsmod.entity.render.RenderWhirlwind;
import com.vallenex.dungeonsmod.entity.render.RenderWinterHunter;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dungeonsmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RenderRegistries {
    /**
     * The fields are initialised in declaration order when the class loads. registerRenders and
     * registerEntityAttributes list all 37 of them in this same order, one entry per field.
     */
    public static final ModelLayerLocation EXTRAPART = register("extrapart");
    public static final ModelLayerLocation SANDCLOUD = register("sandcloud");
    public static final ModelLayerLocation VOIDLASER = register("voidlaser");
    public static final ModelLayerLocation ANTHERMITE = register("anthermite");
    public static final ModelLayerLocation MIMIC = register("mimic");
    public static final ModelLayerLocation PIRANHA = register("piranha");
    public static final ModelLayerLocation ROGUE = register("rogue");
    /**
     * The rogue's three locations share the path dungeonsmod:rogue and differ only in layer name
     * (main, inner_armor, outer_armor), which keeps them distinct keys.
     */
    public static final ModelLayerLocation ROGUE_INNER_ARMOR = registerInnerArmor("rogue");
    public static final ModelLayerLocation ROGUE_OUTER_ARMOR = registerOuterArmor("rogue");
    public static final ModelLayerLocation SLIMOND = register("slimond");
    public static final ModelLayerLocation HAUNTER = register("haunter");
    public static final ModelLayerLocation LORDSKELETON = register("lordskeleton");
    public static final ModelLayerLocation DEADHOUND = register("deadhound");
    public static final ModelLayerLocation CROW = register("crow");
    public static final ModelLayerLocation NOTEHEAD = register("notehead");
    public static final ModelLayerLocation WINTERHUNTER = register("winterhunter");
    public static final ModelLayerLocation PICE = register("pice");
    public static final ModelLayerLocation LEECH = register("leech");
    public static final ModelLayerLocation PITCHER = register("pitcher");
    public static final ModelLayerLocation WHIRLWIND = register("whirlwind");
    public static final ModelLayerLocation CRAWLER = register("crawler");
    /**
     * Outer variants such as this one use a separate path like outer_crawler with the main layer.
     * The armor locations work the other way: they keep the entity's path and change the layer
     * name.
     */
    public static final ModelLayerLocation OUTER_CRAWLER = register("outer_crawler");
    public static final ModelLayerLocation DESERTED = register("deserted");
    public static final ModelLayerLocation OUTER_DESERTED = register("outer_deserted");
    public static final ModelLayerLocation IRONSLIME = register("ironslime");
    public static final ModelLayerLocation OUTER_IRONSLIME = register("outer_ironslime");
    public static final ModelLayerLocation KING = register("king");
    public static final ModelLayerLocation KRAKEN = register("kraken");
    public static final ModelLayerLocation SUN = register("sun");
    public static final ModelLayerLocation OUTER_SUN = register("outer_sun");
    public static final ModelLayerLocation WIND_SUN = register("wind_sun");
    public static final ModelLayerLocation VOIDMASTER = register("voidmaster");
    public static final ModelLayerLocation GUARD = register("guard");
    public static final ModelLayerLocation GUARD_INNER_ARMOR = registerInnerArmor("guard");
    public static final ModelLayerLocation GUARD_OUTER_ARMOR = registerOuterArmor("guard");
    public static final ModelLayerLocation SCIENTIST = register("scientist");
    public static final ModelLayerLocation SLIMEWOLF = register("slimewolf");

    /**
     * Builds a location in the dungeonsmod namespace with layer name main; for example
     * register("crow") yields path crow and layer main. Nothing is stored here, so calling it
     * twice with one name just yields two locations with the same parts.
     */
    public static ModelLayerLocation register(String name) {
        return new ModelLayerLocation(new ResourceLocation("dungeonsmod", name),"main");
    }
    /**
     * Same path as register(name) would give, but with layer name inner_armor.
     */
    public static ModelLayerLocation registerInnerArmor(String name) {
        return new ModelLayerLocation(new ResourceLocation("dungeonsmod", name),"inner_armor");
    }
    /**
     * Same path as register(name) would give, but with layer name outer_armor.
     */
    public static ModelLayerLocation registerOuterArmor(String name) {
        return new ModelLayerLocation(new ResourceLocation("dungeonsmod", name),"outer_armor");
    }
    // Adds the mod's layers to the game's set of known model layers
    public static void registerRenders(){
        // One add per field, in field order; a new location field needs its own line here to be
        // part of this list.
        ModelLayers.f_171262_.add(EXTRAPART);
        ModelLayers.f_171262_.add(SANDCLOUD);
        ModelLayers.f_171262_.add(VOIDLASER);
        ModelLayers.f_171262_.add(ANTHERMITE);
        ModelLayers.f_171262_.add(MIMIC);
        ModelLayers.f_171262_.add(PIRANHA);
        ModelLayers.f_171262_.add(ROGUE);
        ModelLayers.f_171262_.add(ROGUE_INNER_ARMOR);
        ModelLayers.f_171262_.add(ROGUE_OUTER_ARMOR);
        ModelLayers.f_171262_.add(SLIMOND);
        ModelLayers.f_171262_.add(HAUNTER);
        ModelLayers.f_171262_.add(LORDSKELETON);
        ModelLayers.f_171262_.add(DEADHOUND);
        ModelLayers.f_171262_.add(CROW);
        ModelLayers.f_171262_.add(NOTEHEAD);
        ModelLayers.f_171262_.add(WINTERHUNTER);
        ModelLayers.f_171262_.add(PICE);
        ModelLayers.f_171262_.add(LEECH);
        ModelLayers.f_171262_.add(PITCHER);
        ModelLayers.f_171262_.add(WHIRLWIND);
        ModelLayers.f_171262_.add(CRAWLER);
        ModelLayers.f_171262_.add(OUTER_CRAWLER);
        ModelLayers.f_171262_.add(DESERTED);
        ModelLayers.f_171262_.add(OUTER_DESERTED);
        ModelLayers.f_171262_.add(IRONSLIME);
        ModelLayers.f_171262_.add(OUTER_IRONSLIME);
        ModelLayers.f_171262_.add(KING);
        ModelLayers.f_171262_.add(KRAKEN);
        ModelLayers.f_171262_.add(SUN);
        ModelLayers.f_171262_.add(OUTER_SUN);
        ModelLayers.f_171262_.add(WIND_SUN);
        ModelLayers.f_171262_.add(VOIDMASTER);
        ModelLayers.f_171262_.add(GUARD);
        ModelLayers.f_171262_.add(GUARD_INNER_ARMOR);
        ModelLayers.f_171262_.add(GUARD_OUTER_ARMOR);
        ModelLayers.f_171262_.add(SCIENTIST);
        ModelLayers.f_171262_.add(SLIMEWOLF);
    }

    /**
     * Despite the method's name, this handles the layer-definitions event. Each location gets a
     * supplier that the event can call to build its LayerDefinition. Plain method references are
     * used where the factory takes no argument, and lambdas wrap the factories that take a float.
     */
    @SubscribeEvent
    public static void registerEntityAttributes(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(EXTRAPART, ModelExtraPart::createBodyLayer);
        event.registerLayerDefinition(SANDCLOUD, ModelSandCloud::createBodyLayer);
        event.registerLayerDefinition(VOIDLASER, ModelVoidLaser::createBodyLayer);
        event.registerLayerDefinition(ANTHERMITE, ModelAnthermite::createBodyLayer);
        event.registerLayerDefinition(MIMIC, ModelMimic::createSingleBodyLayer);
        event.registerLayerDefinition(PIRANHA, ModelPiranha::createBodyLayer);
        // The base layer is built with 0.0F. The same factories are called below with 0.75F or
        // 0.5F for the OUTER_ variants, so a base layer and its outer layer come from one method
        // and differ only in that argument.
        event.registerLayerDefinition(ROGUE, () -> ModelRogue.createBodyLayer(0.0F));
        // The rogue armor layers reuse the vanilla humanoid mesh, grown by CubeDeformation: 0.5F
        // for the inner layer and 1.02F for the outer. This keeps the outer shell just outside the
        // inner one. Both are passed 64 and 32.
        event.registerLayerDefinition(ROGUE_INNER_ARMOR, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F), 64, 32));
        event.registerLayerDefinition(ROGUE_OUTER_ARMOR, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.02F), 0.0F), 64, 32));
        // Slimond reuses a vanilla SlimeModel factory instead of a mod model class.
        event.registerLayerDefinition(SLIMOND, SlimeModel::m_170958_);
        event.registerLayerDefinition(HAUNTER, ModelHaunter::createBodyLayer);
        event.registerLayerDefinition(LORDSKELETON, ModelLordSkeleton::createBodyLayer);
        event.registerLayerDefinition(DEADHOUND, ModelDeadhound::createBodyLayer);
        event.registerLayerDefinition(CROW, ModelCrow::createBodyLayer);
        event.registerLayerDefinition(NOTEHEAD, ModelNoteHead::createBodyLayer);
        event.registerLayerDefinition(WINTERHUNTER, () -> ModelWinterHunter.createBodyLayer(0.0F));
        event.registerLayerDefinition(PICE, ModelPice::createBodyLayer);
        event.registerLayerDefinition(LEECH, ModelLeech::createBodyLayer);
        event.registerLayerDefinition(PITCHER, ModelPitcher::createBodyLayer);
        event.registerLayerDefinition(WHIRLWIND, ModelWhirlwind::createBodyLayer);
        event.registerLayerDefinition(CRAWLER, () -> ModelCrawler.createBodyLayer(0.0F));
        event.registerLayerDefinition(OUTER_CRAWLER, () -> ModelCrawler.createBodyLayer(0.75F));
        event.registerLayerDefinition(DESERTED, () -> ModelDeserted.createBodyLayer(0.0F));
        event.registerLayerDefinition(OUTER_DESERTED, () -> ModelDeserted.createBodyLayer(0.5F));
        event.registerLayerDefinition(IRONSLIME, ModelIronSlime::createBodyLayer);
        // Iron slime's outer layer comes from a second factory, createSlimeLayer, on the same
        // model class, rather than from a float argument.
        event.registerLayerDefinition(OUTER_IRONSLIME, ModelIronSlime::createSlimeLayer);
        event.registerLayerDefinition(KING, ModelKing::createBodyLayer);
        event.registerLayerDefinition(KRAKEN, ModelKraken::createBodyLayer);
        event.registerLayerDefinition(SUN, () -> ModelSun.createBodyLayer(0.0F));
        event.registerLayerDefinition(OUTER_SUN, () -> ModelSun.createBodyLayer(0.75F));
        // WIND_SUN comes from ModelSun's separate createWindLayer, so ModelSun supplies three
        // layers in all: base, outer and wind.
        event.registerLayerDefinition(WIND_SUN, () -> ModelSun.createWindLayer(0.0F));
        event.registerLayerDefinition(VOIDMASTER, ModelVoidMaster::createBodyLayer);
        event.registerLayerDefinition(GUARD, () -> ModelGuard.createBodyLayer(0.0F));
        // Both guard armor layers use the same 1.75F deformation and the same 64 and 32 arguments,
        // so the two definitions are built identically.
        event.registerLayerDefinition(GUARD_INNER_ARMOR, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.75F), 0.0F), 64, 32));
        event.registerLayerDefinition(GUARD_OUTER_ARMOR, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.75F), 0.0F), 64, 32));
        event.registerLayerDefinition(SCIENTIST, ModelScientist::createBodyLayer);
        event.registerLayerDefinition(SLIMEWOLF, ModelSlimewolf::createBodyLayer);
    }

    /**
     * Maps each entity type from EntityRegistries to a factory that the game calls with its
     * renderer context when it builds renderers. Four of these types have no layer field of their
     * own above: ITEMTHROW, SUNPLANET, CHARGEDFIREBALL and TRAVELER.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityRegistries.EXTRAPART, RenderExtraPart::new);
        event.registerEntityRenderer(EntityRegistries.SANDCLOUD,RenderSandCloud::new);
        // The RenderFactory is created only once, when this method reference is evaluated. Its
        // createRenderFor is bound to that one instance for every renderer built for ITEMTHROW.
        event.registerEntityRenderer(EntityRegistries.ITEMTHROW,new RenderItemThrow.RenderFactory()::createRenderFor);
        event.registerEntityRenderer(EntityRegistries.SUNPLANET,RenderSunPlanet::new);
        event.registerEntityRenderer(EntityRegistries.VOIDLASER, RenderVoidLaser::new);
        // Charged fireballs use the vanilla thrown-item renderer with scale 3.0F and full
        // brightness on, so they draw as an enlarged, fully lit item sprite.
        event.registerEntityRenderer(EntityRegistries.CHARGEDFIREBALL, (manager) -> new ThrownItemRenderer(manager, 3.0F, true));
        // Travelers use the vanilla villager renderer with no mod-specific renderer class.
        event.registerEntityRenderer(EntityRegistries.TRAVELER, VillagerRenderer::new);
        event.registerEntityRenderer(EntityRegistries.ANTHERMITE, RenderAnthermite::new);
        event.registerEntityRenderer(EntityRegistries.MIMIC, RenderMimic::new);
        event.registerEntityRenderer(EntityRegistries.PIRANHA, RenderPiranha::new);
        event.registerEntityRenderer(EntityRegistries.ROGUE, RenderRogue::new);
        event.registerEntityRenderer(EntityRegistries.SLIMOND, RenderSlimond::new);
        event.registerEntityRenderer(EntityRegistries.HAUNTER, RenderHaunter::new);
        event.registerEntityRenderer(EntityRegistries.PICE, RenderPice::new);
        event.registerEntityRenderer(EntityRegistries.DEADHOUND, RenderDeadhound::new);
        event.registerEntityRenderer(EntityRegistries.CROW, RenderCrow::new);
        event.registerEntityRenderer(EntityRegistries.NOTEHEAD,RenderNoteHead::new);
        event.registerEntityRenderer(EntityRegistries.WINTERHUNTER, RenderWinterHunter::new);
        event.registerEntityRenderer(EntityRegistries.LORDSKELETON, RenderLordSkeleton::new);
        event.registerEntityRenderer(EntityRegistries.LEECH, RenderLeech::new);
        event.registerEntityRenderer(EntityRegistries.PITCHER, RenderPitcher::new);
        event.registerEntityRenderer(EntityRegistries.WHIRLWIND, RenderWhirlwind::new);
        event.registerEntityRenderer(EntityRegistries.CRAWLER, RenderCrawler::new);
        event.registerEntityRenderer(EntityRegistries.DESERTED, RenderDeserted::new);
        event.registerEntityRenderer(EntityRegistries.IRONSLIME, RenderIronSlime::new);
        event.registerEntityRenderer(EntityRegistries.KING, RenderKing::new);
        event.registerEntityRenderer(EntityRegistries.KRAKEN, RenderKraken::new);
        event.registerEntityRenderer(EntityRegistries.SUN, RenderSun::new);
        event.registerEntityRenderer(EntityRegistries.VOIDMASTER, RenderVoidMaster::new);
        event.registerEntityRenderer(EntityRegistries.GUARD, RenderGuard::new);
        event.registerEntityRenderer(EntityRegistries.SCIENTIST, RenderScientist::new);
        event.registerEntityRenderer(EntityRegistries.SLIMEWOLF, RenderSlimewolf::new);
    }

    /**
     * Null until the shader event's callback runs, and still null if loading throws on first load;
     * code that reads it has to check for null first.
     */
    @Nullable
    public static ShaderInstance rendertypeSolidSwirlShader;

    /**
     * This method shares its name with the renderer handler but takes a different event type.
     * Forge dispatches by parameter type, so the two overloads do not clash. The ShaderInstance
     * constructor reads dungeonsmod:rendertype_solid_swirl through the event's resource manager
     * and throws IOException when that fails.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(RegisterShadersEvent event) {
        try {
            event.registerShader(new ShaderInstance(event.getResourceManager(), new ResourceLocation("dungeonsmod", "rendertype_solid_swirl"), DefaultVertexFormat.f_85812_), (shader) -> {
                // The callback stores the shader the event hands back, and this is the only place
                // the field is written.
                rendertypeSolidSwirlShader = shader;
            });
        } catch (IOException e) {
            // A failure is only printed and the handler returns normally. The field keeps its
            // previous value, which is null on the first load.
            e.printStackTrace();
        }

    }

    /**
     * For every skin name that getSkins yields, getSkin may return null, and the check skips those
     * names. Each non-null renderer gets its own LayerCrow, built from that renderer and the
     * event's entity model set and passed to m_115326_.
     */
    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        for (String skin : event.getSkins()) {
            if(event.getSkin(skin) != null) {
                event.getSkin(skin).m_115326_(new LayerCrow<>(event.getSkin(skin), event.getEntityModels()));
            }
        }
    }
}
