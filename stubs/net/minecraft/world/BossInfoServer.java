// Stand-in (not the game's code) of BossInfoServer: older name, extends ServerBossInfo. See README.md.
package net.minecraft.world;

public class BossInfoServer extends net.minecraft.world.server.ServerBossInfo {
    public BossInfoServer(net.minecraft.network.chat.Component name, Color color, Overlay overlay) {
        super(name, color, overlay);
    }
}
