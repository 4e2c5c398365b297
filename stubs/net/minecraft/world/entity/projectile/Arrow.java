// Stand-in (not the game's code) of Arrow: newest name of its line. See README.md.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;

public class Arrow extends net.minecraft.entity.projectile.AbstractArrowEntity {
    public Arrow(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public Arrow(net.minecraft.world.level.Level level, double x, double y, double z) {
        super(net.minecraft.world.entity.EntityType.f_20548_, x, y, z, level);
    }

    public Arrow(net.minecraft.world.level.Level level, LivingEntity shooter) {
        super(net.minecraft.world.entity.EntityType.f_20548_, shooter, level);
    }
}
