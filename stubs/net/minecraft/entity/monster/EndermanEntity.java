// Stand-in (not the game's code) of EndermanEntity: older name, extends EnderMan. See README.md.
package net.minecraft.entity.monster;

public class EndermanEntity extends net.minecraft.world.entity.monster.EnderMan {
    public EndermanEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
