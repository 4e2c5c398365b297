/*
 * Pairs each of the mod's entity classes with its renderer through Forge's RenderingRegistry.
 * registerEntityRenderers hands over factories instead of renderers: Forge later calls each
 * factory's createRenderFor with a RenderManager, and only then is the renderer built. All twenty
 * registrations follow the same pattern, so adding an entity means adding one more block of the
 * same shape. Everything here refers to client renderer types.
 */
package com.vallenex.dungeonsmod.util.handlers;

import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.vallenex.dungeonsmod.entity.EntityMimic;
import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.entity.EntityRogue;
import com.vallenex.dungeonsmod.entity.EntityShark;
import com.vallenex.dungeonsmod.entity.EntitySlimond;
import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.entity.boss.EntityPhoenix;
import com.vallenex.dungeonsmod.entity.boss.EntityRefractor;
import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon2.EntityTinyIronSlime;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityNinja;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.entity.render.RenderAnthermite;
import com.vallenex.dungeonsmod.entity.render.RenderCrawler;
import com.vallenex.dungeonsmod.entity.render.RenderDeserted;
import com.vallenex.dungeonsmod.entity.render.RenderGuard;
import com.vallenex.dungeonsmod.entity.render.RenderIronSlime;
import com.vallenex.dungeonsmod.entity.render.RenderKing;
import com.vallenex.dungeonsmod.entity.render.RenderKraken;
import com.vallenex.dungeonsmod.entity.render.RenderMimic;
import com.vallenex.dungeonsmod.entity.render.RenderNinja;
import com.vallenex.dungeonsmod.entity.render.RenderPhoenix;
import com.vallenex.dungeonsmod.entity.render.RenderPiranha;
import com.vallenex.dungeonsmod.entity.render.RenderRefractor;
import com.vallenex.dungeonsmod.entity.render.RenderRogue;
import com.vallenex.dungeonsmod.entity.render.RenderScientist;
import com.vallenex.dungeonsmod.entity.render.RenderShark;
import com.vallenex.dungeonsmod.entity.render.RenderSlimewolf;
import com.vallenex.dungeonsmod.entity.render.RenderSlimond;
import com.vallenex.dungeonsmod.entity.render.RenderSun;
import com.vallenex.dungeonsmod.entity.render.RenderTinyIronSlime;
import com.vallenex.dungeonsmod.entity.render.RenderTraveler;
import com.vallenex.dungeonsmod.sclasses.TravelerEntity;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderHandler 
{

    /**
     * Must run before any of these entities is drawn; an entity class left out of this method gets
     * no renderer from this class.
     */
    public static void registerEntityRenders() {
        // A renderer typed Render<? super EntityRogue> may also have been written for a supertype
        // of EntityRogue, which the wildcard allows.
        RenderingRegistry.registerEntityRenderingHandler(EntityRogue.class, new IRenderFactory<EntityRogue>(){
	            @Override
	            public Render<? super EntityRogue> createRenderFor(RenderManager manager) {
	                // Each call builds a new renderer bound to the manager passed in; no renderer
	                // is shared between registrations.
	                return new RenderRogue(manager);
	            }
        	}
        );
        
        // The DESERTED loot table constant in LootTableHandler shares this entity's name.
        RenderingRegistry.registerEntityRenderingHandler(EntityDeserted.class, new IRenderFactory<EntityDeserted>(){
	            @Override
	            public Render<? super EntityDeserted> createRenderFor(RenderManager manager) {
	                return new RenderDeserted(manager);
	            }
	        }
        );
        
        // Registered against TravelerEntity only; the plain EntityVillager that invokeTraveler
        // spawns is a different class and does not use RenderTraveler.
        RenderingRegistry.registerEntityRenderingHandler(TravelerEntity.class, new IRenderFactory<TravelerEntity>(){
	            @Override
	            public Render<? super TravelerEntity> createRenderFor(RenderManager manager) {
	                return new RenderTraveler(manager);
	            }
	        }
        );
        
        // Anthermite has both a spawn value in ConfigHandler and an ANTHERMITE loot table
        // constant.
        RenderingRegistry.registerEntityRenderingHandler(EntityAnthermite.class, new IRenderFactory<EntityAnthermite>(){
	            @Override
	            public Render<? super EntityAnthermite> createRenderFor(RenderManager manager) {
	                return new RenderAnthermite(manager);
	            }
	        }
        );
        
        // Registered separately from EntityTinyIronSlime below, so the two slimes keep their own
        // renderers.
        RenderingRegistry.registerEntityRenderingHandler(EntityIronSlime.class, new IRenderFactory<EntityIronSlime>(){
	            @Override
	            public Render<? super EntityIronSlime> createRenderFor(RenderManager manager) {
	                return new RenderIronSlime(manager);
	            }
	        }
        );
        
        // Piranha has a spawn value in ConfigHandler, with a default of 40.
        RenderingRegistry.registerEntityRenderingHandler(EntityPiranha.class, new IRenderFactory<EntityPiranha>(){
	            @Override
	            public Render<? super EntityPiranha> createRenderFor(RenderManager manager) {
	                return new RenderPiranha(manager);
	            }
	        }
        );
        
        // Kraken's spawn value defaults to 0.001 in ConfigHandler.
        RenderingRegistry.registerEntityRenderingHandler(EntityKraken.class, new IRenderFactory<EntityKraken>(){
	            @Override
	            public Render<? super EntityKraken> createRenderFor(RenderManager manager) {
	                return new RenderKraken(manager);
	            }
	        }
        );
        
        // EntityKing is the class whose DESTROY_BLOCKS_2 and FIX_BLOCKS_2 maps EventsHandler fills
        // on block placement and break.
        RenderingRegistry.registerEntityRenderingHandler(EntityKing.class, new IRenderFactory<EntityKing>(){
	            @Override
	            public Render<? super EntityKing> createRenderFor(RenderManager manager) {
	                return new RenderKing(manager);
	            }
	        }
        );
        
        // Shark has a spawn value in ConfigHandler, with a default of 10.
        RenderingRegistry.registerEntityRenderingHandler(EntityShark.class, new IRenderFactory<EntityShark>(){
	            @Override
	            public Render<? super EntityShark> createRenderFor(RenderManager manager) {
	                return new RenderShark(manager);
	            }
	        }
        );
        
        // EntityGuard comes from the dungeon4 entity package.
        RenderingRegistry.registerEntityRenderingHandler(EntityGuard.class, new IRenderFactory<EntityGuard>(){
	            @Override
	            public Render<? super EntityGuard> createRenderFor(RenderManager manager) {
	                return new RenderGuard(manager);
	            }
	        }
        );
        
        // EntityNinja also comes from the dungeon4 entity package.
        RenderingRegistry.registerEntityRenderingHandler(EntityNinja.class, new IRenderFactory<EntityNinja>(){
	            @Override
	            public Render<? super EntityNinja> createRenderFor(RenderManager manager) {
	                return new RenderNinja(manager);
	            }
	        }
        );
        
        // Mimic has both a spawn value in ConfigHandler and a MIMIC loot table constant.
        RenderingRegistry.registerEntityRenderingHandler(EntityMimic.class, new IRenderFactory<EntityMimic>(){
	            @Override
	            public Render<? super EntityMimic> createRenderFor(RenderManager manager) {
	                return new RenderMimic(manager);
	            }
	        }
        );
        
        // EntityTinyIronSlime comes from the dungeon2 entity package.
        RenderingRegistry.registerEntityRenderingHandler(EntityTinyIronSlime.class, new IRenderFactory<EntityTinyIronSlime>(){
	            @Override
	            public Render<? super EntityTinyIronSlime> createRenderFor(RenderManager manager) {
	                return new RenderTinyIronSlime(manager);
	            }
	        }
        );
        
        // Crawler's spawn value defaults to 0.001 in ConfigHandler.
        RenderingRegistry.registerEntityRenderingHandler(EntityCrawler.class, new IRenderFactory<EntityCrawler>(){
	            @Override
	            public Render<? super EntityCrawler> createRenderFor(RenderManager manager) {
	                return new RenderCrawler(manager);
	            }
	        }
        );
        
        // Slimond's spawn value defaults to 0.1 in ConfigHandler.
        RenderingRegistry.registerEntityRenderingHandler(EntitySlimond.class, new IRenderFactory<EntitySlimond>(){
	            @Override
	            public Render<? super EntitySlimond> createRenderFor(RenderManager manager) {
	                return new RenderSlimond(manager);
	            }
	        }
        );
        
        // EntityRefractor comes from the boss entity package.
        RenderingRegistry.registerEntityRenderingHandler(EntityRefractor.class, new IRenderFactory<EntityRefractor>(){
	            @Override
	            public Render<? super EntityRefractor> createRenderFor(RenderManager manager) {
	                return new RenderRefractor(manager);
	            }
	        }
        );
        
        // EntityScientist comes from the dungeon5 entity package.
        RenderingRegistry.registerEntityRenderingHandler(EntityScientist.class, new IRenderFactory<EntityScientist>(){
	            @Override
	            public Render<? super EntityScientist> createRenderFor(RenderManager manager) {
	                return new RenderScientist(manager);
	            }
	        }
        );
        
        // EntityPhoenix comes from the boss entity package.
        RenderingRegistry.registerEntityRenderingHandler(EntityPhoenix.class, new IRenderFactory<EntityPhoenix>(){
	            @Override
	            public Render<? super EntityPhoenix> createRenderFor(RenderManager manager) {
	                return new RenderPhoenix(manager);
	            }
	        }
        );
        
        // EntitySun is the boss that EventsHandler.onLivingDamageEvent spawns 40 blocks above the
        // player.
        RenderingRegistry.registerEntityRenderingHandler(EntitySun.class, new IRenderFactory<EntitySun>(){
	            @Override
	            public Render<? super EntitySun> createRenderFor(RenderManager manager) {
	                return new RenderSun(manager);
	            }
	        }
        );
        
        // EntitySlimewolf comes from the dungeon5 entity package and has a SLIMEWOLF loot table
        // constant.
        RenderingRegistry.registerEntityRenderingHandler(EntitySlimewolf.class, new IRenderFactory<EntitySlimewolf>(){
	            @Override
	            public Render<? super EntitySlimewolf> createRenderFor(RenderManager manager) {
	                return new RenderSlimewolf(manager);
	            }
	        }
        );
    }
	
}
