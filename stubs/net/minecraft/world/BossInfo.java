// Stand-in (not the game's code) of BossInfo: older name, extends BossEvent. See README.md.
package net.minecraft.world;

public class BossInfo extends net.minecraft.world.BossEvent {
    public BossInfo(java.util.UUID id, net.minecraft.network.chat.Component name, BossBarColor color, BossBarOverlay overlay) {
        super(id, name, color, overlay);
    }

    public BossInfo(java.util.UUID id, net.minecraft.network.chat.Component name, Color color, Overlay overlay) {
        super(id, name, color, overlay);
    }
}
