// Stand-in (not the game's code) of SpawnEggItem: newest name of its line. See README.md.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** A spawn egg: the entity type it spawns and its two colours. Every egg made is listed. */
public class SpawnEggItem extends net.minecraft.item.Item {
    private static final List<SpawnEggItem> EGGS = new ArrayList<>();

    private final EntityType<? extends Mob> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        synchronized (EGGS) {
            EGGS.add(this);
        }
    }

    /** getColor: the background colour for layer 0, the highlight colour otherwise. */
    public int m_43211_(int layer) {
        return layer == 0 ? backgroundColor : highlightColor;
    }

    /** getType: the entity type the egg spawns. */
    public EntityType<?> m_43228_(net.minecraft.nbt.CompoundTag tag) {
        return defaultType;
    }

    /** byId: the egg of an entity type, or null. */
    public static SpawnEggItem m_43213_(EntityType<?> type) {
        synchronized (EGGS) {
            for (SpawnEggItem egg : EGGS) {
                if (egg.defaultType == type) {
                    return egg;
                }
            }
        }
        return null;
    }

    /** eggs: every spawn egg made so far. */
    public static Iterable<SpawnEggItem> m_43233_() {
        synchronized (EGGS) {
            return Collections.unmodifiableList(new ArrayList<>(EGGS));
        }
    }
}
