/*
 * Server side of the mod's three loading phases: each method only writes its phase to the mod
 * logger, so this proxy adds no work of its own beyond what the common registries do.
 */
package com.vallenex.dungeonsmod.proxy;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.util.interfaces.IProxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ServerProxy implements IProxy
{
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		DungeonsMod.logger.info("Server proxy: pre-init");
	}

	@Override
	public void init(FMLInitializationEvent event)
	{
		DungeonsMod.logger.info("Server proxy: init");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event)
	{
		DungeonsMod.logger.info("Server proxy: post-init");
	}
}
