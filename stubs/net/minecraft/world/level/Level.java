// Stand-in (not the game's code) of Level: newest name of its line. See README.md.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.event.world.WorldEvent;

/**
 * A level: its dimension, side, random, time and difficulty, the blocks set in it (a position
 * never set is air), its block entities and its entities. Nothing is generated or lit.
 */
public abstract class Level implements net.minecraft.world.IWorld {
    public static final RegistryKey<World> f_46428_ = dimensionKey("overworld");
    public static final RegistryKey<World> f_46429_ = dimensionKey("the_nether");
    public static final RegistryKey<World> f_46430_ = dimensionKey("the_end");

    /** isClientSide; the 1.16 name field_72995_K holds the same value. */
    public final boolean f_46443_;
    public final boolean field_72995_K;
    /** The level's random; field_73012_v is the same object. */
    public final Random f_46441_;
    public final Random field_73012_v;

    /** The highest y (exclusive) blocks may be set at, and the lowest. */
    protected int maxBuildHeight = 256;
    protected int minBuildHeight = 0;

    private final RegistryKey<World> dimension;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<Long, net.minecraft.block.BlockState> blocks = new HashMap<>();
    private final Map<Long, TreeSet<Integer>> columns = new HashMap<>();
    private final Map<Long, net.minecraft.tileentity.TileEntity> blockEntities = new HashMap<>();
    /** Sounds played in this level, oldest first (nothing is heard), and the pitch of each. */
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<Float> playedPitches = new ArrayList<>();
    private long dayTime;
    /** The ticks this level has run (the day time may be set apart from it). */
    private long gameTime;
    private Difficulty difficulty = Difficulty.NORMAL;
    private net.minecraft.world.biome.Biome biome;
    private final net.minecraft.world.storage.MapStorage savedData = new net.minecraft.world.storage.MapStorage();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RegistryKey<World> dimensionKey(String name) {
        return (RegistryKey) ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(name));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Level(ResourceKey<? extends Level> dimension, boolean clientSide) {
        this.dimension = (RegistryKey) dimension;
        this.f_46443_ = clientSide;
        this.field_72995_K = clientSide;
        this.f_46441_ = new Random();
        this.field_73012_v = this.f_46441_;
    }

    /** Makes a client-side level for a dimension and posts WorldEvent.Load for it. */
    public static World createClientLevel(ResourceKey<? extends Level> dimension) {
        World level = new World(dimension, true) {
        };
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(level));
        return level;
    }

    // ---- dimension, time, difficulty

    public RegistryKey<World> m_46472_() {
        return dimension;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    /** Stand-in: the 1.12 dimension id (the nether -1, the end 1, else 0). */
    public int standInDimensionId() {
        return dimension.equals(f_46429_) ? -1 : dimension.equals(f_46430_) ? 1 : 0;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    public MinecraftServer m_142572_() {
        return null;
    }

    public MinecraftServer func_73046_m() {
        return m_142572_();
    }

    public long m_46468_() {
        return dayTime;
    }

    public long func_72820_D() {
        return m_46468_();
    }

    public long func_82737_E() {
        return gameTime;
    }

    protected void setDayTimeValue(long time) {
        this.dayTime = time;
    }

    /** Day while the sun is up in a level with a day cycle (the overworld). */
    public boolean func_226690_K_() {
        // Here day is the first half of each 24000-tick cycle, while the game decides by sky
        // darkness, which rain and thunder also raise.
        return dimension.equals(f_46428_) && Math.floorMod(dayTime, 24000L) < 12000L;
    }

    /** The height of the level's build range. */
    public int func_217301_I() {
        return maxBuildHeight - minBuildHeight;
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    /** Stand-in setter of the level's difficulty. */
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // Inhabited time is always 0 and moon brightness always 1 here, while the game reads them
        // from the chunk and the moon phase.
        return new DifficultyInstance(difficulty, dayTime, 0L, 1.0F);
    }

    // 1.12 getDifficultyForLocation
    public DifficultyInstance func_175649_E(BlockPos pos) {
        return m_6436_(pos);
    }

    @Override
    public Random m_5822_() {
        return f_46441_;
    }

    /** The biome of every position (set by whoever builds the level). */
    @Override
    public net.minecraft.world.biome.Biome m_46857_(BlockPos pos) {
        return biome;
    }

    // 1.12 getBiomeForCoordsBody
    public net.minecraft.world.biome.Biome getBiomeForCoordsBody(BlockPos pos) {
        return m_46857_(pos);
    }

    // 1.12 getBiomeProvider
    public net.minecraft.world.biome.BiomeProvider func_72959_q() {
        return new net.minecraft.world.biome.BiomeProvider(this);
    }

    /** Stand-in setter of the one biome the level has. */
    public void setBiome(net.minecraft.world.biome.Biome biome) {
        this.biome = biome;
    }

    /** Inside the world border (there is no spawn protection in the stand-in). */
    public boolean m_7966_(Player player, BlockPos pos) {
        return Math.abs(pos.m_123341_()) < 29999984 && Math.abs(pos.m_123343_()) < 29999984;
    }

    // ---- blocks

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    private static long key(BlockPos pos) {
        return key(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    private static net.minecraft.util.math.BlockPos posOf(long key) {
        return new net.minecraft.util.math.BlockPos((int) (key >> 38), (int) (key << 52 >> 52), (int) (key << 26 >> 38));
    }

    private static long columnKey(int x, int z) {
        return ((long) x << 32) | (z & 0xFFFFFFFFL);
    }

    private static net.minecraft.block.BlockState air() {
        return (net.minecraft.block.BlockState) Blocks.f_50016_.m_49966_();
    }

    private static boolean isAir(BlockState state) {
        return state == null || state.m_60734_() == Blocks.f_50016_;
    }

    @Override
    public net.minecraft.block.BlockState m_8055_(BlockPos pos) {
        net.minecraft.block.BlockState state = blocks.get(key(pos));
        // Any position that was never set gives plain air, even outside the build range, where the
        // game gives void air.
        return state != null ? state : air();
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored here, so there are no neighbour or client updates and no onPlace
        // or onRemove calls, unlike the game. Setting the state already at the position still
        // returns true here, where the game returns false.
        int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
        if (y < minBuildHeight || y >= maxBuildHeight) {
            return false;
        }
        long key = key(x, y, z);
        net.minecraft.block.BlockState old = blocks.get(key);
        if (isAir(state)) {
            blocks.remove(key);
            TreeSet<Integer> column = columns.get(columnKey(x, z));
            if (column != null) {
                column.remove(y);
            }
        } else {
            blocks.put(key, (net.minecraft.block.BlockState) state);
            columns.computeIfAbsent(columnKey(x, z), k -> new TreeSet<>()).add(y);
        }
        Block block = isAir(state) ? null : state.m_60734_();
        if ((old == null || old.m_60734_() != block) && blockEntities.containsKey(key)) {
            blockEntities.remove(key).m_7651_();
        }
        if (block instanceof EntityBlock entityBlock && !blockEntities.containsKey(key)) {
            BlockEntity made = entityBlock.m_142194_(new net.minecraft.util.math.BlockPos(x, y, z), state);
            if (made != null) {
                made.func_226984_a_(this, new net.minecraft.util.math.BlockPos(x, y, z));
                blockEntities.put(key, (net.minecraft.tileentity.TileEntity) made);
            }
        }
        return true;
    }

    /** 1.12 notifyBlockUpdate: no client or neighbour in the stand-in listens for it. */
    public void func_184138_a(BlockPos pos, net.minecraft.block.state.IBlockState oldState, net.minecraft.block.state.IBlockState newState, int flags) {
    }

    /** 1.12 getChunkProvider: a chunk counts as generated once a block was set in it. */
    public net.minecraft.world.chunk.IChunkProvider func_72863_F() {
        return (chunkX, chunkZ) -> {
            for (int x = chunkX << 4; x < (chunkX + 1) << 4; x++) {
                for (int z = chunkZ << 4; z < (chunkZ + 1) << 4; z++) {
                    TreeSet<Integer> column = columns.get(columnKey(x, z));
                    if (column != null && !column.isEmpty()) {
                        return true;
                    }
                }
            }
            return false;
        };
    }

    /** 1.12 getPerWorldStorage: the data this level keeps by name. */
    public net.minecraft.world.storage.MapStorage func_175693_T() {
        return savedData;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return m_46597_(pos, state);
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        // The drop flag is ignored and no break effect plays. The position always becomes air,
        // even when the block held a fluid, which the game would leave in place.
        if (isAir(blocks.get(key(pos)))) {
            return false;
        }
        return m_7731_(pos, air(), 3);
    }

    @Override
    public net.minecraft.tileentity.TileEntity m_7702_(BlockPos pos) {
        return blockEntities.get(key(pos));
    }

    /** Stores a block entity at its own position. */
    public void m_151523_(BlockEntity blockEntity) {
        // This stores the block entity whatever block is at its position, while the game ignores a
        // block entity whose block has none.
        blockEntity.m_142339_(this);
        blockEntities.put(key(blockEntity.m_58899_()), (net.minecraft.tileentity.TileEntity) blockEntity);
    }

    /** One above the highest block set in the column, or the bottom of the level when it is empty. */
    private int columnTop(int x, int z) {
        TreeSet<Integer> column = columns.get(columnKey(x, z));
        return column == null || column.isEmpty() ? minBuildHeight : column.last() + 1;
    }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored here, so any set block, solid or not, counts, unlike the
        // game's separate heightmaps for each type.
        return columnTop(x, z);
    }

    @Override
    public int func_201676_a(net.minecraft.world.gen.Heightmap.Type type, int x, int z) {
        return columnTop(x, z);
    }

    /** Full light under the open sky by day, dim at night, dark under a block. */
    @Override
    public float func_205052_D(BlockPos pos) {
        if (columnTop(pos.m_123341_(), pos.m_123343_()) > pos.m_123342_() + 1) {
            return 0.0F;
        }
        return func_226690_K_() || !dimension.equals(f_46428_) ? 1.0F : 0.2F;
    }

    private boolean anyBlockIn(AABB box, Predicate<net.minecraft.block.BlockState> test) {
        int x0 = (int) Math.floor(box.f_82288_), x1 = (int) Math.ceil(box.f_82291_);
        int y0 = (int) Math.floor(box.f_82289_), y1 = (int) Math.ceil(box.f_82292_);
        int z0 = (int) Math.floor(box.f_82290_), z1 = (int) Math.ceil(box.f_82293_);
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                for (int z = z0; z < z1; z++) {
                    net.minecraft.block.BlockState state = blocks.get(key(x, y, z));
                    if (state != null && test.test(state)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean func_226669_j_(Entity entity) {
        return !anyBlockIn(entity.m_142469_(), state -> true);
    }

    @Override
    public boolean func_72953_d(AABB box) {
        return anyBlockIn(box, state -> state.m_60734_() instanceof LiquidBlock);
    }

    // ---- entities

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity == null || entity.m_146910_() || entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    // 1.12 spawnEntity
    public boolean func_72838_d(Entity entity) {
        return m_7967_(entity);
    }

    /** Stand-in: drops an entity from the level (called when an entity is removed). */
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    /** Stand-in: every entity in the level that is not removed, in the order they were added. */
    public List<Entity> allEntities() {
        List<Entity> live = new ArrayList<>();
        for (Entity entity : entities) {
            if (!entity.m_146910_()) {
                live.add(entity);
            }
        }
        return live;
    }

    /**
     * Stand-in: one tick of the level: time moves on, every entity not removed ticks once (a
     * passenger right after its vehicle), then the removed entities leave the level. (ServerLevel adds the blocks' random ticks.)
     */
    public void tickLevel() {
        dayTime++;
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (entities.contains(entity) && !entity.m_146910_() && entity.m_20202_() == null) {
                entity.m_8119_();
                tickPassengers(entity);
            }
        }
        entities.removeIf(Entity::m_146910_);
    }

    /** The game rule randomTickSpeed: random ticks a 16x16x16 section gets per tick (3). */
    private int randomTickSpeed = 3;

    /** Stand-in setter of the randomTickSpeed game rule (4096: every block each tick). */
    public void setRandomTickSpeed(int speed) {
        this.randomTickSpeed = speed;
    }

    /** rideTick: each passenger ticks after its vehicle, without motion of its own, then sits on it. */
    private void tickPassengers(Entity vehicle) {
        for (Entity passenger : vehicle.m_20197_()) {
            if (!passenger.m_146910_() && entities.contains(passenger)) {
                passenger.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
                passenger.m_8119_();
                if (passenger.m_20202_() == vehicle) {
                    vehicle.m_7332_(passenger);
                }
                tickPassengers(passenger);
            }
        }
    }

    /**
     * Random ticks: each randomly ticking block gets one with a chance of randomTickSpeed in 4096
     * per tick.
     */
    protected void randomTickBlocks(net.minecraft.server.level.ServerLevel self) {
        for (Map.Entry<Long, net.minecraft.block.BlockState> entry : new ArrayList<>(blocks.entrySet())) {
            net.minecraft.block.BlockState state = entry.getValue();
            Block block = state.m_60734_();
            if (block.m_6724_(state) && f_46441_.nextInt(4096) < randomTickSpeed) {
                block.m_7455_(state, self, posOf(entry.getKey()), f_46441_);
            }
        }
    }

    public net.minecraft.entity.Entity m_6815_(int id) {
        for (Entity entity : allEntities()) {
            if (entity.m_142049_() == id) {
                return (net.minecraft.entity.Entity) entity;
            }
        }
        return null;
    }

    public net.minecraft.entity.Entity func_73045_a(int id) {
        return m_6815_(id);
    }

    /** The player with this UUID, or null. */
    public net.minecraft.entity.player.EntityPlayer m_46003_(UUID uuid) {
        return entityByUuid(uuid) instanceof net.minecraft.entity.player.EntityPlayer player ? player : null;
    }

    /** The entity with this UUID, or null. */
    protected net.minecraft.entity.Entity entityByUuid(UUID uuid) {
        for (Entity entity : allEntities()) {
            if (entity.m_142081_().equals(uuid)) {
                return (net.minecraft.entity.Entity) entity;
            }
        }
        return null;
    }

    @Override
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }

    // 1.12 getEntitiesWithinAABB
    public <T extends Entity> List<T> func_72872_a(Class<T> type, AABB box) {
        return m_45976_(type, box);
    }

    public <T extends Entity> List<T> func_175647_a(Class<T> type, AABB box, com.google.common.base.Predicate<? super T> filter) {
        return m_6443_(type, box, filter::apply);
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : allEntities()) {
            if (type.isInstance(entity) && entity.m_142469_().m_82381_(box)) {
                T cast = type.cast(entity);
                if (filter == null || filter.test(cast)) {
                    found.add(cast);
                }
            }
        }
        return found;
    }

    @Override
    public List<net.minecraft.entity.Entity> m_6249_(Entity except, AABB box, Predicate<? super net.minecraft.entity.Entity> filter) {
        List<net.minecraft.entity.Entity> found = new ArrayList<>();
        for (Entity entity : allEntities()) {
            if (entity != except && entity instanceof net.minecraft.entity.Entity e && entity.m_142469_().m_82381_(box)
                    && (filter == null || filter.test(e))) {
                found.add(e);
            }
        }
        return found;
    }

    @Override
    public net.minecraft.entity.player.EntityPlayer m_5788_(double x, double y, double z, double distance, Predicate<Entity> filter) {
        net.minecraft.entity.player.EntityPlayer nearest = null;
        double best = Double.MAX_VALUE;
        for (Entity entity : allEntities()) {
            if (entity instanceof net.minecraft.entity.player.EntityPlayer player && (filter == null || filter.test(player))) {
                double dx = player.m_20185_() - x, dy = player.m_20186_() - y, dz = player.m_20189_() - z;
                double d = dx * dx + dy * dy + dz * dz;
                if ((distance < 0.0D || d < distance * distance) && d < best) {
                    best = d;
                    nearest = player;
                }
            }
        }
        return nearest;
    }

    /** True when a player is within the distance of the point. */
    public boolean func_217358_a(double x, double y, double z, double distance) {
        return m_5788_(x, y, z, distance, null) != null;
    }

    @Override
    public boolean func_226668_i_(Entity entity) {
        return func_72917_a(entity.m_142469_(), entity);
    }

    @Override
    public boolean func_72917_a(AABB box, Entity except) {
        for (Entity entity : allEntities()) {
            if (entity != except && entity.m_142469_().m_82381_(box)) {
                return false;
            }
        }
        return true;
    }

    /** Entity events go to clients; the stand-in has none, so nothing happens. */
    public void m_7605_(Entity entity, byte event) {
    }

    // ---- sounds, particles, level events (nothing is heard or drawn)

    @Override
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Here sounds are only recorded and never sent to players as in the game.
        playedSounds.add(sound);
        playedPitches.add(pitch);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
        playedPitches.add(pitch);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        playedSounds.add(sound);
        playedPitches.add(pitch);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        playedSounds.add(sound);
        playedPitches.add(pitch);
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    @Override
    public void m_5898_(Player player, int type, BlockPos pos, int data) {
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
        m_5898_(null, type, pos, data);
    }

    // ---- explosions

    /** Posts ExplosionEvent.Start; unless it is cancelled, the explosion takes its blocks. */
    public Explosion m_46518_(Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        if (MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion))) {
            return explosion;
        }
        explosion.m_46061_();
        explosion.m_46075_(true);
        return explosion;
    }

    public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        return m_46518_(source, x, y, z, radius, false, interaction);
    }

    /** The positions of the blocks set inside a sphere (used by explosions). */
    List<net.minecraft.util.math.BlockPos> blocksWithin(double cx, double cy, double cz, double radius) {
        List<net.minecraft.util.math.BlockPos> found = new ArrayList<>();
        double r2 = radius * radius;
        for (long key : blocks.keySet()) {
            net.minecraft.util.math.BlockPos pos = posOf(key);
            double dx = pos.m_123341_() + 0.5D - cx, dy = pos.m_123342_() + 0.5D - cy, dz = pos.m_123343_() + 0.5D - cz;
            if (dx * dx + dy * dy + dz * dz <= r2) {
                found.add(pos);
            }
        }
        return found;
    }
}
