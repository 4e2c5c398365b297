// Stand-in (not the game's code) of MobEntity: older name, extends Mob. See README.md.
package net.minecraft.entity;

public abstract class MobEntity extends net.minecraft.world.entity.Mob {
    public MobEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public MobEntity(net.minecraft.world.level.Level level) {
        super(level);
    }
}
