/*
 * Forge mod entry point: each of the three lifecycle handlers runs the matching RegistryHandler
 * step first and the matching proxy step after it, so in every phase the registries are handled
 * before the side-specific proxy code.
 */
package com.vallenex.dungeonsmod;

import com.vallenex.dungeonsmod.util.handlers.RegistryHandler;
import com.vallenex.dungeonsmod.util.interfaces.IProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = DungeonsMod.MODID, name = DungeonsMod.NAME, version = DungeonsMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class DungeonsMod
{
    public static final String MODID = "dungeonsmod";
    public static final String VERSION = "1.12.2-0.6.6.6";
    public static final String NAME = "Dungeons Mod";
    
	@Mod.Instance
    public static DungeonsMod instance;
    
    /**
     * Forge fills this with a ClientProxy or ServerProxy instance, depending on side, before the
     * handlers below use it.
     */
    @SidedProxy(clientSide = "com.vallenex.dungeonsmod.proxy.ClientProxy", serverSide = "com.vallenex.dungeonsmod.proxy.ServerProxy")
    public static IProxy proxy;
    
    public static Logger logger;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Set before anything else in preInit, so the registry and proxy calls that follow can
        // already use it.
        logger = event.getModLog();
        RegistryHandler.preInitRegistries(event);
        proxy.preInit(event);
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
    	RegistryHandler.InitRegistries();
        proxy.init(event);
    }
    
    @Mod.EventHandler
    public void postinit(FMLPostInitializationEvent event)
    {
    	RegistryHandler.postInitRegistries();
        proxy.postInit(event);
    }
}
