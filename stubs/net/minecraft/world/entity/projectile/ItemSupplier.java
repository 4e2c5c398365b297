// Stand-in (not the game's code) of ItemSupplier. See README.md.
package net.minecraft.world.entity.projectile;

// A projectile that shows as an item: getItem.
public interface ItemSupplier {
    net.minecraft.world.item.ItemStack m_7846_();
}
