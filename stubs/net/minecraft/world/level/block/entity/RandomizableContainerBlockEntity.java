// Stand-in (not the game's code) of RandomizableContainerBlockEntity: newest name of its line. See README.md.
package net.minecraft.world.level.block.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/** A container block entity with an optional loot table to fill it. */
public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    private ResourceLocation lootTable;
    private long lootTableSeed;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
        super(type, pos, state, size);
    }

    /** setLootTable: the table that fills the container (when it is first opened). */
    public void m_59626_(ResourceLocation lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
    }

    /** setLootTable (1.16 name) */
    public void func_189404_a(ResourceLocation lootTable, long seed) {
        m_59626_(lootTable, seed);
    }

    /** The loot table still to fill the container, or null. */
    public ResourceLocation lootTable() {
        return lootTable;
    }

    /** setLootTable on the container at pos, if there is one; the seed comes from random. */
    public static void m_59620_(LevelReader level, Random random, BlockPos pos, ResourceLocation lootTable) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof RandomizableContainerBlockEntity container) {
            container.m_59626_(lootTable, random.nextLong());
        }
    }

    @Override
    public net.minecraft.nbt.CompoundNBT func_189515_b(net.minecraft.nbt.CompoundNBT tag) {
        super.func_189515_b(tag);
        if (lootTable != null) {
            tag.m_128359_("LootTable", lootTable.toString());
            // The seed is written even when it is 0 in this stub; Minecraft leaves LootTableSeed
            // out for a zero seed.
            tag.m_128356_("LootTableSeed", lootTableSeed);
        }
        return tag;
    }

    @Override
    public void func_230337_a_(net.minecraft.block.BlockState state, net.minecraft.nbt.CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        if (tag.m_128425_("LootTable", 8)) {
            lootTable = new net.minecraft.util.ResourceLocation(tag.m_128461_("LootTable"));
            lootTableSeed = tag.m_128454_("LootTableSeed");
        }
    }
}
