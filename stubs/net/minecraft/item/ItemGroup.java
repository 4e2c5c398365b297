// Stand-in (not the game's code) of ItemGroup: older name, extends CreativeModeTab. See README.md.
package net.minecraft.item;

public abstract class ItemGroup extends net.minecraft.world.item.CreativeModeTab {
    public ItemGroup(String label) {
        super(label);
    }
}
