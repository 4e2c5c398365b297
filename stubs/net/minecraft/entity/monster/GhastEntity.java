// Stand-in (not the game's code) of GhastEntity: older name, extends Ghast. See README.md.
package net.minecraft.entity.monster;

public class GhastEntity extends net.minecraft.world.entity.monster.Ghast {
    public GhastEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
