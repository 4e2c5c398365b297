// Stand-in (not the game's code) of MinecraftServer. See README.md.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/** The server: its levels by dimension and the players connected to it. */
public class MinecraftServer {
    private final Map<ResourceKey<?>, ServerWorld> levels = new LinkedHashMap<>();
    /** The players on the server. */
    public final List<net.minecraft.entity.player.ServerPlayerEntity> players = new ArrayList<>();
    private net.minecraft.util.registry.DynamicRegistries registries;
    private final net.minecraft.world.gen.feature.template.TemplateManager structureManager = new net.minecraft.world.gen.structure.template.TemplateManager();
    private final net.minecraft.world.level.storage.loot.LootTables lootTables = new net.minecraft.world.level.storage.loot.LootTables();

    /** getLootTables */
    public net.minecraft.world.level.storage.loot.LootTables m_129898_() {
        return lootTables;
    }

    /** Stand-in: the server's registries (the built-in ones, made on first use). */
    public net.minecraft.util.registry.DynamicRegistries registryAccess() {
        if (registries == null) {
            registries = net.minecraft.core.RegistryAccess.builtin();
        }
        return registries;
    }

    /** Stand-in: the server's structure templates by name (see StructureManager). */
    public net.minecraft.world.gen.feature.template.TemplateManager structureManager() {
        return structureManager;
    }

    /**
     * Stand-in: makes the server level of a dimension, with the given chunk generator (may be
     * null), and posts WorldEvent.Load for it.
     */
    public ServerWorld createLevel(ResourceKey<? extends Level> dimension, net.minecraft.world.gen.ChunkGenerator generator) {
        ServerWorld level = new net.minecraft.world.WorldServer(this, dimension);
        level.m_7726_().setGenerator(generator);
        levels.put(dimension, level);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(level));
        return level;
    }

    /**
     * Stand-in: a player logs in: made in the level of the dimension at the position, added to
     * that level and to the server's players.
     */
    public net.minecraft.entity.player.ServerPlayerEntity joinPlayer(String name, ResourceKey<? extends Level> dimension,
            double x, double y, double z) {
        ServerWorld level = m_129880_(dimension);
        net.minecraft.entity.player.ServerPlayerEntity player = new net.minecraft.entity.player.EntityPlayerMP(level, name);
        player.m_6034_(x, y, z);
        players.add(player);
        level.m_7967_(player);
        return player;
    }

    public ServerWorld m_129880_(ResourceKey<? extends Level> dimension) {
        return levels.get(dimension);
    }

    public ServerWorld func_71218_a(ResourceKey<? extends Level> dimension) {
        return m_129880_(dimension);
    }
}
