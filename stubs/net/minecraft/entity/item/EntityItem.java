// Stand-in (not the game's code) of EntityItem: older name, extends ItemEntity. See README.md.
package net.minecraft.entity.item;

public class EntityItem extends net.minecraft.entity.item.ItemEntity {
    public EntityItem(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public EntityItem(net.minecraft.world.level.Level level, double x, double y, double z, net.minecraft.world.item.ItemStack stack) {
        super(level, x, y, z, stack);
    }
}
