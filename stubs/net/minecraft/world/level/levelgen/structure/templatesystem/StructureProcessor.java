// Stand-in (not the game's code) of StructureProcessor. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

// Changes or drops template blocks as they are placed.
public abstract class StructureProcessor {
    // processBlock: what to place for one template block (current: at its placed position after
    // the processors before this one); null places nothing. The default keeps it.
    public StructureTemplate.StructureBlockInfo m_7382_(net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos,
            net.minecraft.core.BlockPos pivot, StructureTemplate.StructureBlockInfo original, StructureTemplate.StructureBlockInfo current,
            StructurePlaceSettings settings) {
        return current;
    }
}
