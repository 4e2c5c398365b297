// Stand-in (not the game's code) of World: older name, extends Level. See README.md.
package net.minecraft.world;

public abstract class World extends net.minecraft.world.level.Level {
    protected World(net.minecraft.resources.ResourceKey<? extends net.minecraft.world.level.Level> dimension, boolean clientSide) {
        super(dimension, clientSide);
    }
}
