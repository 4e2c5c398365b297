// Stand-in of Forge's RenderingRegistry (not the game's code). See README.md.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/**
 * Keeps a render factory per entity type (a later one replaces an earlier one), and per entity class
 * for the 1.12 registrations. The client's renderer manager makes their renderers when it loads its
 * resources.
 */
public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();
    private static final Map<Class<?>, IRenderFactory<?>> CLASS_FACTORIES = new LinkedHashMap<>();

    public static <T extends net.minecraft.world.entity.Entity> void registerEntityRenderingHandler(EntityType<T> type,
            IRenderFactory<? super T> factory) {
        FACTORIES.put(type, factory);
    }

    /** The 1.12 form: a factory for the entities of a class. */
    public static <T extends net.minecraft.world.entity.Entity> void registerEntityRenderingHandler(Class<T> entityClass,
            IRenderFactory<? super T> factory) {
        CLASS_FACTORIES.put(entityClass, factory);
    }

    public static Map<Class<?>, IRenderFactory<?>> standInClassFactories() {
        return Collections.unmodifiableMap(CLASS_FACTORIES);
    }

    public static Map<EntityType<?>, IRenderFactory<?>> standInFactories() {
        return Collections.unmodifiableMap(FACTORIES);
    }
}
