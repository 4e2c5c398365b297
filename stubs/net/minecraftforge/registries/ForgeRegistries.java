// Stand-in (not the game's code) of ForgeRegistries: the registries the mod reads or fills. A registry's entry
// type is the first class of its line (every generation's entries fit), except where callers read entries
// as an older generation's class (biomes, potions, enchantments: the game's own entries, of the last class).
// TILE_ENTITIES is BLOCK_ENTITIES under its older name.
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static final IForgeRegistry<net.minecraft.world.level.block.Block> BLOCKS =
            new ForgeRegistry<>("blocks", "net.minecraft.world.level.block.Blocks");
    public static final IForgeRegistry<net.minecraft.world.item.Item> ITEMS =
            new ForgeRegistry<>("items", "net.minecraft.world.item.Items");
    public static final IForgeRegistry<net.minecraft.world.entity.EntityType<?>> ENTITIES =
            new ForgeRegistry<>("entity types", "net.minecraft.world.entity.EntityType");
    public static final IForgeRegistry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITIES =
            new ForgeRegistry<>("block entity types", "net.minecraft.world.level.block.entity.BlockEntityType");
    public static final IForgeRegistry<net.minecraft.world.level.levelgen.feature.StructureFeature<?>> STRUCTURE_FEATURES =
            new ForgeRegistry<>("structures", "net.minecraft.world.level.levelgen.feature.StructureFeature");
    public static final IForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS =
            new ForgeRegistry<>("sounds", "net.minecraft.sounds.SoundEvents");
    public static final IForgeRegistry<net.minecraft.world.entity.ai.village.poi.PoiType> POI_TYPES =
            new ForgeRegistry<>("points of interest");
    public static final IForgeRegistry<net.minecraft.entity.merchant.villager.VillagerProfession> PROFESSIONS =
            new ForgeRegistry<>("professions", "net.minecraft.world.entity.npc.VillagerProfession");
    public static final IForgeRegistry<net.minecraft.world.biome.Biome> BIOMES =
            new ForgeRegistry<>("biomes", "net.minecraft.world.level.biome.Biomes");
    public static final IForgeRegistry<net.minecraft.potion.Potion> POTION_TYPES =
            new ForgeRegistry<>("potions", "net.minecraft.world.item.alchemy.Potions");
    public static final IForgeRegistry<net.minecraft.enchantment.Enchantment> ENCHANTMENTS =
            new ForgeRegistry<>("enchantments", "net.minecraft.world.item.enchantment.Enchantments");
}
