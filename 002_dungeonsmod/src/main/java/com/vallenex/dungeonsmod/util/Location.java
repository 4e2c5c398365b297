package com.vallenex.dungeonsmod.util;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * A block position in a dimension: where TeleportHelper sends a player (home gem, way back after
 * death).
 */
public class Location {

    public final BlockPos pos;
    /**
     * Typed with the 1.16 name of the key, the last class of its line, because TeleportHelper (a
     * 1.16 class) reads it into a RegistryKey<World>. Dimension keys handed out by the game are of
     * that class.
     */
    public final net.minecraft.util.RegistryKey<net.minecraft.world.World> dimension;

    @SuppressWarnings("unchecked")
    public Location(BlockPos pos, ResourceKey<? extends Level> dimension) {
        this.pos = pos;
        this.dimension = (net.minecraft.util.RegistryKey<net.minecraft.world.World>) dimension;
    }

    @Override
    public String toString() {
        return this.pos + " in " + this.dimension;
    }
}
