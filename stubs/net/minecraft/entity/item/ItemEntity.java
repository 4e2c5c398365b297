// Stand-in (not the game's code) of ItemEntity: older name, extends ItemEntity. See README.md.
package net.minecraft.entity.item;

public class ItemEntity extends net.minecraft.world.entity.item.ItemEntity {
    public ItemEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, net.minecraft.world.item.ItemStack stack) {
        super(level, x, y, z, stack);
    }
}
