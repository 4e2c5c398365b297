package com.vallenex.dungeonsmod.util.handlers;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.handlers.EventsHandler;
import com.vallenex.dungeonsmod.handlers.SoundsHandler;
import com.vallenex.dungeonsmod.handlers.StructureRegistries;
import com.vallenex.dungeonsmod.init.EntityInit;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The common part of each life-cycle phase: it starts what no loader annotation starts.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryHandler
{
	/**
	 * The music discs play these sounds; each is registered under its own location.
	 */
	@SubscribeEvent
	public static void onSoundRegister(RegistryEvent.Register<SoundEvent> event)
	{
		// A disc sound is registered only if it is listed in this array.
		for (SoundEvent sound : new SoundEvent[] { SoundsHandler.DISC_1.get(), SoundsHandler.DISC_2.get() })
		{
			event.getRegistry().register(sound.setRegistryName(sound.m_11660_()));
		}
	}

	/**
	 * The common config is registered before anything reads it, the 1.12 entities are registered
	 * with their spawns (the 1.12 config is synced by now), and the game-bus handler is registered
	 * before the first level or biome is loaded.
	 */
	public static void preInitRegistries(FMLPreInitializationEvent event)
	{
		DungeonsMod.logger.info("Registries: pre-init");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DungeonsModConfig.commonSpec);
		EntityInit.registerEntities();
		// A new instance is registered here, so the bus subscribes the handler's non-static
		// @SubscribeEvent methods. A class object would subscribe only static ones.
		MinecraftForge.EVENT_BUS.register(new EventsHandler());
	}

	/**
	 * The structures are registered by now, so their spacing settings can be set up.
	 */
	public static void InitRegistries()
	{
		DungeonsMod.logger.info("Registries: init");
		StructureRegistries.setupStructures();
	}

	/**
	 * This only logs the phase; nothing is set up after init.
	 */
	public static void postInitRegistries()
	{
		DungeonsMod.logger.info("Registries: post-init");
	}
}
