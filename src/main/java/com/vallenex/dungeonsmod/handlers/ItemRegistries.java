/*
 * Builds item instances as static fields when the class first loads, then hands them to Forge's
 * item registry when the mod event bus posts the item registration event. The fields already exist
 * by the time onItemsRegistry runs, so that method only passes finished objects on. Three of them
 * wrap blocks from BlocksHandler and are named inside the handler, while the rest are registered
 * as constructed. Static initialization reads fields of BlocksHandler, EntityRegistries,
 * SoundsHandler and FoodsItems, so those classes are initialized first and their values must be
 * ready at that point.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.items.ChargeLauncherItem;
import com.vallenex.dungeonsmod.items.CrawlerArmorItem;
import com.vallenex.dungeonsmod.items.FoodBase;
import com.vallenex.dungeonsmod.items.FoodsItems;
import com.vallenex.dungeonsmod.items.ItemBackPergamine;
import com.vallenex.dungeonsmod.items.ItemFishBucketBase;
import com.vallenex.dungeonsmod.items.ItemGoldenBone;
import com.vallenex.dungeonsmod.items.ItemHomeGem;
import com.vallenex.dungeonsmod.items.ItemMusicDisc;
import com.vallenex.dungeonsmod.items.ItemOreDetector;
import com.vallenex.dungeonsmod.items.ItemPotionStraw;
import com.vallenex.dungeonsmod.items.ItemSandBucket;
import com.vallenex.dungeonsmod.items.ItemSoulBottle;
import com.vallenex.dungeonsmod.items.ItemSpawnEggBase;
import com.vallenex.dungeonsmod.items.ItemSunOverdrive;
import com.vallenex.dungeonsmod.items.ItemUnstableMap;
import com.vallenex.dungeonsmod.items.KingsCrownItem;
import com.vallenex.dungeonsmod.items.VoidTomeItem;
import com.vallenex.dungeonsmod.sclasses.SItemGroup;
import com.vallenex.dungeonsmod.sclasses.TranslatableBookItem;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemRegistries {

	/**
	 * Each block item wraps a block held in BlocksHandler, so the block field must already hold
	 * its block when this initializer reads it.
	 */
	public static final Item HAYCOAL_BLOCK = new BlockItem(BlocksHandler.HAYCOAL_BLOCK,
			new Item.Properties().m_41491_(SItemGroup.MISC));
	/**
	 * This is the same setup as the haycoal item, plus one extra call on its properties that the
	 * other two block items don't make. The block comes from BlocksHandler.SUN_CORE, while the
	 * name given in the handler is suncore_block.
	 */
	public static final Item SUNCORE_BLOCK = new BlockItem(BlocksHandler.SUN_CORE,
			new Item.Properties().m_41491_(SItemGroup.MISC).m_41486_());
	public static final Item WARDSHIPER_BLOCK = new BlockItem(BlocksHandler.WARDSHIPER_BLOCK,
			new Item.Properties().m_41491_(SItemGroup.MISC));
	/**
	 * From here on each item gets its name string through its own constructor, and unlike the
	 * three block items it gets no setRegistryName call in onItemsRegistry.
	 */
	public static final Item HOME_GEM = new ItemHomeGem("home_gem");
	public static final Item BACK_PERGAMINE = new ItemBackPergamine("back_pergamine");
	public static final Item SUN_OVERDRIVE = new ItemSunOverdrive("sun_overdrive");
	public static final Item SOUL_BOTTLE = new ItemSoulBottle("soul_bottle");
	public static final Item GOLDEN_BONE = new ItemGoldenBone("golden_bone");
	public static final Item UNSTABLE_MAP = new ItemUnstableMap("unstable_map");
	/**
	 * The bucket ties to the same EntityRegistries.PIRANHA entity as PIRANHA_EGG. It passes a
	 * fluid and a sound from vanilla classes along with its own properties, which carry the MISC
	 * group and one extra call with the value 1.
	 */
	public static final Item PIRANHA_BUCKET = new ItemFishBucketBase("piranha_bucket", EntityRegistries.PIRANHA,
			Fluids.f_76193_, SoundEvents.f_11779_,
			new Item.Properties().m_41487_(1).m_41491_(SItemGroup.MISC));
	public static final Item SAND_BUCKET = new ItemSandBucket("sand_bucket");
	public static final Item ORE_DETECTOR = new ItemOreDetector("ore_detector");
	/**
	 * Both kraken foods use FoodBase and differ only in name and in the FoodsItems entry passed
	 * in.
	 */
	public static final Item KRAKEN_TENTACLE = new FoodBase("kraken_tentacle", FoodsItems.KRAKEN_TENTACLE);
	public static final Item COOKED_KRAKEN = new FoodBase("cooked_kraken", FoodsItems.COOKED_KRAKEN);
	/**
	 * Each armor piece passes one EquipmentSlot. The crown and the crawler helmet both take HEAD,
	 * and the other crawler pieces take CHEST, LEGS and FEET.
	 */
	public static final Item KING_CROWN = new KingsCrownItem("king_crown", EquipmentSlot.HEAD);
	public static final Item CRAWLER_HELMET = new CrawlerArmorItem("crawler_helmet", EquipmentSlot.HEAD);
	public static final Item CRAWLER_CHESTPLATE = new CrawlerArmorItem("crawler_chestplate", EquipmentSlot.CHEST);
	public static final Item CRAWLER_LEGGINS = new CrawlerArmorItem("crawler_leggins", EquipmentSlot.LEGS);
	public static final Item CRAWLER_BOOTS = new CrawlerArmorItem("crawler_boots", EquipmentSlot.FEET);
	public static final Item CHARGE_LAUNCHER = new ChargeLauncherItem("charge_launcher");
	public static final Item VOID_TOME = new VoidTomeItem("void_tome");
	public static final Item POTION_STRAW = new ItemPotionStraw("potion_straw");
	/**
	 * Both discs pass 1 as their second argument and differ only in name and in the SoundsHandler
	 * sound they take.
	 */
	public static final Item DISC_1 = new ItemMusicDisc("music_disc_1", 1, SoundsHandler.DISC_1);
	public static final Item DISC_2= new ItemMusicDisc("music_disc_2", 1, SoundsHandler.DISC_2);
	/**
	 * Every egg passes a name, an entity from EntityRegistries and two ints, and the last int is 0
	 * for each egg. Several eggs repeat the third value: haunter through notehead all use 4080710,
	 * and winterhunter through whirlwind all use 4179447.
	 */
	public static final Item ANTHERMITE_EGG = new ItemSpawnEggBase("anthermite_egg", EntityRegistries.ANTHERMITE, 6102030, 0);
	public static final Item MIMIC_EGG = new ItemSpawnEggBase("mimic_egg", EntityRegistries.MIMIC, 10775305, 0);
	public static final Item PIRANHA_EGG = new ItemSpawnEggBase("piranha_egg", EntityRegistries.PIRANHA, 1343019, 0);
	public static final Item ROGUE_EGG = new ItemSpawnEggBase("rogue_egg", EntityRegistries.ROGUE, 4205327, 0);
	public static final Item SLIMOND_EGG = new ItemSpawnEggBase("slimond_egg", EntityRegistries.SLIMOND, 1933704, 0);
	public static final Item HAUNTER_EGG = new ItemSpawnEggBase("haunter_egg", EntityRegistries.HAUNTER, 4080710, 0);
	public static final Item DEADHOUND_EGG = new ItemSpawnEggBase("deadhound_egg", EntityRegistries.DEADHOUND, 4080710, 0);
	public static final Item LORDSKELETON_EGG = new ItemSpawnEggBase("lordskeleton_egg", EntityRegistries.LORDSKELETON, 4080710, 0);
	public static final Item CROW_EGG = new ItemSpawnEggBase("crow_egg", EntityRegistries.CROW, 4080710, 0);
	public static final Item NOTEHEAD_EGG = new ItemSpawnEggBase("notehead_egg", EntityRegistries.NOTEHEAD, 4080710, 0);
	public static final Item WINTERHUNTER_EGG = new ItemSpawnEggBase("winterhunter_egg", EntityRegistries.WINTERHUNTER, 4179447, 0);
	public static final Item PICE_EGG = new ItemSpawnEggBase("pice_egg", EntityRegistries.PICE, 4179447, 0);
	public static final Item LEECH_EGG = new ItemSpawnEggBase("leech_egg", EntityRegistries.LEECH, 4179447, 0);
	public static final Item PITCHER_EGG = new ItemSpawnEggBase("pitcher_egg", EntityRegistries.PITCHER, 4179447, 0);
	public static final Item WHIRLWIND_EGG = new ItemSpawnEggBase("whirlwind_egg", EntityRegistries.WHIRLWIND, 4179447, 0);
	public static final Item CRAWLER_EGG = new ItemSpawnEggBase("crawler_egg", EntityRegistries.CRAWLER, 8920861, 0);
	public static final Item DESERTED_EGG = new ItemSpawnEggBase("deserted_egg", EntityRegistries.DESERTED, 7693336, 0);
	public static final Item IRONSLIME_EGG = new ItemSpawnEggBase("ironslime_egg", EntityRegistries.IRONSLIME, 7566181, 0);
	public static final Item KING_EGG = new ItemSpawnEggBase("king_egg", EntityRegistries.KING, 14799381, 0);
	public static final Item KRAKEN_EGG = new ItemSpawnEggBase("kraken_egg", EntityRegistries.KRAKEN, 1401183, 0);
	public static final Item SUN_EGG = new ItemSpawnEggBase("sun_egg", EntityRegistries.SUN, 16624649, 0);
	public static final Item VOIDMASTER_EGG = new ItemSpawnEggBase("voidmaster_egg", EntityRegistries.VOIDMASTER, 0, 0);
	public static final Item GUARD_EGG = new ItemSpawnEggBase("guard_egg", EntityRegistries.GUARD, 14064531, 0);
	public static final Item SCIENTIST_EGG = new ItemSpawnEggBase("scientist_egg", EntityRegistries.SCIENTIST, 14935006, 0);
	public static final Item SLIMEWOLF_EGG = new ItemSpawnEggBase("slimewolf_egg", EntityRegistries.SLIMEWOLF, 14548942, 0);
	/**
	 * Like every field above, this book item only reaches the registry through its register call
	 * at the end of onItemsRegistry.
	 */
	public static final Item TRANSLATABLE_BOOK = new TranslatableBookItem("translatable_book");

	/**
	 * Forge calls this once for the item registry during loading, and the fields are already built
	 * at that point. Any new item field needs its own register call here, or it never enters the
	 * registry.
	 */
	@SubscribeEvent
	public static void onItemsRegistry(final RegistryEvent.Register<Item> e) {
		// setRegistryName returns the same item, so naming and registering happen in one
		// expression. These names are set here because a BlockItem is built only from a block and
		// properties, with no name string.
		e.getRegistry().register(HAYCOAL_BLOCK.setRegistryName("haycoal_block"));
		// Resources keyed by this item's name must use suncore_block, not the SUN_CORE spelling of
		// the block field.
		e.getRegistry().register(SUNCORE_BLOCK.setRegistryName("suncore_block"));
		e.getRegistry().register(WARDSHIPER_BLOCK.setRegistryName("wardshiper_block"));

		// From this call on, items go in exactly as constructed, with no name set in this method.
		e.getRegistry().register(HOME_GEM);
		e.getRegistry().register(BACK_PERGAMINE);
		e.getRegistry().register(SUN_OVERDRIVE);
		e.getRegistry().register(SOUL_BOTTLE);
		e.getRegistry().register(GOLDEN_BONE);
		e.getRegistry().register(UNSTABLE_MAP);
		// PIRANHA_BUCKET and PIRANHA_EGG are two separate items that point at the same entity.
		e.getRegistry().register(PIRANHA_BUCKET);
		e.getRegistry().register(SAND_BUCKET);
		e.getRegistry().register(ORE_DETECTOR);
		e.getRegistry().register(KRAKEN_TENTACLE);
		e.getRegistry().register(COOKED_KRAKEN);
		e.getRegistry().register(KING_CROWN);
		e.getRegistry().register(CRAWLER_HELMET);
		e.getRegistry().register(CRAWLER_CHESTPLATE);
		e.getRegistry().register(CRAWLER_LEGGINS);
		e.getRegistry().register(CRAWLER_BOOTS);
		e.getRegistry().register(CHARGE_LAUNCHER);
		e.getRegistry().register(VOID_TOME);
		e.getRegistry().register(POTION_STRAW);
		e.getRegistry().register(DISC_1);
		e.getRegistry().register(DISC_2);
		// Each spawn egg below gets its own call, and the list matches the egg fields one for one.
		e.getRegistry().register(ANTHERMITE_EGG);
		e.getRegistry().register(MIMIC_EGG);
		e.getRegistry().register(PIRANHA_EGG);
		e.getRegistry().register(ROGUE_EGG);
		e.getRegistry().register(SLIMOND_EGG);
		e.getRegistry().register(HAUNTER_EGG);
		e.getRegistry().register(DEADHOUND_EGG);
		e.getRegistry().register(LORDSKELETON_EGG);
		e.getRegistry().register(CROW_EGG);
		e.getRegistry().register(NOTEHEAD_EGG);
		e.getRegistry().register(WINTERHUNTER_EGG);
		e.getRegistry().register(PICE_EGG);
		e.getRegistry().register(LEECH_EGG);
		e.getRegistry().register(PITCHER_EGG);
		e.getRegistry().register(WHIRLWIND_EGG);
		e.getRegistry().register(CRAWLER_EGG);
		e.getRegistry().register(DESERTED_EGG);
		e.getRegistry().register(IRONSLIME_EGG);
		e.getRegistry().register(KING_EGG);
		e.getRegistry().register(KRAKEN_EGG);
		e.getRegistry().register(SUN_EGG);
		e.getRegistry().register(VOIDMASTER_EGG);
		e.getRegistry().register(GUARD_EGG);
		e.getRegistry().register(SCIENTIST_EGG);
		e.getRegistry().register(SLIMEWOLF_EGG);
		
		// The book is the last registration and stands apart from the egg list.
		e.getRegistry().register(TRANSLATABLE_BOOK);
	}
}
