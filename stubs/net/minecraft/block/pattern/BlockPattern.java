// Stand-in (not the game's code) of BlockPattern. See README.md.
package net.minecraft.block.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.CachedBlockInfo;
import net.minecraft.util.Direction;
import net.minecraft.world.level.LevelReader;

/**
 * A 3D pattern of block tests: tests[finger][thumb][palm]. Fingers go forward, thumbs go down from
 * the top row, palms go along a row (to the right of forward when up is up). It matches in any
 * orientation.
 */
public class BlockPattern {
    private final Predicate<CachedBlockInfo>[][][] tests;
    private final int fingerLength;
    private final int thumbLength;
    private final int palmLength;

    public BlockPattern(Predicate<CachedBlockInfo>[][][] tests) {
        this.tests = tests;
        this.fingerLength = tests.length;
        this.thumbLength = tests[0].length;
        this.palmLength = tests[0][0].length;
    }

    /** getThumbLength: the number of rows in an aisle */
    public int func_177685_b() {
        return thumbLength;
    }

    /** getPalmLength: the length of a row */
    public int func_177684_c() {
        return palmLength;
    }

    static int[] step(Direction d) {
        switch (d.name()) {
            case "DOWN": return new int[] {0, -1, 0};
            case "UP": return new int[] {0, 1, 0};
            case "NORTH": return new int[] {0, 0, -1};
            case "SOUTH": return new int[] {0, 0, 1};
            case "WEST": return new int[] {-1, 0, 0};
            default: return new int[] {1, 0, 0};
        }
    }

    // palm = finger x thumb
    static int[] palm(int[] f, int[] t) {
        return new int[] {f[1] * t[2] - f[2] * t[1], f[2] * t[0] - f[0] * t[2], f[0] * t[1] - f[1] * t[0]};
    }

    static net.minecraft.util.math.BlockPos translate(net.minecraft.util.math.BlockPos origin, int[] f, int[] t, int palmOffset, int thumbOffset, int fingerOffset) {
        int[] p = palm(f, t);
        return new net.minecraft.util.math.BlockPos(
                origin.m_123341_() + p[0] * palmOffset - t[0] * thumbOffset + f[0] * fingerOffset,
                origin.m_123342_() + p[1] * palmOffset - t[1] * thumbOffset + f[1] * fingerOffset,
                origin.m_123343_() + p[2] * palmOffset - t[2] * thumbOffset + f[2] * fingerOffset);
    }

    /**
     * match: the placement of the pattern, in any orientation, that covers pos (at any of its
     * cells) and whose every cell passes its test; null when there is none.
     */
    public PatternHelper func_177681_a(LevelReader level, BlockPos pos) {
        net.minecraft.util.math.BlockPos at = new net.minecraft.util.math.BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        for (Direction finger : Direction.values()) {
            for (Direction thumb : Direction.values()) {
                int[] f = step(finger);
                int[] t = step(thumb);
                if (f[0] * t[0] + f[1] * t[1] + f[2] * t[2] != 0) {
                    continue; // same axis
                }
                for (int fi = 0; fi < fingerLength; fi++) {
                    for (int ti = 0; ti < thumbLength; ti++) {
                        for (int pi = 0; pi < palmLength; pi++) {
                            net.minecraft.util.math.BlockPos origin = translate(at, f, t, -pi, -ti, -fi);
                            if (matchesAt(level, origin, f, t)) {
                                return new PatternHelper(level, origin, finger, thumb, palmLength, thumbLength, fingerLength);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private boolean matchesAt(LevelReader level, net.minecraft.util.math.BlockPos origin, int[] f, int[] t) {
        for (int fi = 0; fi < fingerLength; fi++) {
            for (int ti = 0; ti < thumbLength; ti++) {
                for (int pi = 0; pi < palmLength; pi++) {
                    CachedBlockInfo info = new CachedBlockInfo(level, translate(origin, f, t, pi, ti, fi), false);
                    if (!tests[fi][ti][pi].test(info)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Where and how a pattern matched. */
    public static class PatternHelper {
        private final LevelReader level;
        private final net.minecraft.util.math.BlockPos frontTopLeft;
        private final Direction forwards;
        private final Direction up;

        /**
         * Width, height and depth are ignored here; the game's PatternHelper keeps them for
         * getWidth and getHeight.
         */
        public PatternHelper(LevelReader level, net.minecraft.util.math.BlockPos frontTopLeft, Direction forwards, Direction up, int width, int height, int depth) {
            this.level = level;
            this.frontTopLeft = frontTopLeft;
            this.forwards = forwards;
            this.up = up;
        }

        /** translateOffset: the cell at these offsets (may lie outside the pattern). */
        public CachedBlockInfo func_177670_a(int palmOffset, int thumbOffset, int fingerOffset) {
            return new CachedBlockInfo(level, translate(frontTopLeft, step(forwards), step(up), palmOffset, thumbOffset, fingerOffset), false);
        }
    }
}
