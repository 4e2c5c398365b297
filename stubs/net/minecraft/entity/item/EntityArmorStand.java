// Stand-in (not the game's code) of EntityArmorStand: older name, extends ArmorStand. See README.md.
package net.minecraft.entity.item;

/** The class of every armor stand the stand-in makes. */
public class EntityArmorStand extends net.minecraft.world.entity.decoration.ArmorStand {
    public EntityArmorStand(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public EntityArmorStand(net.minecraft.world.World world) {
        super(net.minecraft.world.entity.EntityType.f_20529_, world);
    }
}
