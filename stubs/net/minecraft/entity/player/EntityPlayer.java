// Stand-in (not the game's code) of EntityPlayer: older name, extends PlayerEntity. See README.md.
package net.minecraft.entity.player;

public abstract class EntityPlayer extends net.minecraft.entity.player.PlayerEntity {
    public EntityPlayer(net.minecraft.world.level.Level level, String name) {
        super(level, name);
    }
}
