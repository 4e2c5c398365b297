// Stand-in of Forge's RenderingRegistry (not the game's code). See README.md.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/**
 * Keeps a render factory per entity type (a later one replaces an earlier one). The client's
 * renderer manager makes their renderers when it loads its resources.
 */
public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();

    public static <T extends net.minecraft.world.entity.Entity> void registerEntityRenderingHandler(EntityType<T> type,
            IRenderFactory<? super T> factory) {
        FACTORIES.put(type, factory);
    }

    public static Map<EntityType<?>, IRenderFactory<?>> standInFactories() {
        return Collections.unmodifiableMap(FACTORIES);
    }
}
