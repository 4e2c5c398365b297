// Stand-in (not the game's code) of ServerPlayerEntity: older name, extends ServerPlayer. See README.md.
package net.minecraft.entity.player;

public class ServerPlayerEntity extends net.minecraft.server.level.ServerPlayer {
    public ServerPlayerEntity(net.minecraft.world.level.Level level, String name) {
        super(level, name);
    }
}
