/*
 * Builds the traveler villager. A Forge registry event registers the profession, and the
 * class-level ObjectHolder then fills TRAVELER with the registered instance.
 * associateCareersAndTrades wraps that profession in a career whose seven levels unlock trades.
 * Levels two to six each sell a map to one of the mod's dungeons, found through its generator when
 * the trade is created. Prices come from the traveler section of ConfigHandler.
 */
package com.vallenex.dungeonsmod.init;

import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.vallenex.dungeonsmod.util.handlers.ConfigHandler;
import com.vallenex.dungeonsmod.world.gen.WorldGenCustomStructures;
import com.vallenex.dungeonsmod.world.gen.generators.DungeonBase;

import java.util.Locale;
import java.util.Random;

import net.minecraft.entity.IMerchant;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityVillager.EmeraldForItems;
import net.minecraft.entity.passive.EntityVillager.ITradeList;
import net.minecraft.entity.passive.EntityVillager.ListItemForEmeralds;
import net.minecraft.entity.passive.EntityVillager.PriceInfo;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapData;
import net.minecraft.world.storage.MapDecoration.Type;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry.ObjectHolder;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerCareer;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerProfession;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * @category INIT
 */
@ObjectHolder("dungeonsmod")
public class ProfessionsInit 
{		
	//Professions
	public static final VillagerProfession TRAVELER = null;
	
	//Careers
	public static VillagerCareer TRAVEL 		  = null;

	
	/**
     * @category EVENT
     * Register the Professions.
     */
	@Mod.EventBusSubscriber(modid = "dungeonsmod")
    public static class RegistrationHandler
    {
        /**
         * Villager Profession sign up.
         */
        @SubscribeEvent
        public static void onEvent(final RegistryEvent.Register<VillagerProfession> event)
        {
            // The id matches the TRAVELER field name, which is how the ObjectHolder finds it; the
            // last argument is the texture for the zombie form of this villager.
            final IForgeRegistry<VillagerProfession> registry = event.getRegistry();
            //Creating the Professions
            registry.register(new VillagerProfession("dungeonsmod:traveler", "dungeonsmod:textures/entity/traveler.png",
                							"minecraft:textures/entity/zombie_villager/zombie_librarian.png"));

        }
    }
	
	
	/**
	 * Must run after profession registration, since TRAVELER stays null until the registry injects
	 * it and the career would otherwise hold a null profession. Each PriceInfo uses the same bound
	 * twice, so every configured price is fixed rather than a range.
	 */
	public static void associateCareersAndTrades() 
	{
		// Trades for each level.
		
		ITradeList trades7 = new SunTrade(Item.func_150898_a(Blocks.field_150328_O), new PriceInfo(ConfigHandler.traveler.Dungeon6, ConfigHandler.traveler.Dungeon6));
		
		// Levels two to six each sell a map to one dungeon, in the order house, iron mines, ship,
		// castle, lab, priced by Dungeon1 to Dungeon5.
		ITradeList trades6 = new DungeonMapForEmeralds(new PriceInfo(ConfigHandler.traveler.Dungeon5, ConfigHandler.traveler.Dungeon5), WorldGenCustomStructures.THE_LAB, Type.MONUMENT);

		ITradeList trades5 = new DungeonMapForEmeralds(new PriceInfo(ConfigHandler.traveler.Dungeon4, ConfigHandler.traveler.Dungeon4), WorldGenCustomStructures.THE_CASTLE, Type.MONUMENT);
		
		ITradeList trades4 = new DungeonMapForEmeralds(new PriceInfo(ConfigHandler.traveler.Dungeon3, ConfigHandler.traveler.Dungeon3), WorldGenCustomStructures.THE_SHIP, Type.MONUMENT);
		
		ITradeList trades3 = new DungeonMapForEmeralds(new PriceInfo(ConfigHandler.traveler.Dungeon2, ConfigHandler.traveler.Dungeon2), WorldGenCustomStructures.THE_IRON_MINES, Type.MONUMENT);
		
		ITradeList trades2 = new DungeonMapForEmeralds(new PriceInfo(ConfigHandler.traveler.Dungeon1, ConfigHandler.traveler.Dungeon1), WorldGenCustomStructures.THE_HOUSE, Type.MONUMENT);
		
        // A map to the nearest unexplored village for a fixed ten emeralds, offered at level one.
        ITradeList trades1_3 = new TreasureMapForEmeralds(new PriceInfo(10, 10), "Village", Type.MONUMENT);
        
        ITradeList trades1_2 = new ListItemForEmeralds(ItemsInit.BACK_PERGAMINE , new PriceInfo(1, 1));
        
        // The villager buys this item, four or five at a time, for one emerald.
        ITradeList trades1   = new EmeraldForItems(Items.field_151102_aT , new PriceInfo(4, 5));
        
        // Level one unlocks three trades and each later level one more, so the last, level seven,
        // adds the SunTrade.
        TRAVEL = new VillagerCareer(TRAVELER, "traveler").addTrade(1, trades1).addTrade(1, trades1_2).addTrade(1, trades1_3)
        .addTrade(2, trades2).addTrade(3, trades3).addTrade(4, trades4).addTrade(5, trades5).addTrade(6, trades6).addTrade(7, trades7);
        
	}

	/**
	 * Sells a vanilla-structure map for emeralds plus a compass; if no structure of the named kind
	 * is found, nothing is added and the offer is skipped.
	 */
	static class TreasureMapForEmeralds implements ITradeList
    {
        public PriceInfo value;
        public String destination;
        public Type destinationType;

        public TreasureMapForEmeralds(PriceInfo value, String destination, Type destinationType)
        {
            this.value = value;
            this.destination = destination;
            this.destinationType = destinationType;
        }

        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
        {
            // The price is drawn from the PriceInfo range; with equal bounds, as used here, it is
            // that bound.
            int i = this.value.func_179412_a(random);
            World world = merchant.func_190670_t_();
            // Searches from the villager's position for the named structure; the true flag asks
            // for one not yet explored, and the result is null when none is found.
            BlockPos blockpos = world.func_190528_a(this.destination, merchant.func_190671_u_(), true);

            if (blockpos != null)
            {
                // Creates a map centred on the target at scale 2, tracking player position, then
                // draws the biome preview and places a marker of destinationType on the target.
                ItemStack itemstack = ItemMap.func_190906_a(world, blockpos.func_177958_n(), blockpos.func_177952_p(), (byte)2, true, true);
                ItemMap.func_190905_a(world, itemstack);
                MapData.func_191094_a(itemstack, blockpos, "+", this.destinationType);
                // The display name is a translation key built from the lower-cased destination,
                // for example filled_map.village.
                itemstack.func_190924_f("filled_map." + this.destination.toLowerCase(Locale.ROOT));
                recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, i), new ItemStack(Items.field_151111_aL), itemstack));
            }
        }
    }
	
	 /**
	  * Works like TreasureMapForEmeralds but finds the target through the mod's own DungeonBase
	  * generator, and hands out the generator's book, if any, when the trade is created.
	  */
	 static class DungeonMapForEmeralds implements ITradeList
	    {
	        public PriceInfo value;
	        public DungeonBase generator;
	        public Type destinationType;

	        public DungeonMapForEmeralds(PriceInfo value, DungeonBase generator, Type destinationType)
	        {
	            this.value = value;
	            this.generator = generator;
	            this.destinationType = destinationType;
	        }

	        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
	        {
	            int i = this.value.func_179412_a(random);
	            World world = merchant.func_190670_t_();
	            BlockPos merchantPos = merchant.func_190671_u_();
	            BlockPos blockpos = BlockPos.field_177992_a;
	            
	            // findStructurePos signals that no dungeon was found by returning the origin, so
	            // the origin default set just above is only a placeholder and the check below
	            // compares against it.
	            blockpos = this.generator.findStructurePos(world,merchantPos);

	            if (!blockpos.equals(BlockPos.field_177992_a))
	            {
	            	if(generator.getDungeonBook()!=null)
	            	{
	            		// The book is dropped as an item entity at the villager's position every
	            		// time this trade is generated, separate from the map that is sold.
	            		EntityItem book = new EntityItem(world, merchantPos.func_177958_n(), merchantPos.func_177956_o(), merchantPos.func_177952_p(), generator.getDungeonBook());
	            		world.func_72838_d(book);
	                }
	            	
	                ItemStack itemstack = ItemMap.func_190906_a(world, blockpos.func_177958_n(), blockpos.func_177952_p(), (byte)2, true, true);
	                ItemMap.func_190905_a(world, itemstack);
	                MapData.func_191094_a(itemstack, blockpos, "+", this.destinationType);
	                itemstack.func_190924_f("filled_map." + this.generator.structureName);
	                recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, i), new ItemStack(Items.field_151111_aL), itemstack));
	            }
	        }
	    }
	
	/**
	 * Sells one item for emeralds, or several for one emerald when the price is negative, and
	 * drops the sixth written book each time the trade is generated.
	 */
	public static class SunTrade implements EntityVillager.ITradeList{

		public ItemStack itemToBuy;
		public PriceInfo priceInfo;

		public SunTrade(Item par1Item, PriceInfo priceInfo)
		{
			this.itemToBuy = new ItemStack(par1Item);
			this.priceInfo = priceInfo;
		}

		public SunTrade(ItemStack stack, PriceInfo priceInfo)
		{
			this.itemToBuy = stack;
			this.priceInfo = priceInfo;
		}

		public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random)
		{
			World world = merchant.func_190670_t_();
            BlockPos merchantPos = merchant.func_190671_u_();
            
            // Skipped on the client side and when no book is available, so the book entity is
            // spawned only by the server.
            if(!(WrittenBooks.getWrittenBook6()==null)&&!world.field_72995_K){
        	EntityItem book = new EntityItem(world, merchantPos.func_177958_n(), merchantPos.func_177956_o(), merchantPos.func_177952_p(), WrittenBooks.getWrittenBook6());
			world.func_72838_d(book);
        	}
			
			// A null priceInfo leaves the price at one emerald for one item.
			int i = 1;

			if (this.priceInfo != null)
			{
				i = this.priceInfo.func_179412_a(random);
			}

			ItemStack itemstack;
			ItemStack itemstack1;

			// The sign of the price chooses the direction: for example 5 gives five emeralds for
			// one item, while -3 gives one emerald for three items, keeping the item's metadata.
			if (i < 0)
			{
				itemstack = new ItemStack(Items.field_151166_bC);
				itemstack1 = new ItemStack(this.itemToBuy.func_77973_b(), -i, this.itemToBuy.func_77960_j());
			}
			else
			{
				itemstack = new ItemStack(Items.field_151166_bC, i, 0);
				itemstack1 = new ItemStack(this.itemToBuy.func_77973_b(), 1, this.itemToBuy.func_77960_j());
			}

			recipeList.add(new MerchantRecipe(itemstack, itemstack1));
		}
	}
}
