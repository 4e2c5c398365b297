// Stand-in (not the game's code) of SynchedEntityData: newest name of its line. See README.md.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An entity's synced values: a map from key to value. Keys are numbered per entity class, after
 * the keys of its superclasses, as defineId is called in class order. Nothing is sent anywhere.
 */
public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

    private final net.minecraft.world.entity.Entity entity;
    private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();

    public SynchedEntityData(net.minecraft.world.entity.Entity entity) {
        this.entity = entity;
    }

    /** defineId: a new key for the class. */
    public static <T> net.minecraft.network.datasync.DataParameter<T> m_135353_(
            Class<? extends net.minecraft.world.entity.Entity> owner, EntityDataSerializer<T> serializer) {
        synchronized (NEXT_ID) {
            // No upper bound here; the game throws once an id passes 254.
            int id = nextId(owner);
            NEXT_ID.put(owner, id + 1);
            return new net.minecraft.network.datasync.DataParameter<>(id, serializer);
        }
    }

    public static <T> net.minecraft.network.datasync.DataParameter<T> func_187226_a(
            Class<? extends net.minecraft.world.entity.Entity> owner, EntityDataSerializer<T> serializer) {
        return m_135353_(owner, serializer);
    }

    private static int nextId(Class<?> owner) {
        Integer id = NEXT_ID.get(owner);
        if (id != null) {
            return id;
        }
        Class<?> parent = owner.getSuperclass();
        return parent == null || parent == Object.class ? 0 : nextId(parent);
    }

    /** define: the first value of a key. */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate id value for " + key);
        }
        values.put(key, value);
    }

    public <T> void func_187214_a(EntityDataAccessor<T> key, T value) {
        m_135372_(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Unknown data key " + key + " for " + entity.getClass().getName());
        }
        return (T) values.get(key);
    }

    public <T> T func_187225_a(EntityDataAccessor<T> key) {
        return m_135370_(key);
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Unknown data key " + key + " for " + entity.getClass().getName());
        }
        // Stores only; the game also calls the entity's onSyncedDataUpdated when the value
        // changes.
        values.put(key, value);
    }

    public <T> void func_187227_b(EntityDataAccessor<T> key, T value) {
        m_135381_(key, value);
    }
}
