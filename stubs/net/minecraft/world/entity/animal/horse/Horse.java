// Stand-in (not the game's code) of Horse. See README.md.
package net.minecraft.world.entity.animal.horse;

public class Horse extends net.minecraft.entity.passive.AnimalEntity {
    public Horse(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
