// Stand-in (not the game's code) of Blocks: newest name of its line. See README.md.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;

/**
 * The vanilla blocks the mod reads: one plain block per block, under each name the mod uses (a
 * block with a 1.18 and a 1.16 name is one object). Each solid one gets a block item.
 */
public class Blocks {
    /** AIR */
    public static final net.minecraft.block.Block f_50016_ = reg("air", new net.minecraft.block.Block(Properties.m_60939_(Material.field_151579_a).m_60910_().m_60996_()));
    public static final net.minecraft.block.Block field_150350_a = f_50016_;
    /** BEDROCK */
    public static final net.minecraft.block.Block f_50752_ = reg("bedrock", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
    public static final net.minecraft.block.Block field_150357_h = f_50752_;
    /** WATER */
    public static final net.minecraft.block.Block f_49990_ = reg("water", new LiquidBlock(Fluids.f_76193_, Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100.0F)));
    public static final net.minecraft.block.Block field_150355_j = f_49990_;
    /** LAVA */
    public static final net.minecraft.block.Block f_49991_ = reg("lava", new LiquidBlock(Fluids.f_76195_, Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100.0F).m_60953_(state -> 15)));
    /** SAND */
    public static final net.minecraft.block.Block f_49992_ = reg("sand", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.5F)));
    /** COAL_ORE */
    public static final net.minecraft.block.Block f_49997_ = reg("coal_ore", new OreBlock(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));
    /** IRON_ORE */
    public static final net.minecraft.block.Block f_49996_ = reg("iron_ore", new OreBlock(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));
    /** GOLD_BLOCK */
    public static final net.minecraft.block.Block f_50074_ = reg("gold_block", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 6.0F)));
    /** BOOKSHELF */
    public static final net.minecraft.block.Block f_50078_ = reg("bookshelf", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76320_).m_60978_(1.5F)));
    /** MOSSY_COBBLESTONE */
    public static final net.minecraft.block.Block f_50079_ = reg("mossy_cobblestone", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(2.0F, 6.0F)));
    /** OBSIDIAN */
    public static final net.minecraft.block.Block f_50080_ = reg("obsidian", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(50.0F, 1200.0F)));
    public static final net.minecraft.block.Block field_150343_Z = f_50080_;
    /** TORCH */
    public static final net.minecraft.block.Block f_50081_ = reg("torch", new net.minecraft.block.Block(Properties.m_60939_(Material.field_151579_a).m_60910_().m_60966_().m_60953_(state -> 14)));
    public static final net.minecraft.block.Block field_150478_aa = f_50081_;
    /** WALL_TORCH */
    public static final net.minecraft.block.Block f_50082_ = reg("wall_torch", new net.minecraft.block.BlockTorch(Properties.m_60939_(Material.field_151579_a).m_60910_().m_60966_().m_60953_(state -> 14)));
    /** SPAWNER */
    public static final net.minecraft.block.Block f_50085_ = reg("spawner", new WithEntity(() -> BlockEntityType.MOB_SPAWNER, Properties.m_60939_(Material.f_76278_).m_60999_().m_60978_(5.0F).m_60955_()));
    public static final net.minecraft.block.Block field_150474_ac = f_50085_;
    /** CHEST */
    public static final net.minecraft.block.Block f_50087_ = reg("chest", new WithEntity(() -> BlockEntityType.CHEST, Properties.m_60939_(Material.f_76320_).m_60978_(2.5F)));
    /** SNOW (the layer) */
    public static final net.minecraft.block.Block f_50125_ = reg("snow", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.1F).m_60955_()));
    /** ICE */
    public static final net.minecraft.block.Block f_50126_ = reg("ice", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.5F).m_60955_()));
    /** REDSTONE_BLOCK */
    public static final net.minecraft.block.Block f_50330_ = reg("redstone_block", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(5.0F, 6.0F)));
    public static final net.minecraft.block.Block field_150451_bX = f_50330_;
    /** BLUE_ICE */
    public static final net.minecraft.block.Block f_50568_ = reg("blue_ice", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60978_(2.8F)));
    /** COBBLESTONE */
    public static final net.minecraft.block.Block f_50652_ = reg("cobblestone", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(2.0F, 6.0F)));
    public static final net.minecraft.block.Block field_150347_e = f_50652_;
    /** the four blocks beside a wardshiper totem */
    public static final net.minecraft.block.Block f_50662_ = reg("polished_blackstone_wall", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(1.5F, 6.0F)));
    /** STRUCTURE_BLOCK: marks data points in structure templates */
    public static final net.minecraft.block.Block f_50677_ = reg("structure_block", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
    public static final net.minecraft.block.Block field_185779_df = f_50677_;
    /** CAMPFIRE: lit when placed */
    public static final net.minecraft.block.Block f_50683_ = reg("campfire", new net.minecraft.block.CampfireBlock(Properties.m_60939_(Material.f_76320_).m_60978_(2.0F).m_60955_().m_60953_(state -> state.m_61143_(CampfireBlock.f_51227_) ? 15 : 0)));
    /** JUKEBOX */
    public static final net.minecraft.block.Block f_50131_ = reg("jukebox", new JukeboxBlock(Properties.m_60939_(Material.f_76320_).m_60913_(2.0F, 6.0F)));
    /** the two blocks under a wardshiper totem */
    public static final net.minecraft.block.Block f_50711_ = reg("polished_blackstone_bricks", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(1.5F, 6.0F)));
    /** the base block of a wardshiper totem */
    public static final net.minecraft.block.Block f_50734_ = reg("gilded_blackstone", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(1.5F, 6.0F)));
    /** GLASS */
    public static final net.minecraft.block.Block field_150359_w = reg("glass", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.3F).m_60955_()));
    /** REDSTONE_LAMP: off when placed */
    public static final net.minecraft.block.Block field_150379_bu = reg("redstone_lamp", new net.minecraft.block.RedstoneLampBlock(Properties.m_60939_(Material.f_76278_).m_60978_(0.3F).m_60953_(state -> state.m_61143_(RedstoneLampBlock.f_55654_) ? 15 : 0)));
    /** DISPENSER */
    public static final net.minecraft.block.Block field_150371_ca = reg("dispenser", new WithEntity(() -> BlockEntityType.DISPENSER, Properties.m_60939_(Material.f_76278_).m_60999_().m_60978_(3.5F)));
    /** OAK_WALL_SIGN */
    public static final net.minecraft.block.Block field_222394_cj = reg("oak_wall_sign", new net.minecraft.block.WallSignBlock(Properties.m_60939_(Material.f_76320_).m_60910_().m_60978_(1.0F)));
    /** COAL_BLOCK */
    public static final net.minecraft.block.Block field_150402_ci = reg("coal_block", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(5.0F, 6.0F)));
    /** SKELETON_SKULL: clicked to call the lord skeleton */
    public static final net.minecraft.block.Block field_196625_cS = reg("skeleton_skull", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60978_(1.0F).m_60955_()));
    /** BONE_BLOCK */
    public static final net.minecraft.block.Block field_189880_di = reg("bone_block", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60978_(2.0F)));
    /** IRON_BLOCK */
    public static final net.minecraft.block.Block field_150339_S = reg("iron_block", new net.minecraft.block.Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(5.0F, 6.0F)));

    // Container blocks that structure templates hold (stand-in names; the mod names none of them).
    public static final net.minecraft.block.Block FURNACE = reg("furnace", new WithEntity(() -> BlockEntityType.FURNACE, Properties.m_60939_(Material.f_76278_).m_60999_().m_60978_(3.5F)));
    /**
     * Brewing stand and shulker box are plain blocks with no state properties here, unlike the
     * game's, which carry bottle flags and a facing property.
     */
    public static final net.minecraft.block.Block BREWING_STAND = reg("brewing_stand", new WithEntity(() -> BlockEntityType.BREWING_STAND, Properties.m_60939_(Material.f_76278_).m_60999_().m_60978_(0.5F).m_60955_()));
    public static final net.minecraft.block.Block SHULKER_BOX = reg("shulker_box", new WithEntity(() -> BlockEntityType.SHULKER_BOX, Properties.m_60939_(Material.f_76278_).m_60978_(2.0F).m_60955_()));

    static {
        // a block item for each block one can hold
        for (Block block : Block.all()) {
            // Torch and skeleton_skull pass this test and get a plain BlockItem here, while the
            // game's items for them are standing-and-wall block items tied to the wall torch and
            // the skeleton wall skull.
            if (block != f_50016_ && block != f_49990_ && block != f_49991_ && block != f_50082_ && block != field_222394_cj
                    && String.valueOf(block.getRegistryName()).startsWith("minecraft:")) {
                // Block items are made and registered when this class loads, unlike the game,
                // where block items are declared in the items class and not in Blocks.
                net.minecraftforge.registries.ForgeRegistries.ITEMS.register(
                        new net.minecraft.item.BlockItem(block, new net.minecraft.world.item.Item.Properties()).setRegistryName(block.getRegistryName()));
            }
        }
    }

    private static <B extends net.minecraft.block.Block> B reg(String name, B block) {
        block.setRegistryName("minecraft", name);
        net.minecraftforge.registries.ForgeRegistries.BLOCKS.register(block);
        return block;
    }

    /** A vanilla block that holds a block entity of one type. */
    private static final class WithEntity extends net.minecraft.block.Block implements EntityBlock {
        private final Supplier<BlockEntityType<?>> type;

        WithEntity(Supplier<BlockEntityType<?>> type, Properties properties) {
            super(properties);
            this.type = type;
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return type.get().m_155264_(pos, state);
        }
    }
}
