/*
 * Creates the mod's three block instances once when the class loads and adds each one to the Block
 * registry when the MOD-bus registry event fires. BlockEntityHandler reads HAYCOAL_BLOCK and
 * WARDSHIPER_BLOCK to bind its block-entity types, so these fields must be the same objects that
 * get registered.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.block.HaycoalBlock;
import com.vallenex.dungeonsmod.block.SunCoreBlock;
import com.vallenex.dungeonsmod.block.WardshiperBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlocksHandler {
	
	public static final Block HAYCOAL_BLOCK = new HaycoalBlock("haycoal_block");
	public static final Block SUN_CORE = new SunCoreBlock("suncore_block");
	public static final Block WARDSHIPER_BLOCK = new WardshiperBlock("wardshiper_block");

	@SubscribeEvent
	public static void onBlocksRegistry(final RegistryEvent.Register<Block> e) {
		IForgeRegistry<Block> registry = e.getRegistry();
		
		// Each static instance is registered exactly once, and the order follows the fields.
		registry.register(HAYCOAL_BLOCK);
		registry.register(SUN_CORE);
		registry.register(WARDSHIPER_BLOCK);
	}
}
