// Stand-in (not the game's code) of GlobalPos: older name, extends GlobalPos. See README.md.
package net.minecraft.util.math;

public class GlobalPos extends net.minecraft.core.GlobalPos {
    public GlobalPos(net.minecraft.resources.ResourceKey<? extends net.minecraft.world.level.Level> dimension, net.minecraft.core.BlockPos pos) {
        super(dimension, pos);
    }
}
