// Stand-in (not the game's code) of TameableEntity: older name, extends TamableAnimal. See README.md.
package net.minecraft.entity.passive;

public abstract class TameableEntity extends net.minecraft.world.entity.TamableAnimal {
    public TameableEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
