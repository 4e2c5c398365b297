// Stand-in (not the game's code) of LeashFenceKnotEntity. See README.md.
package net.minecraft.world.entity.decoration;

public class LeashFenceKnotEntity extends net.minecraft.entity.Entity {
    public LeashFenceKnotEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
