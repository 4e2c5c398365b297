// Stand-in (not the game's code) of Wolf: newest name of its line. See README.md.
package net.minecraft.world.entity.animal;

public class Wolf extends net.minecraft.entity.passive.TameableEntity {
    public Wolf(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
