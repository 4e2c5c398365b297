// Stand-in (not the game's code) of EntityMob: older name, extends MonsterEntity. See README.md.
package net.minecraft.entity.monster;

public abstract class EntityMob extends net.minecraft.entity.monster.MonsterEntity {
    public EntityMob(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public EntityMob(net.minecraft.world.level.Level level) {
        super(level);
    }
}
