// Stand-in (not the game's code) of ItemSupplier. See README.md.
package net.minecraft.world.entity.projectile;

// A projectile that shows as an item: getItem (1.18 name, and the 1.16 name that calls it).
public interface ItemSupplier {
    net.minecraft.world.item.ItemStack m_7846_();

    default net.minecraft.world.item.ItemStack func_184543_l() {
        return m_7846_();
    }
}
