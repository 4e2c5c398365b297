/*
 * Client-side setup that binds a renderer factory to each of the mod's entity types through
 * Forge's RenderingRegistry, then adds the crow layer to the player renderers. Most types use the
 * RenderFactory nested in their own render class; the charged fireball and the traveler get inline
 * factories built on vanilla renderers. registerRenders is static and keeps no state, and its
 * final loop reaches only the player renderers that already exist when it runs.
 */
package com.vallenex.dungeonsmod;

import com.vallenex.dungeonsmod.entity.layers.LayerCrow;
import com.vallenex.dungeonsmod.entity.projectile.EntityChargedFireball;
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
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.sclasses.TravelerEntity;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.resources.IReloadableResourceManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Contains client only methods for the mod.
 *
 */
@OnlyIn(Dist.CLIENT)
public class ClientMod {

	
	/**
	 * Silences the deprecation warnings raised by the calls in this method.
	 */
	@SuppressWarnings("deprecation")
	public static void registerRenders() {
				// Each call stores a factory keyed by the entity type; the renderer itself is
				// built only when that factory is called with a renderer manager.
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.EXTRAPART, new RenderExtraPart.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.VOIDLASER, new RenderVoidLaser.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.ITEMTHROW, new RenderItemThrow.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.SANDCLOUD, new RenderSandCloud.RenderFactory());
				// The charged fireball is drawn as a flat item sprite with the game's item
				// renderer rather than with a model of its own.
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.CHARGEDFIREBALL, new IRenderFactory<EntityChargedFireball>() {
						// The item renderer is looked up when the factory runs, not at
						// registration, so the Minecraft instance must be ready by then; 3.0F is
						// the scale passed to the sprite renderer.
						public EntityRenderer<? super EntityChargedFireball> createRenderFor(EntityRendererManager manager) { return new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af(), 3.0F, true); }
				});
				// The traveler reuses the vanilla villager renderer and its model.
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.TRAVELER, new IRenderFactory<TravelerEntity>() {
						@Override
						public EntityRenderer<? super TravelerEntity> createRenderFor(EntityRendererManager manager) {
								// VillagerRenderer is typed for villager entities, so the raw
								// EntityRenderer cast is what lets it be returned for
								// TravelerEntity; the resource manager is cast to the reloadable
								// kind this constructor takes.
								return (EntityRenderer) new VillagerRenderer(manager,(IReloadableResourceManager) Minecraft.func_71410_x().func_195551_G());
						}
				});
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.SUNPLANET, new RenderSunPlanet.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.ANTHERMITE, new RenderAnthermite.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.MIMIC, new RenderMimic.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.PIRANHA, new RenderPiranha.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.ROGUE, new RenderRogue.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.SLIMOND, new RenderSlimond.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.HAUNTER, new RenderHaunter.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.LORDSKELETON, new RenderLordSkeleton.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.DEADHOUND, new RenderDeadhound.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.CROW, new RenderCrow.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.NOTEHEAD, new RenderNoteHead.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.WINTERHUNTER, new RenderWinterHunter.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.PICE, new RenderPice.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.LEECH, new RenderLeech.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.PITCHER, new RenderPitcher.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.WHIRLWIND, new RenderWhirlwind.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.CRAWLER, new RenderCrawler.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.DESERTED, new RenderDeserted.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.IRONSLIME, new RenderIronSlime.RenderFactory());
				

				// These four types register exactly like the list above, each through its render
				// class's own factory.
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.KING, new RenderKing.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.KRAKEN, new RenderKraken.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.SUN, new RenderSun.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.VOIDMASTER, new RenderVoidMaster.RenderFactory());

				// Same pattern again; every entity type in this method gets one factory.
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.GUARD, new RenderGuard.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.SCIENTIST, new RenderScientist.RenderFactory());
				RenderingRegistry.registerEntityRenderingHandler(EntityRegistries.SLIMEWOLF, new RenderSlimewolf.RenderFactory());

		// add the crow layer to every player skin renderer
		for (Map.Entry<String, PlayerRenderer> entry : Minecraft.func_71410_x() .func_175598_ae() .getSkinMap().entrySet()) {
		    // Each PlayerRenderer gets its own LayerCrow that wraps it, and the raw
		    // IEntityRenderer cast satisfies the layer's generic parent type. Only renderers
		    // present in the skin map when this runs receive the layer; one created later would
		    // lack it.
		    entry.getValue().func_177094_a(new LayerCrow<>((IEntityRenderer) entry.getValue()));
		}
	}

}
