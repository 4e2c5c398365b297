// Stand-in (not the game's code) of LevelReader: newest name of its line. See README.md.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

/** What can be read from a level: blocks, block entities, biomes, heights and entities. */
public interface LevelReader {
    net.minecraft.block.BlockState m_8055_(BlockPos pos);

    default net.minecraft.block.BlockState func_180495_p(BlockPos pos) {
        return m_8055_(pos);
    }

    /** The fluid at the position: the fluid state of its block. */
    default net.minecraft.fluid.FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    default net.minecraft.fluid.FluidState func_204610_c(BlockPos pos) {
        return m_6425_(pos);
    }

    net.minecraft.tileentity.TileEntity m_7702_(BlockPos pos);

    default net.minecraft.tileentity.TileEntity func_175625_s(BlockPos pos) {
        return m_7702_(pos);
    }

    net.minecraft.world.biome.Biome m_46857_(BlockPos pos);

    default net.minecraft.world.biome.Biome func_226691_t_(BlockPos pos) {
        return m_46857_(pos);
    }

    int m_6924_(Heightmap.Types type, int x, int z);

    int func_201676_a(net.minecraft.world.gen.Heightmap.Type type, int x, int z);

    boolean m_5776_();

    float func_205052_D(BlockPos pos);

    <T extends Entity> List<T> m_45976_(Class<T> type, AABB box);

    <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

    List<net.minecraft.entity.Entity> m_6249_(Entity except, AABB box, Predicate<? super net.minecraft.entity.Entity> filter);

    net.minecraft.entity.player.EntityPlayer m_5788_(double x, double y, double z, double distance, Predicate<Entity> filter);

    /** True when no other entity's box overlaps the entity's box. */
    boolean func_226668_i_(Entity entity);

    /** 1.12 form of the same check, for a given box. */
    boolean func_72917_a(AABB box, Entity entity);

    /** True when no block other than air is inside the entity's box. */
    boolean func_226669_j_(Entity entity);

    /** True when a liquid block is inside the box. */
    boolean func_72953_d(AABB box);
}
