// Stand-in (not the game's code) of CreatureEntity: older name, extends PathfinderMob. See README.md.
package net.minecraft.entity;

public abstract class CreatureEntity extends net.minecraft.world.entity.PathfinderMob {
    public CreatureEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public CreatureEntity(net.minecraft.world.level.Level level) {
        super(level);
    }
}
