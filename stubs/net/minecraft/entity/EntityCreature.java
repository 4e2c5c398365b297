// Stand-in (not the game's code) of EntityCreature: older name, extends CreatureEntity. See README.md.
package net.minecraft.entity;

public abstract class EntityCreature extends net.minecraft.entity.CreatureEntity {
    public EntityCreature(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public EntityCreature(net.minecraft.world.level.Level level) {
        super(level);
    }
}
