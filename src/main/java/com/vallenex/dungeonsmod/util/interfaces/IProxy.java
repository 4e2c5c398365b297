package com.vallenex.dungeonsmod.util.interfaces;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The side-specific part of each life-cycle phase. DungeonsMod calls it after the registries of
 * the same phase.
 */
public interface IProxy
{
	/**
	 * Called once per phase, in Forge's order: preInit, then init, then postInit.
	 */
	public void preInit(FMLPreInitializationEvent event);

	public void init(FMLInitializationEvent event);

	public void postInit(FMLPostInitializationEvent event);
}
