// Stand-in (not the game's code) of EntityRenderDispatcher: newest name of its line. See README.md.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * Holds a renderer per entity type, one per entity class (the 1.12 registrations) and a player
 * renderer per skin model ("default", "slim"), and draws an entity with the renderer registered for
 * its type, else for its class. Its renderers are (re)built on a resource reload: those of the 1.12
 * factories, those of the 1.16 RenderingRegistry's factories, then those of the providers registered
 * by the 1.18 event (which replace them for the same type), then new player renderers.
 */
public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    private final Map<Class<?>, EntityRenderer<?>> classRenderers = new LinkedHashMap<>();
    private final Map<String, PlayerRenderer> skins = new LinkedHashMap<>();
    private final EntityModelSet models = new EntityModelSet();

    protected EntityRenderDispatcher() {
        makeSkins();
    }

    /** The layer definitions, as the last RegisterLayerDefinitions gave them. */
    public EntityModelSet standInModels() {
        return models;
    }

    /** The renderer set for a type, or null. */
    public EntityRenderer<?> standInRenderer(EntityType<?> type) {
        return renderers.get(type);
    }

    /** The renderer a 1.12 factory made for an entity class, or null. */
    public EntityRenderer<?> standInRenderer(Class<?> entityClass) {
        return classRenderers.get(entityClass);
    }

    /** A resource reload: drops every renderer, then builds each factory's, each provider's and the two player renderers. */
    public void standInReload(Map<EntityType<?>, net.minecraftforge.fml.client.registry.IRenderFactory<?>> factories,
            Map<EntityType<?>, EntityRendererProvider<?>> providers, Map<Class<?>, net.minecraftforge.fml.client.registry.IRenderFactory<?>> classFactories) {
        renderers.clear();
        classRenderers.clear();
        classFactories.forEach((entityClass, factory) -> classRenderers.put(entityClass, factory.createRenderFor((EntityRendererManager) this)));
        factories.forEach((type, factory) -> renderers.put(type, factory.createRenderFor((EntityRendererManager) this)));
        providers.forEach((type, provider) -> renderers.put(type, provider.create((EntityRendererProvider.Context) this)));
        makeSkins();
    }

    private void makeSkins() {
        skins.clear();
        skins.put("default", new PlayerRenderer((EntityRendererManager) this, false));
        skins.put("slim", new PlayerRenderer((EntityRendererManager) this, true));
    }

    // getSkinMap
    public Map<String, PlayerRenderer> getSkinMap() {
        return skins;
    }

    // getRenderer (1.18 and 1.16 names): a player's by its skin model, any other by its type, else (as
    // 1.12 finds it) by its class or the nearest superclass that has one (or null)
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        // Every player gets the default renderer; the game picks by the player's skin model, so
        // slim players get the slim one.
        if (entity instanceof net.minecraft.world.entity.player.Player) {
            return (EntityRenderer<? super T>) skins.get("default");
        }
        EntityRenderer<?> renderer = renderers.get(entity.m_6095_());
        for (Class<?> c = entity.getClass(); renderer == null && c != null; c = c.getSuperclass()) {
            renderer = classRenderers.get(c);
        }
        return (EntityRenderer<? super T>) renderer;
    }

    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
        return m_114382_(entity);
    }

    // render: the entity at (x, y, z) from the camera, with its renderer
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTicks, PoseStack pose,
            MultiBufferSource buffers, int light) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer == null) {
            throw new IllegalStateException("no renderer for " + entity.m_6095_() + " (" + entity.getClass().getName() + ")");
        }
        pose.func_227860_a_();
        pose.func_227861_a_(x, y, z);
        // Only the renderer draws; the game also draws the entity's shadow, and its flames when it
        // burns.
        renderer.m_7392_(entity, yaw, partialTicks, pose, buffers, light);
        pose.func_227865_b_();
    }
}
