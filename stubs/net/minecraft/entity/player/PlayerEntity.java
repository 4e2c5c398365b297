// Stand-in (not the game's code) of PlayerEntity: older name, extends Player. See README.md.
package net.minecraft.entity.player;

public abstract class PlayerEntity extends net.minecraft.world.entity.player.Player {
    public PlayerEntity(net.minecraft.world.level.Level level, String name) {
        super(level, name);
    }
}
