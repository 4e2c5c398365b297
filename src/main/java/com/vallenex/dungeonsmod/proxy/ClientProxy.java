/*
 * Client side of the mod's three loading phases, each of which logs its phase first. Pre-init
 * registers the entity renderers through RenderHandler, init registers ClientMod's renders and
 * then RenderRegistries' renders, and post-init only logs.
 */
package com.vallenex.dungeonsmod.proxy;

import com.vallenex.dungeonsmod.ClientMod;
import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.vallenex.dungeonsmod.util.handlers.RenderHandler;
import com.vallenex.dungeonsmod.util.interfaces.IProxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy implements IProxy
{
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		DungeonsMod.logger.info("Client proxy: pre-init");
		// Entity renderers are registered here, one phase earlier than the other render
		// registrations done in init.
		RenderHandler.registerEntityRenders();
	}

	@Override
	public void init(FMLInitializationEvent event)
	{
		DungeonsMod.logger.info("Client proxy: init");
		ClientMod.registerRenders();
		RenderRegistries.registerRenders();
	}

	@Override
	public void postInit(FMLPostInitializationEvent event)
	{
		DungeonsMod.logger.info("Client proxy: post-init");
	}
}
