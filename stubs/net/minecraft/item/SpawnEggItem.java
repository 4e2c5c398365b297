// Stand-in (not the game's code) of SpawnEggItem: older name, extends SpawnEggItem. See README.md.
package net.minecraft.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends net.minecraft.world.item.SpawnEggItem {
    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, net.minecraft.world.item.Item.Properties properties) {
        super(type, backgroundColor, highlightColor, properties);
    }
}
