// Stand-in (not the game's code) of Items: newest name of its line. See README.md.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * The vanilla items the mod reads: one item per item, of the kind the mod expects (armor, bow,
 * shield, dye...), under each name the mod uses (an item with a 1.18 and a 1.16 name is one
 * object; 1.12 code reads the same names through net.minecraft.init.Items).
 */
public class Items {
    static {
        // the vanilla block items are made with the blocks
        net.minecraft.world.level.block.Blocks.f_50016_.getClass();
    }

    /** AIR: the item of empty stacks */
    public static final net.minecraft.item.Item f_41852_ = reg("air", new net.minecraft.item.Item(new Item.Properties()));

    // ---- tools and weapons
    /** STONE_SWORD */
    public static final net.minecraft.item.Item f_42425_ = reg("stone_sword", tool(131));
    /** GOLDEN_SWORD */
    public static final net.minecraft.item.Item f_42430_ = reg("golden_sword", tool(32));
    /** GOLDEN_PICKAXE */
    public static final net.minecraft.item.Item f_42432_ = reg("golden_pickaxe", tool(32));
    /** GOLDEN_HOE */
    public static final net.minecraft.item.Item f_42434_ = reg("golden_hoe", digger(32, net.minecraftforge.common.ToolActions.HOE_DIG));
    /** IRON_SHOVEL */
    public static final net.minecraft.item.Item f_42384_ = reg("iron_shovel", digger(250, net.minecraftforge.common.ToolActions.SHOVEL_DIG));
    /** IRON_AXE */
    public static final net.minecraft.item.Item f_42386_ = reg("iron_axe", digger(250, net.minecraftforge.common.ToolActions.AXE_DIG));
    /** IRON_SWORD */
    public static final net.minecraft.item.Item f_42383_ = reg("iron_sword", tool(250));
    /** SHEARS */
    public static final net.minecraft.item.Item f_42574_ = reg("shears", tool(238));
    /** FLINT_AND_STEEL */
    public static final net.minecraft.item.Item field_151033_d = reg("flint_and_steel", tool(64));
    /** STICK */
    public static final net.minecraft.item.Item field_151055_y = reg("stick", plain());
    /** BOW */
    public static final net.minecraft.item.Item field_151031_f = reg("bow", new net.minecraft.item.BowItem(new Item.Properties().m_41503_(384)));
    /** SHIELD */
    public static final net.minecraft.item.Item f_42740_ = reg("shield", new net.minecraft.item.ShieldItem(new Item.Properties().m_41503_(336)));
    /** ARROW */
    public static final net.minecraft.item.Item f_42412_ = reg("arrow", plain());
    /** TIPPED_ARROW */
    public static final net.minecraft.item.Item field_185167_i = reg("tipped_arrow", plain());

    // ---- armor
    /** LEATHER_CHESTPLATE */
    public static final net.minecraft.item.Item f_42408_ = reg("leather_chestplate", new DyeableArmor(ArmorMaterials.LEATHER, EquipmentSlot.CHEST));
    /** LEATHER_LEGGINGS */
    public static final net.minecraft.item.Item f_42462_ = reg("leather_leggings", new DyeableArmor(ArmorMaterials.LEATHER, EquipmentSlot.LEGS));
    /** LEATHER_BOOTS */
    public static final net.minecraft.item.Item f_42463_ = reg("leather_boots", new DyeableArmor(ArmorMaterials.LEATHER, EquipmentSlot.FEET));
    /** IRON_HELMET */
    public static final net.minecraft.item.Item f_42468_ = reg("iron_helmet", armor(ArmorMaterials.IRON, EquipmentSlot.HEAD));
    public static final net.minecraft.item.Item field_151028_Y = f_42468_;
    /** IRON_CHESTPLATE */
    public static final net.minecraft.item.Item f_42469_ = reg("iron_chestplate", armor(ArmorMaterials.IRON, EquipmentSlot.CHEST));
    public static final net.minecraft.item.Item field_151030_Z = f_42469_;
    /** IRON_LEGGINGS */
    public static final net.minecraft.item.Item f_42470_ = reg("iron_leggings", armor(ArmorMaterials.IRON, EquipmentSlot.LEGS));
    public static final net.minecraft.item.Item field_151165_aa = f_42470_;
    /** IRON_BOOTS */
    public static final net.minecraft.item.Item f_42471_ = reg("iron_boots", armor(ArmorMaterials.IRON, EquipmentSlot.FEET));
    public static final net.minecraft.item.Item field_151167_ab = f_42471_;
    /** GOLDEN_HELMET */
    public static final net.minecraft.item.Item f_42476_ = reg("golden_helmet", armor(ArmorMaterials.GOLD, EquipmentSlot.HEAD));
    /** GOLDEN_CHESTPLATE */
    public static final net.minecraft.item.Item f_42477_ = reg("golden_chestplate", armor(ArmorMaterials.GOLD, EquipmentSlot.CHEST));
    /** GOLDEN_LEGGINGS */
    public static final net.minecraft.item.Item f_42478_ = reg("golden_leggings", armor(ArmorMaterials.GOLD, EquipmentSlot.LEGS));
    /** GOLDEN_BOOTS */
    public static final net.minecraft.item.Item f_42479_ = reg("golden_boots", armor(ArmorMaterials.GOLD, EquipmentSlot.FEET));

    // ---- materials
    /** COAL */
    public static final net.minecraft.item.Item f_42413_ = reg("coal", plain());
    public static final net.minecraft.item.Item field_151044_h = f_42413_;
    /** NETHERITE_INGOT */
    public static final net.minecraft.item.Item f_42418_ = reg("netherite_ingot", new net.minecraft.item.Item(new Item.Properties().m_41486_()));
    /** REDSTONE */
    public static final net.minecraft.item.Item f_42153_ = reg("redstone", plain());
    /** SUGAR */
    public static final net.minecraft.item.Item field_151102_aT = reg("sugar", plain());
    /** FIRE_CHARGE */
    public static final net.minecraft.item.Item f_42613_ = reg("fire_charge", plain());
    /** MAGMA_BLOCK (the item) */
    public static final net.minecraft.item.Item field_221655_bP = reg("magma_block", plain());
    /** BLACK_DYE */
    public static final net.minecraft.item.Item f_42498_ = reg("black_dye", new DyeItem(0x1D1D21, new Item.Properties()));

    // ---- containers, potions, books, maps
    /** BUCKET */
    public static final net.minecraft.item.Item f_42446_ = reg("bucket", new net.minecraft.item.Item(new Item.Properties().m_41487_(16)));
    /** POTION */
    public static final net.minecraft.item.Item f_42589_ = reg("potion", new PotionItem(new Item.Properties().m_41487_(1)));
    /** SPLASH_POTION */
    public static final net.minecraft.item.Item f_42736_ = reg("splash_potion", new net.minecraft.item.Item(new Item.Properties().m_41487_(1)));
    public static final net.minecraft.item.Item field_185155_bH = f_42736_;
    /** BOOK */
    public static final net.minecraft.item.Item f_42517_ = reg("book", plain());
    /** WRITTEN_BOOK */
    public static final net.minecraft.item.Item field_151164_bB = reg("written_book", new net.minecraft.item.Item(new Item.Properties().m_41487_(16)));
    /** FILLED_MAP */
    public static final net.minecraft.item.Item f_42573_ = reg("filled_map", new MapItem(new Item.Properties()));

    private static <I extends net.minecraft.item.Item> I reg(String name, I item) {
        item.setRegistryName("minecraft", name);
        net.minecraftforge.registries.ForgeRegistries.ITEMS.register(item);
        return item;
    }

    private static net.minecraft.item.Item plain() {
        return new net.minecraft.item.Item(new Item.Properties());
    }

    private static net.minecraft.item.Item tool(int durability) {
        // Swords, shears and flint and steel are plain items with only durability here, while the
        // game's own sword and shears classes also carry attack modifiers or Forge tool actions.
        return new net.minecraft.item.Item(new Item.Properties().m_41503_(durability));
    }

    /** A tool that can do its kind of digging (canPerformAction). */
    private static net.minecraft.item.Item digger(int durability, net.minecraftforge.common.ToolAction action) {
        return new net.minecraft.item.Item(new Item.Properties().m_41503_(durability)) {
            @Override
            public boolean canPerformAction(ItemStack stack, net.minecraftforge.common.ToolAction asked) {
                // Exactly the one action given passes here, whereas Forge's axes, shovels and hoes
                // also answer true for their other actions, such as stripping, flattening and
                // tilling.
                return action.equals(asked);
            }
        };
    }

    private static net.minecraft.item.Item armor(ArmorMaterial material, EquipmentSlot slot) {
        return new net.minecraft.item.ArmorItem(material, slot, new Item.Properties());
    }

    /** Leather armor: armor that can be dyed. */
    private static final class DyeableArmor extends net.minecraft.item.ArmorItem implements DyeableLeatherItem {
        DyeableArmor(ArmorMaterial material, EquipmentSlot slot) {
            super(material, slot, new Item.Properties());
        }
    }
}
