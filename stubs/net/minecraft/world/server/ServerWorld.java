// Stand-in (not the game's code) of ServerWorld: older name, extends ServerLevel. See README.md.
package net.minecraft.world.server;

public class ServerWorld extends net.minecraft.server.level.ServerLevel implements net.minecraft.world.ISeedReader {
    public ServerWorld(net.minecraft.server.MinecraftServer server, net.minecraft.resources.ResourceKey<? extends net.minecraft.world.level.Level> dimension) {
        super(server, dimension);
    }
}
