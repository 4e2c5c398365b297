// Stand-in (not the game's code) of PlayerEvent: an event about one player.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final net.minecraft.world.entity.player.Player player;

    public PlayerEvent(net.minecraft.world.entity.player.Player player) {
        super(player);
        this.player = player;
    }

    public net.minecraft.entity.player.EntityPlayer getPlayer() {
        return (net.minecraft.entity.player.EntityPlayer) player;
    }
}
