// Stand-in (not the game's code) of Explosion. See README.md.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

/**
 * An explosion at a point: m_46061_ finds the blocks within its radius, m_46075_ removes them
 * unless blocks are spared (NONE). Entities are not hurt by the stand-in.
 */
public class Explosion {
    public enum BlockInteraction {
        NONE, BREAK, DESTROY
    }

    private final Level level;
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction interaction;
    private final List<net.minecraft.util.math.BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.interaction = interaction;
    }

    /** Finds the blocks the explosion reaches. */
    public void m_46061_() {
        toBlow.clear();
        toBlow.addAll(level.blocksWithin(x, y, z, radius));
    }

    /** Removes the blocks found, unless the explosion spares blocks. */
    public void m_46075_(boolean spawnParticles) {
        if (interaction != BlockInteraction.NONE) {
            for (net.minecraft.util.math.BlockPos pos : toBlow) {
                level.m_46961_(pos, interaction == BlockInteraction.DESTROY);
            }
        }
    }

    public net.minecraft.util.math.Vec3d getPosition() {
        return new net.minecraft.util.math.Vec3d(x, y, z);
    }

    public net.minecraft.entity.Entity getExploder() {
        return (net.minecraft.entity.Entity) source;
    }
}
