// Stand-in (not the game's code) of ServerLevel: newest name of its line. See README.md.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.feature.StructureFeature;

/**
 * A server level: it belongs to a server, has a chunk source with its generator, and knows where
 * structures stand (the stand-in generates none: whoever places a structure records its box).
 */
public class ServerLevel extends net.minecraft.world.World implements net.minecraft.world.IServerWorld, net.minecraft.world.level.WorldGenLevel {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource;
    private final Map<StructureFeature<?>, List<int[]>> structures = new HashMap<>();

    public ServerLevel(MinecraftServer server, ResourceKey<? extends Level> dimension) {
        super(dimension, false);
        this.server = server;
        this.chunkSource = new ServerChunkCache();
    }

    @Override
    public MinecraftServer m_142572_() {
        return server;
    }

    @Override
    public net.minecraft.world.server.ServerWorld m_6018_() {
        return (net.minecraft.world.server.ServerWorld) this;
    }

    /** The registries of the server (the built-in ones when the level has no server). */
    public net.minecraft.util.registry.DynamicRegistries m_5962_() {
        return server != null ? server.registryAccess() : net.minecraft.core.RegistryAccess.builtin();
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    /** The heightmap: the level's flat ground (at its generator's surface height), or the blocks set above it. */
    @Override
    public int m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) {
        var generator = chunkSource.m_8481_();
        return Math.max(super.m_6924_(type, x, z), generator == null ? minBuildHeight : generator.m_156174_(x, z, type, this));
    }

    @Override
    public int func_201676_a(net.minecraft.world.gen.Heightmap.Type type, int x, int z) {
        return m_6924_(null, x, z);
    }

    // 1.12 getStructureTemplateManager
    public net.minecraft.world.gen.structure.template.TemplateManager func_184163_y() {
        return (net.minecraft.world.gen.structure.template.TemplateManager) server.structureManager();
    }

    /**
     * Stand-in: a level tick on the server also gives the blocks their random ticks, and then
     * updates which players see which entities.
     */
    @Override
    public void tickLevel() {
        randomTickBlocks(this);
        super.tickLevel();
        trackEntities();
    }

    /** The players that see each entity. */
    private final Map<Entity, List<ServerPlayer>> seenBy = new java.util.IdentityHashMap<>();

    /**
     * Entity tracking: a player within the entity type's tracking range (in chunks, at most the view
     * distance of 10) starts seeing the entity (startSeenByPlayer); one that leaves the range, or an
     * entity that leaves the level, stops it (stopSeenByPlayer).
     */
    private void trackEntities() {
        List<Entity> live = allEntities();
        for (Entity entity : new ArrayList<>(seenBy.keySet())) {
            if (!live.contains(entity)) {
                seenBy.remove(entity).forEach(entity::m_6457_);
            }
        }
        for (Entity entity : live) {
            if (entity instanceof ServerPlayer) {
                continue;
            }
            double range = Math.min(entity.m_6095_() != null ? entity.m_6095_().m_20681_() : 5, 10) * 16.0D;
            List<ServerPlayer> seeing = seenBy.computeIfAbsent(entity, e -> new ArrayList<>());
            for (Entity other : live) {
                if (other instanceof ServerPlayer player) {
                    double dx = player.m_20185_() - entity.m_20185_(), dz = player.m_20189_() - entity.m_20189_();
                    boolean near = dx * dx + dz * dz <= range * range;
                    if (near && !seeing.contains(player)) {
                        seeing.add(player);
                        entity.m_6452_(player);
                    } else if (!near && seeing.remove(player)) {
                        entity.m_6457_(player);
                    }
                }
            }
            for (ServerPlayer gone : new ArrayList<>(seeing)) {
                if (!live.contains(gone) && seeing.remove(gone)) {
                    entity.m_6457_(gone);
                }
            }
        }
    }

    public void m_8615_(long time) {
        setDayTimeValue(time);
    }

    public net.minecraft.entity.Entity m_8791_(UUID uuid) {
        return entityByUuid(uuid);
    }

    public net.minecraft.entity.Entity func_217461_a(UUID uuid) {
        return m_8791_(uuid);
    }

    /** Every entity of the type that passes the filter. */
    public <T extends Entity> List<? extends T> m_143280_(EntityTypeTest<Entity, T> type, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : allEntities()) {
            T cast = type.m_141992_(entity);
            if (cast != null && (filter == null || filter.test(cast))) {
                found.add(cast);
            }
        }
        return found;
    }

    /**
     * A null type throws here, but the game's getEntities lets a null type match every entity.
     */
    @SuppressWarnings("unchecked")
    public List<net.minecraft.entity.Entity> func_217482_a(EntityType<?> type, Predicate<? super net.minecraft.entity.Entity> filter) {
        List<net.minecraft.entity.Entity> found = new ArrayList<>();
        for (Entity entity : allEntities()) {
            if (((EntityTypeTest<Entity, ?>) type).m_141992_(entity) != null && entity instanceof net.minecraft.entity.Entity e
                    && (filter == null || filter.test(e))) {
                found.add(e);
            }
        }
        return found;
    }

    /** Adds the entity and, after it, its passengers and theirs. */
    public void func_242417_l(Entity entity) {
        m_7967_(entity);
        for (Entity passenger : entity.m_20197_()) {
            func_242417_l(passenger);
        }
    }

    /** Particles are sent to the level's players (nothing is drawn); returns how many players there are. */
    public <T extends net.minecraft.core.particles.ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        // This counts every player in the level; the game counts only the players near enough to
        // be sent the particles.
        int players = 0;
        for (Entity entity : allEntities()) {
            if (entity instanceof ServerPlayer) {
                players++;
            }
        }
        return players;
    }

    // ---- structures

    /**
     * Stand-in: the game's structure step for one chunk. The generator's settings must space the
     * structure and give its configured feature and biomes; its start for the chunk decides (its
     * own checks, and the biome at the chunk's middle among its biomes); then each piece is placed
     * chunk by chunk over its box, and the structure's box is recorded. Returns the pieces (none
     * where no start was made).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<net.minecraft.world.level.levelgen.structure.StructurePiece> placeStructure(StructureFeature<?> feature,
            net.minecraft.world.level.ChunkPos chunk) {
        net.minecraft.world.gen.ChunkGenerator generator = chunkSource.m_8481_();
        var configured = generator.m_62205_().f_189361_.get(feature);
        if (configured == null || configured.isEmpty() || generator.m_62205_().m_64590_().get(feature) == null) return List.of();
        var config = configured.keySet().iterator().next();
        List<String> biomes = configured.get(config).stream().map(key -> key.m_135782_().toString()).toList();
        var biome = m_46857_(new BlockPos(chunk.f_45578_ * 16 + 8, 0, chunk.f_45579_ * 16 + 8));
        List<net.minecraft.world.level.levelgen.structure.StructurePiece> pieces = ((StructureFeature) feature).generatePieces(
                new net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier.Context(generator, chunk, config.f_65404_,
                        server.structureManager(), 0L, biome, b -> b != null && biomes.contains(String.valueOf(((net.minecraft.world.level.biome.Biome) b).getRegistryName()))));
        int[] all = null;
        for (var piece : pieces) {
            var box = piece.m_73547_();
            for (int cx = box.field_78897_a >> 4; cx <= box.field_78893_d >> 4; cx++) {
                for (int cz = box.field_78896_c >> 4; cz <= box.field_78892_f >> 4; cz++) {
                    piece.m_183269_(this, new net.minecraft.world.level.StructureFeatureManager(), generator, f_46441_,
                            new net.minecraft.world.level.levelgen.structure.BoundingBox(cx * 16, minBuildHeight, cz * 16, cx * 16 + 15, maxBuildHeight - 1, cz * 16 + 15),
                            new net.minecraft.util.math.ChunkPos(cx, cz), null);
                }
            }
            box = piece.m_73547_();
            int[] b = {box.field_78897_a, box.field_78895_b, box.field_78896_c, box.field_78893_d, box.field_78894_e, box.field_78892_f};
            if (all == null) all = b;
            for (int i = 0; i < 6; i++) all[i] = i < 3 ? Math.min(all[i], b[i]) : Math.max(all[i], b[i]);
        }
        if (all != null) addStructure(feature, all[0], all[1], all[2], all[3], all[4], all[5]);
        return pieces;
    }

    /** Stand-in: records that a structure of this feature stands in the box (inclusive bounds). */
    public void addStructure(StructureFeature<?> feature, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        structures.computeIfAbsent(feature, k -> new ArrayList<>()).add(new int[] {minX, minY, minZ, maxX, maxY, maxZ});
    }

    /** Stand-in: whether the point is inside a recorded structure of this feature. */
    public boolean isInsideStructure(StructureFeature<?> feature, double x, double y, double z) {
        for (int[] box : structures.getOrDefault(feature, List.of())) {
            if (x >= box[0] && x < box[3] + 1 && y >= box[1] && y < box[4] + 1 && z >= box[2] && z < box[5] + 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stand-in: the mobs of the category that may spawn at the position: those of a recorded
     * structure standing there that lists its own, else the biome's.
     */
    public List<? extends net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData> mobsAt(net.minecraft.world.entity.MobCategory category, BlockPos pos) {
        for (StructureFeature<?> feature : structures.keySet()) {
            var list = feature.getDefaultSpawnList(category);
            if (!list.isEmpty() && isInsideStructure(feature, pos.m_123341_(), pos.m_123342_(), pos.m_123343_())) return list;
        }
        var biome = m_46857_(pos);
        return biome == null ? List.of() : biome.m_47518_().m_151798_(category);
    }

    /**
     * The start (lowest corner) of the recorded structure of this feature nearest to the position,
     * within the radius in chunks, or null.
     */
    public net.minecraft.util.math.BlockPos m_8717_(StructureFeature<?> feature, BlockPos pos, int radius, boolean skipKnown) {
        // skipKnown is ignored here; the game uses it to pass over structures already located.
        int[] nearest = null;
        double best = Double.MAX_VALUE;
        double limit = radius * 16.0D;
        for (int[] box : structures.getOrDefault(feature, List.of())) {
            double dx = box[0] - pos.m_123341_(), dz = box[2] - pos.m_123343_();
            double d = dx * dx + dz * dz;
            if (d <= limit * limit && d < best) {
                best = d;
                nearest = box;
            }
        }
        return nearest == null ? null : new net.minecraft.util.math.BlockPos(nearest[0], nearest[1], nearest[2]);
    }
}
