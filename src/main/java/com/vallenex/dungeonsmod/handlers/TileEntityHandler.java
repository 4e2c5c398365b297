/*
 * Builds the tile entity types for two blocks when the class loads, then adds both to Forge's
 * registry when the tile entity registry event fires on the MOD bus.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.tileentity.HaycoalTileEntity;
import com.vallenex.dungeonsmod.tileentity.WardshiperTileEntity;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TileEntityHandler {

    /**
     * Built during class loading, so the BlocksHandler block fields are read at that moment and
     * must already hold their blocks; each type is tied to that single block.
     */
    public static final TileEntityType<HaycoalTileEntity> HAYCOAL = register("haycoal", 
            TileEntityType.Builder.func_223042_a(HaycoalTileEntity::new, new net.minecraft.world.level.block.Block[] { BlocksHandler.HAYCOAL_BLOCK }));
    public static final TileEntityType<WardshiperTileEntity> WARDSHIPER = register("wardshiper", 
            TileEntityType.Builder.func_223042_a(WardshiperTileEntity::new, new net.minecraft.world.level.block.Block[] { BlocksHandler.WARDSHIPER_BLOCK }));
    
    @SubscribeEvent
    public static void onBlocksRegistry(final RegistryEvent.Register<TileEntityType<?>> e) {
        e.getRegistry().register(HAYCOAL);
        e.getRegistry().register(WARDSHIPER);
    }

    /**
     * Builds the type by calling func_206865_a with null and sets the bare name as its registry
     * name; it registers nothing itself.
     */
    private static <T extends TileEntity> TileEntityType<T> register(String name, TileEntityType.Builder<T> entityTypeBuilder) {
        TileEntityType<T> entityType = entityTypeBuilder.func_206865_a(null);
        entityType.setRegistryName(name);
        return entityType;
      }

}
