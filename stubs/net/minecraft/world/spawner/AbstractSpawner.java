// Stand-in (not the game's code) of AbstractSpawner: older name, extends BaseSpawner. See README.md.
package net.minecraft.world.spawner;

public abstract class AbstractSpawner extends net.minecraft.world.level.BaseSpawner {
}
