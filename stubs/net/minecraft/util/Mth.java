// Stand-in (not the game's code) of Mth: newest name of its line. See README.md.
package net.minecraft.util;

import java.util.Random;

// Small math helpers under the names of every generation (1.18 m_, 1.12/1.16 func_).
public class Mth {
    // sqrt
    public static float m_14116_(float v) { return (float) Math.sqrt(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }

    // sin / cos of radians
    public static float m_14031_(float rad) { return (float) Math.sin(rad); }
    /**
     * Sine and cosine, under both names, use exact Math calls here; the game's Mth reads a lookup
     * table, so results can differ slightly.
     */
    public static float m_14089_(float rad) { return (float) Math.cos(rad); }
    public static float func_76126_a(float rad) { return (float) Math.sin(rad); }
    public static float func_76134_b(float rad) { return (float) Math.cos(rad); }

    // atan2(y, x)
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }

    // floor / ceil
    public static int m_14107_(double v) { return (int) Math.floor(v); }
    public static int m_14143_(float v) { return (int) Math.floor(v); }
    public static int m_14167_(float v) { return (int) Math.ceil(v); }
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static int func_76141_d(float v) { return (int) Math.floor(v); }
    public static int func_76123_f(float v) { return (int) Math.ceil(v); }

    // abs
    public static float func_76135_e(float v) { return Math.abs(v); }

    // clamp
    public static int m_14045_(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static int func_76125_a(int v, int min, int max) { return m_14045_(v, min, max); }
    public static float func_76131_a(float v, float min, float max) { return m_14036_(v, min, max); }

    // lerp(delta, start, end)
    public static float func_219799_g(float delta, float start, float end) { return start + delta * (end - start); }
    public static double func_219803_d(double delta, double start, double end) { return start + delta * (end - start); }

    // nextInt(random, min, max): uniform in [min, max]; min when max < min
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : min + random.nextInt(max - min + 1);
    }

    // hsvToRgb: hue, saturation, value in [0, 1] to 0xRRGGBB
    public static int m_14169_(float hue, float saturation, float value) {
        // The hue is wrapped into [0, 1) first, so any hue gives a colour; the game's version does
        // not wrap it and throws on a negative sector.
        float h = (hue - (float) Math.floor(hue)) * 6.0F;
        int sector = (int) h % 6;
        float f = h - (int) h;
        float p = value * (1.0F - saturation);
        float q = value * (1.0F - f * saturation);
        float t = value * (1.0F - (1.0F - f) * saturation);
        float r, g, b;
        switch (sector) {
            case 0: r = value; g = t; b = p; break;
            case 1: r = q; g = value; b = p; break;
            case 2: r = p; g = value; b = t; break;
            case 3: r = p; g = q; b = value; break;
            case 4: r = t; g = p; b = value; break;
            default: r = value; g = p; b = q; break;
        }
        int ri = m_14045_((int) (r * 255.0F), 0, 255);
        int gi = m_14045_((int) (g * 255.0F), 0, 255);
        int bi = m_14045_((int) (b * 255.0F), 0, 255);
        return ri << 16 | gi << 8 | bi;
    }
}
