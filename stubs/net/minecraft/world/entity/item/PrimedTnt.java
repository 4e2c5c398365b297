// Stand-in (not the game's code) of PrimedTnt. See README.md.
package net.minecraft.world.entity.item;

public class PrimedTnt extends net.minecraft.entity.Entity {
    public PrimedTnt(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
