// Stand-in (not the game's code) of BlockEntityType: newest name of its line. See README.md.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A kind of block entity: how to make one, and the blocks that may hold it. */
public class BlockEntityType<T extends net.minecraft.world.level.block.entity.BlockEntity> extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.level.block.entity.BlockEntityType<?>> {
    // The vanilla types the stand-in's own blocks hold (stand-in names; the mod names none of them).
    public static final net.minecraft.tileentity.TileEntityType<net.minecraft.tileentity.ChestTileEntity> CHEST = vanilla("chest", net.minecraft.tileentity.TileEntityChest::new, Blocks.f_50087_);
    public static final net.minecraft.tileentity.TileEntityType<net.minecraft.tileentity.DispenserTileEntity> DISPENSER = vanilla("dispenser", net.minecraft.tileentity.DispenserTileEntity::new, Blocks.field_150371_ca);
    public static final net.minecraft.tileentity.TileEntityType<net.minecraft.tileentity.ShulkerBoxTileEntity> SHULKER_BOX = vanilla("shulker_box", net.minecraft.tileentity.TileEntityShulkerBox::new, Blocks.SHULKER_BOX);
    public static final net.minecraft.tileentity.TileEntityType<net.minecraft.tileentity.FurnaceTileEntity> FURNACE = vanilla("furnace", net.minecraft.tileentity.TileEntityFurnace::new, Blocks.FURNACE);
    public static final net.minecraft.tileentity.TileEntityType<net.minecraft.tileentity.BrewingStandTileEntity> BREWING_STAND = vanilla("brewing_stand", net.minecraft.tileentity.TileEntityBrewingStand::new, Blocks.BREWING_STAND);
    public static final net.minecraft.tileentity.TileEntityType<net.minecraft.tileentity.MobSpawnerTileEntity> MOB_SPAWNER = vanilla("mob_spawner", net.minecraft.tileentity.MobSpawnerTileEntity::new, Blocks.f_50085_);
    public static final net.minecraft.tileentity.TileEntityType<net.minecraft.tileentity.SignTileEntity> SIGN = vanilla("sign", net.minecraft.tileentity.SignTileEntity::new, Blocks.field_222394_cj);

    private static <T extends net.minecraft.world.level.block.entity.BlockEntity> net.minecraft.tileentity.TileEntityType<T> vanilla(String name, BlockEntitySupplier<T> factory, Block... blocks) {
        net.minecraft.tileentity.TileEntityType<T> type = Builder.m_155273_(factory, blocks).m_58966_(null);
        type.setRegistryName("minecraft", name);
        net.minecraftforge.registries.ForgeRegistries.BLOCK_ENTITIES.register(type);
        return type;
    }

    private final BlockEntitySupplier<? extends T> factory;

    protected BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        // The valid blocks are dropped in this stub, unlike Minecraft, whose type keeps them and
        // checks a state's block against them.
        this.factory = factory;
    }

    /** create: a new block entity of this type at pos for state. */
    public T m_155264_(BlockPos pos, BlockState state) {
        net.minecraft.util.math.BlockPos p = pos == null || pos instanceof net.minecraft.util.math.BlockPos
                ? (net.minecraft.util.math.BlockPos) pos
                : new net.minecraft.util.math.BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        return factory.m_155267_(p, (net.minecraft.block.BlockState) state);
    }

    /** How a block entity is made from its position and state (1.18 constructors take these). */
    @FunctionalInterface
    public interface BlockEntitySupplier<T extends net.minecraft.world.level.block.entity.BlockEntity> {
        T m_155267_(net.minecraft.util.math.BlockPos pos, net.minecraft.block.BlockState state);
    }

    /** Collects the factory and blocks of a type. Whatever it builds is a TileEntityType. */
    public static final class Builder<T extends net.minecraft.world.level.block.entity.BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        /** of: a 1.18 factory taking (position, state). */
        public static <T extends net.minecraft.world.level.block.entity.BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory, new LinkedHashSet<>(Arrays.asList(validBlocks)));
        }

        /** of, for 1.16 block entities made without arguments (the level sets their position). */
        public static <T extends net.minecraft.world.level.block.entity.BlockEntity> Builder<T> m_155273_(Supplier<? extends T> factory, Block... validBlocks) {
            return func_223042_a(factory, validBlocks);
        }

        /** create (1.16 name): a factory without arguments. */
        public static <T extends net.minecraft.world.level.block.entity.BlockEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>((pos, state) -> {
                T made = factory.get();
                if (pos != null) {
                    made.func_226984_a_(null, pos);
                }
                if (state != null) {
                    made.m_155250_(state);
                }
                return made;
            }, new LinkedHashSet<>(Arrays.asList(validBlocks)));
        }

        /** build; the data fixer type is not used (the mod passes null). */
        public net.minecraft.tileentity.TileEntityType<T> m_58966_(Object dataFixerType) {
            return new net.minecraft.tileentity.TileEntityType<>(factory, validBlocks);
        }

        /** build (1.16 name) */
        public net.minecraft.tileentity.TileEntityType<T> func_206865_a(Object dataFixerType) {
            return m_58966_(dataFixerType);
        }
    }
}
