// Stand-in (not the game's code) of BlockIgnoreStructureProcessor: older name, extends BlockIgnoreProcessor. See README.md.
package net.minecraft.world.gen.feature.template;

public class BlockIgnoreStructureProcessor extends net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor {
    public BlockIgnoreStructureProcessor(java.util.List<? extends net.minecraft.world.level.block.Block> toIgnore) {
        super(toIgnore);
    }
}
