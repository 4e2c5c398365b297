// Stand-in (not the game's code) of ShootableItem: older name, extends ProjectileWeaponItem. See README.md.
package net.minecraft.item;

public abstract class ShootableItem extends net.minecraft.world.item.ProjectileWeaponItem {
    public ShootableItem(net.minecraft.world.item.Item.Properties properties) {
        super(properties);
    }
}
