package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.block.HaycoalBlock;
import com.google.common.collect.ImmutableSet;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The traveler's profession and its job site. HaycoalBlock spawns the traveler with TRAVELER_Prof
 * and remembers itself as the traveler's job site, so the profession's point of interest is the
 * haycoal block, at both of its stages.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VillagerRegistries {

	/**
	 * Reading BlocksHandler.HAYCOAL_BLOCK here forces BlocksHandler to initialise first. One
	 * traveler per block, found within one block of it.
	 */
	public static final PoiType HAYCOAL_POI = registerPoi("haycoal", new PoiType("haycoal", ImmutableSet.<BlockState>of(
			BlocksHandler.HAYCOAL_BLOCK.m_49966_(),
			BlocksHandler.HAYCOAL_BLOCK.m_49966_().m_61124_(HaycoalBlock.PROPERTY_STAGE, 1)), 1, 1));

	/**
	 * No items wanted, no secondary point of interest and no work sound.
	 */
	public static final VillagerProfession TRAVELER_Prof = registerProfession("traveler",
			new VillagerProfession("traveler", HAYCOAL_POI, ImmutableSet.of(), ImmutableSet.of(), null));

	/**
	 * The point of interest registered here is the same object TRAVELER_Prof holds.
	 */
	@SubscribeEvent
	public static void onPoiRegistry(final RegistryEvent.Register<PoiType> e) {
		e.getRegistry().register(HAYCOAL_POI);
	}

	/**
	 * HAYCOAL_POI is declared above TRAVELER_Prof, so it exists before the profession is built
	 * from it.
	 */
	@SubscribeEvent
	public static void onProfessionRegistry(final RegistryEvent.Register<VillagerProfession> e) {
		e.getRegistry().register(TRAVELER_Prof);
	}

	/**
	 * These two helpers only set the registry name. The objects are registered in the event
	 * handlers above.
	 */
	private static PoiType registerPoi(String name, PoiType poiType) {
		poiType.setRegistryName(name);
		return poiType;
	}

	private static VillagerProfession registerProfession(String name, VillagerProfession profession) {
		profession.setRegistryName(name);
		return profession;
	}
}
