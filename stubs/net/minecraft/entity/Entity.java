// Stand-in (not the game's code) of Entity: older name, extends Entity. See README.md.
package net.minecraft.entity;

public abstract class Entity extends net.minecraft.world.entity.Entity {
    public Entity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public Entity(net.minecraft.world.level.Level level) {
        super(level);
    }
}
