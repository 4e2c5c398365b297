// Stand-in (not the game's code) of ServerBossInfo: older name, extends ServerBossEvent. See README.md.
package net.minecraft.world.server;

public class ServerBossInfo extends net.minecraft.server.level.ServerBossEvent {
    public ServerBossInfo(net.minecraft.network.chat.Component name, Color color, Overlay overlay) {
        super(name, color, overlay);
    }
}
