// Stand-in (not the game's code) of EnderMan: newest name of its line. See README.md.
package net.minecraft.world.entity.monster;

public class EnderMan extends net.minecraft.entity.monster.EntityMob {
    public EnderMan(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
