/*
 * Builds three block instances once and adds each to the game's block registry when Forge posts
 * the block registration event on the mod event bus.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.block.HaycoalBlock;
import com.vallenex.dungeonsmod.block.SunCoreBlock;
import com.vallenex.dungeonsmod.block.WardshiperBlock;

import net.minecraft.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This class handles the inicialization for all the mod blocks
 * 
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlocksHandler{
	/**
	 * Each block is created when the class loads and kept as a shared constant, so the same
	 * objects reach the registry.
	 */
	public static final Block HAYCOAL_BLOCK = new HaycoalBlock("haycoal_block");
	public static final Block SUN_CORE = new SunCoreBlock("suncore_block");
	public static final Block WARDSHIPER_BLOCK = new WardshiperBlock("wardshiper_block");
	
	/**
	 * Called through the class annotation's MOD bus subscription, once per block registry event.
	 */
	@SubscribeEvent()
	public static void onBlocksRegistry(RegistryEvent.Register<Block> e) { 	
		e.getRegistry().register(HAYCOAL_BLOCK);
		e.getRegistry().register(SUN_CORE);
		e.getRegistry().register(WARDSHIPER_BLOCK);
	}
	

	
}
