// Stand-in (not the game's code) of MonsterEntity: older name, extends Monster. See README.md.
package net.minecraft.entity.monster;

public abstract class MonsterEntity extends net.minecraft.world.entity.monster.Monster {
    public MonsterEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public MonsterEntity(net.minecraft.world.level.Level level) {
        super(level);
    }
}
