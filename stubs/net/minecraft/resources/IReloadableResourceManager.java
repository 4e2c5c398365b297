// Stand-in (not the game's code) of IReloadableResourceManager: the client's resources. See README.md.
package net.minecraft.resources;

/** Nothing is loaded from it: no texture, model file or shader program is read by the stand-in. */
public interface IReloadableResourceManager {
}
