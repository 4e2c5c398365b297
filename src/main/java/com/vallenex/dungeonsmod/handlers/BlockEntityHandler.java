/*
 * Builds the mod's two block-entity types when the class loads, each bound to a single block from
 * BlocksHandler. It names them and adds them to the registry when the MOD-bus registry event
 * fires. Reading the block fields causes BlocksHandler to initialize first, so those block
 * instances exist before either type is built.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.tileentity.HaycoalTileEntity;
import com.vallenex.dungeonsmod.tileentity.WardshiperTileEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockEntityHandler {
	
	/**
	 * Only the HAYCOAL_BLOCK instance is listed as a valid block for this type.
	 */
	public static final BlockEntityType<HaycoalTileEntity> HAYCOAL = register("haycoal", BlockEntityType.Builder.m_155273_(HaycoalTileEntity::new, new Block[]{BlocksHandler.HAYCOAL_BLOCK}));
	public static final BlockEntityType<WardshiperTileEntity> WARDSHIPER = register("wardshiper", BlockEntityType.Builder.m_155273_(WardshiperTileEntity::new, new Block[]{BlocksHandler.WARDSHIPER_BLOCK}));
	
	@SubscribeEvent
	public static void onBlocksRegistry(final RegistryEvent.Register<BlockEntityType<?>> e) {
		IForgeRegistry<BlockEntityType<?>> registry = e.getRegistry();
		
		// Registers the same instances built above, so other code holding these fields refers to
		// the registered types.
		registry.register(HAYCOAL);
		registry.register(WARDSHIPER);
	}
	
	private static <T extends BlockEntity> BlockEntityType<T> register(String name, BlockEntityType.Builder<T> entityTypeBuilder) {
		// Passes null to m_58966_ to build the type.
		BlockEntityType<T> entityType = entityTypeBuilder.m_58966_(null);
		// Registry entries need a name before the registry accepts them, so the name is set here
		// at build time.
		entityType.setRegistryName(name);
		return entityType;
	}
}
