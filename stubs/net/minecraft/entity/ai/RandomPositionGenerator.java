// Stand-in (not the game's code) of RandomPositionGenerator. See README.md.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.world.entity.PathfinderMob;

// Random points around a mob, on whole block positions (the stand-in knows no terrain).
public class RandomPositionGenerator {
    // getPos(mob, horizontal range, vertical range)
    public static net.minecraft.util.math.Vec3d func_75463_a(PathfinderMob mob, int xz, int y) {
        Random random = mob.m_21187_();
        // This never gives null; the game's version can return null.
        double x = Math.floor(mob.m_20185_()) + random.nextInt(2 * xz + 1) - xz + 0.5D;
        double py = Math.floor(mob.m_20186_()) + random.nextInt(2 * y + 1) - y;
        double z = Math.floor(mob.m_20189_()) + random.nextInt(2 * xz + 1) - xz + 0.5D;
        return new net.minecraft.util.math.Vec3d(x, py, z);
    }
}
