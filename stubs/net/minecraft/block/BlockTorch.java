// Stand-in (not the game's code) of BlockTorch: older name, extends WallTorchBlock. See README.md.
package net.minecraft.block;

public class BlockTorch extends net.minecraft.world.level.block.WallTorchBlock {
    // FACING
    public static final net.minecraft.world.level.block.state.properties.DirectionProperty field_176596_a = f_58119_;

    public BlockTorch(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) {
        super(properties);
    }
}
