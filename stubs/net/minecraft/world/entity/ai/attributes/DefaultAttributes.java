// Stand-in (not the game's code) of DefaultAttributes. See README.md.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Attribute suppliers by entity type. EntityAttributeCreationEvent.put writes here; a living
 * entity made from a type takes its base values from here.
 */
public class DefaultAttributes {
    private static final Map<net.minecraft.world.entity.EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static synchronized void put(net.minecraft.world.entity.EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    /** getSupplier; null when none was registered for the type. */
    public static synchronized AttributeSupplier m_22297_(net.minecraft.world.entity.EntityType<?> type) {
        return SUPPLIERS.get(type);
    }

    public static synchronized boolean m_22301_(net.minecraft.world.entity.EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }
}
