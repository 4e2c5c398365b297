// Stand-in (not the game's code) of IWorld: older name, extends LevelAccessor. See README.md.
package net.minecraft.world;

public interface IWorld extends net.minecraft.world.level.LevelAccessor {
}
