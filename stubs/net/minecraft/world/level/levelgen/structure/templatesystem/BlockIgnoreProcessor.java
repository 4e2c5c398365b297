// Stand-in (not the game's code) of BlockIgnoreProcessor. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

// Leaves out the template blocks of the listed blocks.
public class BlockIgnoreProcessor extends net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor {
    // STRUCTURE_BLOCK: ignores structure blocks (both generations' names: one object)
    public static final net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor f_74046_ =
            new net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor(List.of(net.minecraft.world.level.block.Blocks.f_50677_));
    public static final net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor field_215204_a = f_74046_;

    private final List<net.minecraft.world.level.block.Block> toIgnore;

    public BlockIgnoreProcessor(List<? extends net.minecraft.world.level.block.Block> toIgnore) {
        this.toIgnore = List.copyOf(toIgnore);
    }

    /**
     * Unlike the game's processor, this stub has no codec and no getType.
     */
    @Override
    public StructureTemplate.StructureBlockInfo m_7382_(net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos,
            net.minecraft.core.BlockPos pivot, StructureTemplate.StructureBlockInfo original, StructureTemplate.StructureBlockInfo current,
            StructurePlaceSettings settings) {
        return toIgnore.contains(current.f_74676_.m_60734_()) ? null : current;
    }

    @Override
    public String toString() {
        return "BlockIgnoreProcessor" + toIgnore;
    }
}
