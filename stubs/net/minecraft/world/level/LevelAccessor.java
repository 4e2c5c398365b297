// Stand-in (not the game's code) of LevelAccessor: newest name of its line. See README.md.
package net.minecraft.world.level;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

/** A level that can be changed: blocks, entities, sounds. */
public interface LevelAccessor extends net.minecraft.world.IWorldReader {
    Random m_5822_();

    default Random func_201674_k() {
        return m_5822_();
    }

    net.minecraft.world.DifficultyInstance m_6436_(BlockPos pos);

    default net.minecraft.world.DifficultyInstance func_175649_E(BlockPos pos) {
        return m_6436_(pos);
    }

    boolean m_7967_(Entity entity);

    default boolean func_217376_c(Entity entity) {
        return m_7967_(entity);
    }

    /** Sets a block; the flags (update/notify bits) change nothing in the stand-in. */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    default boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        return m_7731_(pos, state, flags);
    }

    boolean m_46961_(BlockPos pos, boolean drop);

    default boolean func_175655_b(BlockPos pos, boolean drop) {
        return m_46961_(pos, drop);
    }

    void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

    default void func_195594_a(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        m_7106_(particle, x, y, z, dx, dy, dz);
    }

    void m_5898_(Player player, int type, BlockPos pos, int data);
}
