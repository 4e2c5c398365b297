// Stand-in (not the game's code) of Template: older name, extends StructureTemplate. See README.md.
package net.minecraft.world.gen.feature.template;

public class Template extends net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate {
    public Template() {
    }

    public static class BlockInfo extends net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo {
        public BlockInfo(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, net.minecraft.nbt.CompoundTag nbt) {
            super(pos, state, nbt);
        }

        // Stand-in: the same block info as a BlockInfo (itself if it is one).
        public static BlockInfo of(net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo info) {
            return info instanceof BlockInfo b ? b : new BlockInfo(info.f_74675_, info.f_74676_, info.f_74677_);
        }
    }
}
