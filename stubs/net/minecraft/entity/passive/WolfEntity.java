// Stand-in (not the game's code) of WolfEntity: older name, extends Wolf. See README.md.
package net.minecraft.entity.passive;

public class WolfEntity extends net.minecraft.world.entity.animal.Wolf {
    public WolfEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
