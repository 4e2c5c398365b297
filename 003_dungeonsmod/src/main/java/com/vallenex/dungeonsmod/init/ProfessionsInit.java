/*
 * Registers a traveler villager profession and builds a career for it whose trades sell
 * emerald-priced maps to the mod's dungeons and to villages. Forge's registry event adds the
 * profession, and the class-level object holder then fills TRAVELER with it.
 * associateCareersAndTrades builds the career on that value, so it has to run after registration.
 * Each trade object rolls its price when a villager's trade list is filled, looks for a target
 * position near the merchant, and adds a map trade only when a target is found.
 */
package com.vallenex.dungeonsmod.init;

import com.vallenex.dungeonsmod.world.gen.WorldGenCustomStructures;
import com.vallenex.dungeonsmod.world.gen.generators.DungeonBase;

import java.util.Locale;
import java.util.Random;

import net.minecraft.entity.IMerchant;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapData;
import net.minecraft.world.storage.MapDecoration;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.registries.IForgeRegistry;

@GameRegistry.ObjectHolder("dungeonsmod")
public class ProfessionsInit {

	/**
	 * The object holder fills this with the profession registered as dungeonsmod:traveler,
	 * matching it through the lowercased field name; it stays null until then.
	 */
	public static final VillagerRegistry.VillagerProfession TRAVELER = null;

	/**
	 * This field is not final, so the object holder skips it; associateCareersAndTrades sets it.
	 */
	public static VillagerRegistry.VillagerCareer TRAVEL = null;

	@Mod.EventBusSubscriber(modid = "dungeonsmod")
	public static class RegistrationHandler {

		@SubscribeEvent
		public static void onEvent(final RegistryEvent.Register<VillagerRegistry.VillagerProfession> event) {
			final IForgeRegistry<VillagerRegistry.VillagerProfession> registry = event.getRegistry();
			// The second texture is the villager's own skin and the third is the one shown when
			// the villager is a zombie.
			registry.register(new VillagerRegistry.VillagerProfession("dungeonsmod:traveler","dungeonsmod:textures/entity/traveler.png",
                    "minecraft:textures/entity/zombie_villager/zombie_librarian.png"));
		}
	}
	
	/**
	 * Reads TRAVELER to create the career, so calling this before the profession is registered and
	 * injected passes null to the career constructor.
	 */
	public static void associateCareersAndTrades() {

        // Dungeon map prices rise with career level, from the lab at level 6 for 15 to 20 emeralds
        // down to the house at level 2 for 2 to 4. PriceInfo draws a value from each range with
        // both bounds included.
        EntityVillager.ITradeList trades6 = (new DungeonMapForEmeralds(new EntityVillager.PriceInfo(15, 20), WorldGenCustomStructures.THE_LAB,
        		MapDecoration.Type.MONUMENT));
        EntityVillager.ITradeList trades5 = (new DungeonMapForEmeralds(new EntityVillager.PriceInfo(10, 15), WorldGenCustomStructures.THE_CASTLE,
        		MapDecoration.Type.MONUMENT));
        EntityVillager.ITradeList trades4 = (new DungeonMapForEmeralds(new EntityVillager.PriceInfo(8, 10), WorldGenCustomStructures.THE_SHIP,
        		MapDecoration.Type.MONUMENT));
        EntityVillager.ITradeList trades3 = (new DungeonMapForEmeralds(new EntityVillager.PriceInfo(4, 6), WorldGenCustomStructures.THE_IRON_MINES,
        		MapDecoration.Type.MONUMENT));
        EntityVillager.ITradeList trades2 = (new DungeonMapForEmeralds(new EntityVillager.PriceInfo(2, 4), WorldGenCustomStructures.THE_HOUSE,
        		MapDecoration.Type.MONUMENT));
        // Both bounds are 10, so the price is always 10 emeralds; the map points at the nearest
        // unexplored village.
        EntityVillager.ITradeList trades1_3 = (new TreasureMapForEmeralds(new EntityVillager.PriceInfo(10, 10), "Village", MapDecoration.Type.MONUMENT));
        EntityVillager.ITradeList trades1_2 = (new EntityVillager.ListItemForEmeralds(ItemsInit.BACK_PERGAMINE, new EntityVillager.PriceInfo(1, 1)));
        // In this buying trade the villager pays an emerald in exchange for 4 to 5 of the given
        // item.
        EntityVillager.ITradeList trades1 = (new EntityVillager.EmeraldForItems(Items.field_151102_aT, new EntityVillager.PriceInfo(4, 5)));
        
        // Level 1 offers three trades, and each of levels 2 to 6 adds one dungeon map.
        TRAVEL = new VillagerRegistry.VillagerCareer(TRAVELER, "traveler")
        		.addTrade(1, trades1)
        		.addTrade(1, trades1_2)
        		.addTrade(1, trades1_3)
        		.addTrade(2, trades2)
        		.addTrade(3, trades3)
        		.addTrade(4, trades4)
        		.addTrade(5, trades5)
        		.addTrade(6, trades6);
    }
	
	/**
	 * Sells a map to the nearest structure of a named type, found through the world's own
	 * structure search.
	 */
	static class TreasureMapForEmeralds implements EntityVillager.ITradeList
    {
        public EntityVillager.PriceInfo value;
        public String destination;
        public MapDecoration.Type destinationType;

        public TreasureMapForEmeralds(EntityVillager.PriceInfo priceIn, String name, MapDecoration.Type destinationTypeIn)
        {
            this.value = priceIn;
            this.destination = name;
            this.destinationType = destinationTypeIn;
        }

        /**
         * Rolls the price first, then searches for the nearest unexplored structure with the
         * stored name; when the search returns null, nothing is added to the list.
         */
        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
        {
            int i = this.value.func_179412_a(random);
            World world = merchant.func_190670_t_();
            BlockPos blockpos = world.func_190528_a(this.destination, merchant.func_190671_u_(), true);

            if (blockpos != null)
            {
                // The map is created at scale 2 with position tracking on. The biome preview then
                // fills in its terrain before the target marker is added.
                ItemStack itemstack = ItemMap.func_190906_a(world, blockpos.func_177958_n(), blockpos.func_177952_p(), (byte)2, true, true);
                ItemMap.func_190905_a(world, itemstack);
                MapData.func_191094_a(itemstack, blockpos, "+", this.destinationType);
                // Lowercasing with Locale.ROOT keeps the key the same under any system locale; for
                // example, "Village" gives filled_map.village.
                itemstack.func_190924_f("filled_map." + this.destination.toLowerCase(Locale.ROOT));
                // The buyer pays the rolled emerald count plus a compass and gets the filled map.
                recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, i), new ItemStack(Items.field_151111_aL), itemstack));
            }
        }
    }
	
	/**
	 * Works like the village map trade, but the target position comes from a mod dungeon generator
	 * instead of a named structure search.
	 */
	static class DungeonMapForEmeralds implements EntityVillager.ITradeList
    {
        public EntityVillager.PriceInfo value;
        public DungeonBase generator;
        public MapDecoration.Type destinationType;

        public DungeonMapForEmeralds(EntityVillager.PriceInfo priceIn, DungeonBase generator, MapDecoration.Type destinationTypeIn)
        {
            this.value = priceIn;
            this.generator = generator;
            this.destinationType = destinationTypeIn;
        }

        /**
         * When the generator reports the origin position, which it uses to mean no structure was
         * found, no trade is added.
         */
        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
        {
            int i = this.value.func_179412_a(random);
            World world = merchant.func_190670_t_();
            BlockPos merchantPos = merchant.func_190671_u_();
            BlockPos blockpos = BlockPos.field_177992_a;
            blockpos = generator.findStructurePos(world, merchantPos);

            if (!blockpos.equals(BlockPos.field_177992_a))
            {
            	// When the generator has a book, an item entity holding it is spawned at the
            	// merchant's block each time this trade is added.
            	if(this.generator.getDungeonBook() != null) {
            		EntityItem book = new EntityItem(world, merchantPos.func_177958_n(), merchantPos.func_177956_o(), merchantPos.func_177952_p(), generator.getDungeonBook());
            		world.func_72838_d(book);
            	}
            	
                ItemStack itemstack = ItemMap.func_190906_a(world, blockpos.func_177958_n(), blockpos.func_177952_p(), (byte)2, true, true);
                ItemMap.func_190905_a(world, itemstack);
                MapData.func_191094_a(itemstack, blockpos, "+", this.destinationType);
                // The key uses the generator's structureName exactly as it is, with no
                // lowercasing.
                itemstack.func_190924_f("filled_map." + this.generator.structureName);
                recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, i), new ItemStack(Items.field_151111_aL), itemstack));
            }
        }
    }
}
