// Stand-in (not the game's code) of ArmorStand. See README.md.
package net.minecraft.world.entity.decoration;

public class ArmorStand extends net.minecraft.entity.EntityLivingBase {
    public ArmorStand(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
