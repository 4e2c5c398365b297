// Stand-in (not the game's code) of WorldServer: older name, extends ServerWorld. See README.md.
package net.minecraft.world;

/** The class of every server level the stand-in makes (see MinecraftServer.createLevel). */
public class WorldServer extends net.minecraft.world.server.ServerWorld {
    public WorldServer(net.minecraft.server.MinecraftServer server, net.minecraft.resources.ResourceKey<? extends net.minecraft.world.level.Level> dimension) {
        super(server, dimension);
    }
}
