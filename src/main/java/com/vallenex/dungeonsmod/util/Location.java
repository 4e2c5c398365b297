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
    /** The dimension's key, as TeleportHelper reads it (a RegistryKey<World>). */
    public final net.minecraft.util.RegistryKey<net.minecraft.world.World> dimension;

    @SuppressWarnings("unchecked")
    public Location(BlockPos pos, ResourceKey<? extends Level> dimension) {
        // pos is kept as passed, without a copy; both fields are final and set only here.
        this.pos = pos;
        this.dimension = (net.minecraft.util.RegistryKey<net.minecraft.world.World>) dimension;
    }
}
