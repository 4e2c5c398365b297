// Stand-in (not the game's code) of GlobalPos: newest name of its line. See README.md.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

// A block position in a given dimension. What the stand-in hands out is a
// net.minecraft.util.math.GlobalPos (last class of the line).
public class GlobalPos {
    private final ResourceKey<?> dimension;
    private final net.minecraft.util.math.BlockPos pos;

    protected GlobalPos(ResourceKey<? extends net.minecraft.world.level.Level> dimension, BlockPos pos) {
        this.dimension = dimension;
        this.pos = pos instanceof net.minecraft.util.math.BlockPos p ? p : new net.minecraft.util.math.BlockPos(pos);
    }

    // of
    public static net.minecraft.util.math.GlobalPos m_122643_(ResourceKey<? extends net.minecraft.world.level.Level> dimension, BlockPos pos) {
        return new net.minecraft.util.math.GlobalPos(dimension, pos);
    }

    // getPos (1.16)
    public net.minecraft.util.math.BlockPos func_218180_b() {
        return pos;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlobalPos g && dimension.equals(g.dimension) && pos.equals(g.pos);
    }

    @Override
    public int hashCode() {
        return dimension.hashCode() * 31 + pos.hashCode();
    }

    @Override
    public String toString() {
        return dimension + " " + pos;
    }
}
