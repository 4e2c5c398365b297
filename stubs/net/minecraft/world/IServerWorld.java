// Stand-in (not the game's code) of IServerWorld: older name, extends ServerLevelAccessor. See README.md.
package net.minecraft.world;

public interface IServerWorld extends net.minecraft.world.level.ServerLevelAccessor {
}
