// Stand-in (not the game's code) of Explosion. See README.md.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

/**
 * An explosion at a point: m_46061_ finds the blocks within its radius and hurts the entities near
 * it, m_46075_ removes the blocks unless blocks are spared (NONE).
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
    private final BlockInteraction interaction;
    private final List<net.minecraft.util.math.BlockPos> toBlow = new ArrayList<>();

    /**
     * The fire flag is not kept: no fires are lit, unlike the game.
     */
    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.interaction = interaction;
    }

    /**
     * explode: finds the blocks the explosion reaches, and hurts and pushes the entities within
     * twice its radius, the more the nearer (as if nothing shielded them).
     */
    public void m_46061_() {
        toBlow.clear();
        toBlow.addAll(level.blocksWithin(x, y, z, radius));
        double reach = radius * 2.0D;
        net.minecraft.world.phys.AABB box = new net.minecraft.world.phys.AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        for (Entity entity : level.m_6249_(source, box, e -> true)) {
            double dx = entity.m_20185_() - x, dy = entity.m_20188_() - y, dz = entity.m_20189_() - z;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            double impact = 1.0D - distance / reach;
            if (impact <= 0.0D) {
                continue;
            }
            entity.m_6469_(net.minecraft.world.damagesource.DamageSource.m_19358_(this), (float) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
            if (distance > 0.0D) {
                entity.m_20256_(entity.m_20184_().m_82520_(dx / distance * impact, dy / distance * impact, dz / distance * impact));
            }
        }
    }

    /** Removes the blocks found, unless the explosion spares blocks. */
    public void m_46075_(boolean spawnParticles) {
        // No sound or particles, whatever spawnParticles says, unlike the game.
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
