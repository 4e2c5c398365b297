// Stand-in (not the game's code) of Animal: newest name of its line. See README.md.
package net.minecraft.world.entity.animal;

public abstract class Animal extends net.minecraft.entity.AgeableEntity {
    public Animal(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
