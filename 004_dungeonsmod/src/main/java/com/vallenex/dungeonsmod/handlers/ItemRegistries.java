/*
 * Builds each of the mod's items as static constants and hands them to Forge's item registry when
 * the item registry event arrives. The constants are constructed once, when this class is first
 * initialized. That means the BlocksHandler, EntityRegistries and SoundsHandler fields they read
 * must already be usable at that moment. onItemsRegistry then goes through the same constants and
 * registers them, naming the three block items on the way.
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

import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemRegistries
{    
    /**
     * Each block item wraps the block instance held in BlocksHandler, so that class's fields are
     * read here during class initialization. Block items get no registry name at construction;
     * they are named only when registered.
     */
    public static final Item HAYCOAL_BLOCK = new BlockItem(BlocksHandler.HAYCOAL_BLOCK, new Item.Properties().func_200916_a(SItemGroup.MISC));
    /**
     * This differs from the two neighbouring block items only by the func_234689_a_ call chained
     * onto its properties; keep that call if these properties are rebuilt.
     */
    public static final Item SUNCORE_BLOCK = new BlockItem(BlocksHandler.SUN_CORE, new Item.Properties().func_200916_a(SItemGroup.MISC).func_234689_a_());
    public static final Item WARDSHIPER_BLOCK = new BlockItem(BlocksHandler.WARDSHIPER_BLOCK, new Item.Properties().func_200916_a(SItemGroup.MISC));
    /**
     * From here on, each item class takes a name string in its constructor. onItemsRegistry
     * registers these items without calling setRegistryName, so they rely on their own classes to
     * have set one, since Forge rejects an unnamed entry.
     */
    public static final Item HOME_GEM = new ItemHomeGem("home_gem");
    public static final Item BACK_PERGAMINE = new ItemBackPergamine("back_pergamine");
    public static final Item SUN_OVERDRIVE = new ItemSunOverdrive("sun_overdrive");
    public static final Item SOUL_BOTTLE = new ItemSoulBottle("soul_bottle");
    public static final Item GOLDEN_BONE = new ItemGoldenBone("golden_bone");
    public static final Item UNSTABLE_MAP = new ItemUnstableMap("unstable_map");

    /**
     * Unlike its neighbours, this item gets an Item.Properties built right here, along with the
     * piranha entity field and a fluid constant. Its stack and group settings are therefore chosen
     * on this line and passed in.
     */
    public static final Item PIRANHA_BUCKET = new ItemFishBucketBase("piranha_bucket",EntityRegistries.PIRANHA,Fluids.field_204546_a,new Item.Properties().func_200917_a(1).func_200916_a(SItemGroup.MISC));
    public static final Item SAND_BUCKET = new ItemSandBucket("sand_bucket");
    public static final Item ORE_DETECTOR = new ItemOreDetector("ore_detector");

    /**
     * Both foods share FoodBase and differ only by the FoodsItems entry passed in, so a new food
     * needs a matching FoodsItems entry first.
     */
    public static final Item KRAKEN_TENTACLE = new FoodBase("kraken_tentacle",FoodsItems.KRAKEN_TENTACLE);
    public static final Item COOKED_KRAKEN = new FoodBase("cooked_kraken",FoodsItems.COOKED_KRAKEN);

    public static final Item KING_CROWN = new KingsCrownItem("king_crown", EquipmentSlotType.HEAD);

    /**
     * There is one CrawlerArmorItem per EquipmentSlotType. The slot is the only argument besides
     * the name that tells the four pieces apart, so each name must stay paired with its slot.
     */
    public static final Item CRAWLER_HELMET = new CrawlerArmorItem("crawler_helmet",EquipmentSlotType.HEAD);
    public static final Item CRAWLER_CHESTPLATE = new CrawlerArmorItem("crawler_chestplate",EquipmentSlotType.CHEST);
    public static final Item CRAWLER_LEGGINS = new CrawlerArmorItem("crawler_leggins",EquipmentSlotType.LEGS);
    public static final Item CRAWLER_BOOTS = new CrawlerArmorItem("crawler_boots",EquipmentSlotType.FEET);

    public static final Item CHARGE_LAUNCHER = new ChargeLauncherItem("charge_launcher");
    public static final Item VOID_TOME = new VoidTomeItem("void_tome");
    public static final Item POTION_STRAW = new ItemPotionStraw("potion_straw");

    /**
     * The sound is passed as the Lazy wrapper from SoundsHandler rather than as a SoundEvent. The
     * SoundEvent is therefore built only when something first calls get() on it, not while this
     * class initializes.
     */
    public static final Item DISC_1 = new ItemMusicDisc("music_disc_1", 1, SoundsHandler.DISC_1);
    public static final Item DISC_2 = new ItemMusicDisc("music_disc_2", 1, SoundsHandler.DISC_2);

    /**
     * Each spawn egg pairs its name with an EntityRegistries field, read when this class
     * initializes, plus two int values handed to ItemSpawnEggBase. The field and the egg name
     * should refer to the same mob.
     */
    public static final Item ANTHERMITE_EGG = new ItemSpawnEggBase("anthermite_egg",EntityRegistries.ANTHERMITE,0x5D1C0E,0x000000);
    public static final Item MIMIC_EGG = new ItemSpawnEggBase("mimic_egg",EntityRegistries.MIMIC,0xA46B09,0x000000);
    public static final Item PIRANHA_EGG = new ItemSpawnEggBase("piranha_egg",EntityRegistries.PIRANHA,0x147E2B,0x000000);
    public static final Item ROGUE_EGG = new ItemSpawnEggBase("rogue_egg",EntityRegistries.ROGUE,0x402B0F,0x000000);
    public static final Item SLIMOND_EGG = new ItemSpawnEggBase("slimond_egg",EntityRegistries.SLIMOND,0x1D8188,0x000000);
    public static final Item HAUNTER_EGG = new ItemSpawnEggBase("haunter_egg",EntityRegistries.HAUNTER,0x3E4446,0x000000);
    public static final Item DEADHOUND_EGG = new ItemSpawnEggBase("deadhound_egg",EntityRegistries.DEADHOUND,0x3E4446,0x000000);
    public static final Item LORDSKELETON_EGG = new ItemSpawnEggBase("lordskeleton_egg",EntityRegistries.LORDSKELETON,0x3E4446,0x000000);
    public static final Item CROW_EGG = new ItemSpawnEggBase("crow_egg",EntityRegistries.CROW,0x3E4446,0x000000);
    public static final Item NOTEHEAD_EGG = new ItemSpawnEggBase("notehead_egg",EntityRegistries.NOTEHEAD,0x3E4446,0x000000);
    public static final Item WINTERHUNTER_EGG = new ItemSpawnEggBase("winterhunter_egg",EntityRegistries.WINTERHUNTER,0x3FC5F7,0x000000);
    public static final Item PICE_EGG = new ItemSpawnEggBase("pice_egg",EntityRegistries.PICE,0x3FC5F7,0x000000);
    public static final Item LEECH_EGG = new ItemSpawnEggBase("leech_egg",EntityRegistries.LEECH,0x3FC5F7,0x000000);
    public static final Item PITCHER_EGG = new ItemSpawnEggBase("pitcher_egg",EntityRegistries.PITCHER,0x3FC5F7,0x000000);
    public static final Item WHIRLWIND_EGG = new ItemSpawnEggBase("whirlwind_egg",EntityRegistries.WHIRLWIND,0x3FC5F7,0x000000);
    public static final Item CRAWLER_EGG = new ItemSpawnEggBase("crawler_egg",EntityRegistries.CRAWLER,0x881F1D,0x000000);
    public static final Item DESERTED_EGG = new ItemSpawnEggBase("deserted_egg",EntityRegistries.DESERTED,0x756418,0x000000);
    public static final Item IRONSLIME_EGG = new ItemSpawnEggBase("ironslime_egg",EntityRegistries.IRONSLIME,0x737365,0x000000);
    public static final Item KING_EGG = new ItemSpawnEggBase("king_egg",EntityRegistries.KING,0xE1D215,0x000000);
    public static final Item KRAKEN_EGG = new ItemSpawnEggBase("kraken_egg",EntityRegistries.KRAKEN,0x15615F,0x000000);
    public static final Item SUN_EGG = new ItemSpawnEggBase("sun_egg",EntityRegistries.SUN,0xFDAC09,0x000000);
    public static final Item VOIDMASTER_EGG = new ItemSpawnEggBase("voidmaster_egg",EntityRegistries.VOIDMASTER,0x000000,0x000000);
    
    public static final Item GUARD_EGG = new ItemSpawnEggBase("guard_egg",EntityRegistries.GUARD,0xD69B93,0x000000);
    public static final Item SCIENTIST_EGG = new ItemSpawnEggBase("scientist_egg",EntityRegistries.SCIENTIST,0xE3E3DE,0x000000);
    public static final Item SLIMEWOLF_EGG = new ItemSpawnEggBase("slimewolf_egg",EntityRegistries.SLIMEWOLF,0xDDFFCE,0x000000);

    public static final Item TRANSLATABLE_BOOK = new TranslatableBookItem("translatable_book");
    
    /**
     * Forge calls this with the item registry during startup. Each constant above is registered
     * only if it is listed here, so a new item needs both a field and a register call, or it is
     * built but never registered.
     */
    @SubscribeEvent
    public static void onItemsRegistry(final RegistryEvent.Register<Item> e)
    {
        // setRegistryName returns the item itself, so naming and registering happen in one
        // expression. A name without a namespace gets the active mod's namespace, and setting a
        // name on an item that already has one throws.
        e.getRegistry().register(HAYCOAL_BLOCK.setRegistryName("haycoal_block"));
        e.getRegistry().register(SUNCORE_BLOCK.setRegistryName("suncore_block"));
        e.getRegistry().register(WARDSHIPER_BLOCK.setRegistryName("wardshiper_block"));
        e.getRegistry().register(HOME_GEM);
        e.getRegistry().register(BACK_PERGAMINE);
        e.getRegistry().register(SUN_OVERDRIVE);
        e.getRegistry().register(SOUL_BOTTLE);
        e.getRegistry().register(GOLDEN_BONE);
        e.getRegistry().register(UNSTABLE_MAP);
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

        e.getRegistry().register(TRANSLATABLE_BOOK);
    }
}
