package com.vallenex.dungeonsmod.util.handlers;

import com.vallenex.dungeonsmod.DungeonsMod;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The common part of each life-cycle phase: it starts what no loader annotation starts.
 */
public class RegistryHandler
{
	public static void preInitRegistries(FMLPreInitializationEvent event)
	{
		DungeonsMod.logger.info("Registries: pre-init");
	}

	public static void InitRegistries()
	{
		DungeonsMod.logger.info("Registries: init");
	}

	public static void postInitRegistries()
	{
		DungeonsMod.logger.info("Registries: post-init");
	}
}
