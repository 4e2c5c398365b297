// Stand-in (not the game's code) of BlockBehaviour. See README.md.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.block.state.properties.Property;

/** What a block is made of (its Properties) and how its states behave when the level ticks them. */
public abstract class BlockBehaviour extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.level.block.Block> {
    protected final BlockBehaviour.Properties properties;

    public BlockBehaviour(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    /** randomTick: by default the same as a scheduled tick. */
    public void m_7455_(net.minecraft.world.level.block.state.BlockState state, ServerLevel level, BlockPos pos, Random random) {
        m_7458_(state, level, pos, random);
    }

    /** isRandomlyTicking: as the properties say (randomTicks). */
    public boolean m_6724_(net.minecraft.world.level.block.state.BlockState state) {
        return properties.isRandomlyTicking;
    }

    /** getFluidState of a state of this block: none, except for liquid blocks. */
    protected net.minecraft.fluid.FluidState m_5888_(net.minecraft.world.level.block.state.BlockState state) {
        return (net.minecraft.fluid.FluidState) net.minecraft.world.level.material.Fluids.f_76191_.m_76145_();
    }

    /** tick: a scheduled tick. */
    public void m_7458_(net.minecraft.world.level.block.state.BlockState state, ServerLevel level, BlockPos pos, Random random) {
    }

    /** The settings a block is made with. */
    public static class Properties {
        final Material material;
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean isAir;
        boolean isRandomlyTicking;
        float destroyTime;

        /**
         * The color is dropped in this stub; Minecraft keeps it as the block's map color.
         */
        private Properties(Material material, MaterialColor color) {
            this.material = material;
        }

        /** of */
        public static Properties m_60939_(Material material) {
            return new Properties(material, material.m_76339_());
        }

        /** of */
        public static Properties m_60944_(Material material, MaterialColor color) {
            return new Properties(material, color);
        }

        /** noCollission: also lets light through. */
        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        /** noOcclusion */
        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /** sound */
        public Properties m_60918_(SoundType soundType) {
            // The sound type is ignored here; Minecraft stores it on the properties.
            return this;
        }

        /** lightLevel */
        public Properties m_60953_(ToIntFunction<net.minecraft.world.level.block.state.BlockState> lightEmission) {
            // The light function is ignored here; Minecraft stores it to give each state its light
            // level.
            return this;
        }

        /** strength (destroy time, explosion resistance) */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            // Explosion resistance is dropped here; Minecraft keeps it apart from the destroy
            // time.
            this.destroyTime = destroyTime;
            return this;
        }

        /** strength */
        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        /** instabreak */
        public Properties m_60966_() {
            return m_60978_(0.0F);
        }

        /** randomTicks */
        public Properties m_60977_() {
            this.isRandomlyTicking = true;
            return this;
        }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() {
            // Ignored here; in Minecraft it makes the block's drops need the right tool.
            return this;
        }

        /** air */
        public Properties m_60996_() {
            this.isAir = true;
            return this;
        }
    }

    /**
     * One state of a block: the block and a value for each of its properties. States are shared
     * objects (see StateDefinition), numbered in the order they are made.
     */
    public abstract static class BlockStateBase {
        private static final List<net.minecraft.block.BlockState> BY_ID = new ArrayList<>();

        private final Block owner;
        private final Map<Property<?>, Comparable<?>> values;
        private final int id;

        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            this.owner = owner;
            this.values = values;
            synchronized (BY_ID) {
                this.id = BY_ID.size();
                BY_ID.add((net.minecraft.block.BlockState) this);
            }
        }

        /** The number of the state (see Block.m_49956_). */
        public int id() {
            return id;
        }

        /** The state with that number, or null. */
        public static net.minecraft.block.BlockState byId(int id) {
            synchronized (BY_ID) {
                return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
            }
        }

        /** getBlock */
        public Block m_60734_() {
            return owner;
        }

        /** getBlock (1.16 name) */
        public Block func_177230_c() {
            return owner;
        }

        /** getValue */
        public <T extends Comparable<T>> T m_61143_(Property<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("cannot get property " + property + " as it does not exist in " + owner);
            }
            return property.m_61709_().cast(value);
        }

        /** setValue: the state of the same block with one value changed. */
        public <T extends Comparable<T>, V extends T> net.minecraft.block.BlockState m_61124_(Property<T> property, V value) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("cannot set property " + property + " as it does not exist in " + owner);
            }
            if (!property.allows(value)) {
                throw new IllegalArgumentException("cannot set property " + property + " to " + value + " on " + owner);
            }
            Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            return (net.minecraft.block.BlockState) owner.m_49965_().stateOf(changed);
        }

        /** with (1.16 name) */
        public <T extends Comparable<T>, V extends T> net.minecraft.block.BlockState func_206870_a(Property<T> property, V value) {
            return m_61124_(property, value);
        }

        /** isAir */
        public boolean m_60795_() {
            return owner.properties.isAir;
        }

        /** getMaterial */
        public net.minecraft.block.material.Material m_60767_() {
            return (net.minecraft.block.material.Material) owner.properties.material;
        }

        /** canOcclude */
        public boolean m_60815_() {
            return owner.properties.canOcclude;
        }

        /** getDestroySpeed: the block's hardness. */
        public float m_60800_(LevelReader level, BlockPos pos) {
            return owner.properties.destroyTime;
        }

        /** getBlockHardness (1.16 name) */
        public float func_185887_b(LevelReader level, BlockPos pos) {
            return m_60800_(level, pos);
        }

        /** isFaceSturdy: a full solid block supports things on every face. */
        public boolean m_60783_(LevelReader level, BlockPos pos, net.minecraft.core.Direction face) {
            // The level, position and face are not used here; Minecraft tests the collision shape
            // of that face.
            return m_60815_() && owner.properties.hasCollision && m_60767_().m_76333_();
        }

        /** isSolidSide (1.16 name) */
        public boolean func_224755_d(LevelReader level, BlockPos pos, net.minecraft.util.Direction face) {
            return m_60815_() && owner.properties.hasCollision && m_60767_().m_76333_();
        }

        /** getFluidState: the fluid a liquid block holds, empty for other blocks. */
        public net.minecraft.fluid.FluidState m_60819_() {
            return owner.m_5888_((net.minecraft.world.level.block.state.BlockState) this);
        }

        @Override
        public String toString() {
            StringBuilder s = new StringBuilder("Block{").append(owner).append('}');
            if (!values.isEmpty()) {
                s.append('[');
                String sep = "";
                for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
                    s.append(sep).append(e.getKey().m_61708_()).append('=').append(e.getValue());
                    sep = ",";
                }
                s.append(']');
            }
            return s.toString();
        }
    }
}
