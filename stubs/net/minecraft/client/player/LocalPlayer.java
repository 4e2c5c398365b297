// Stand-in (not the game's code) of LocalPlayer. See README.md.
package net.minecraft.client.player;

/** The client's own player, in a client level. */
public class LocalPlayer extends net.minecraft.entity.player.EntityPlayer {
    public LocalPlayer(net.minecraft.world.level.Level level, String name) {
        super(level, name);
    }
}
