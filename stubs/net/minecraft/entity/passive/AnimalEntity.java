// Stand-in (not the game's code) of AnimalEntity: older name, extends Animal. See README.md.
package net.minecraft.entity.passive;

public abstract class AnimalEntity extends net.minecraft.world.entity.animal.Animal {
    public AnimalEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
