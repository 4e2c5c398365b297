// Stand-in (not the game's code) of BlockPatternBuilder. See README.md.
package net.minecraft.block.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.util.CachedBlockInfo;

/**
 * Builds a BlockPattern from aisles (layers going forward), each a list of equal rows (top to
 * bottom) of equal length, and a test for each character. A space matches any block.
 */
public class BlockPatternBuilder {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<CachedBlockInfo>> symbols = new HashMap<>();
    private int height;
    private int width;

    private BlockPatternBuilder() {
        symbols.put(' ', info -> true);
    }

    /** start */
    public static BlockPatternBuilder func_177660_a() {
        return new BlockPatternBuilder();
    }

    /** aisle: one layer of rows */
    public BlockPatternBuilder func_177659_a(String... rows) {
        if (rows.length == 0 || rows[0].isEmpty()) {
            throw new IllegalArgumentException("Empty pattern for aisle");
        }
        if (aisles.isEmpty()) {
            height = rows.length;
            width = rows[0].length();
        }
        if (rows.length != height) {
            throw new IllegalArgumentException("Expected aisle with height of " + height + ", but was given one with a height of " + rows.length + ")");
        }
        for (String row : rows) {
            if (row.length() != width) {
                throw new IllegalArgumentException("Not all rows in the given aisle are the correct width (expected " + width + ", found one with " + row.length() + ")");
            }
        }
        aisles.add(rows.clone());
        return this;
    }

    /** where: the test for a character */
    public BlockPatternBuilder func_177662_a(char symbol, Predicate<CachedBlockInfo> test) {
        symbols.put(symbol, test);
        return this;
    }

    /** build */
    public BlockPattern func_177661_b() {
        int depth = aisles.size();
        @SuppressWarnings("unchecked")
        Predicate<CachedBlockInfo>[][][] tests = new Predicate[depth][height][width];
        for (int f = 0; f < depth; f++) {
            for (int t = 0; t < height; t++) {
                for (int p = 0; p < width; p++) {
                    char c = aisles.get(f)[t].charAt(p);
                    Predicate<CachedBlockInfo> test = symbols.get(c);
                    if (test == null) {
                        // Stops at the first unknown character; the game's builder checks every
                        // character and names all missing ones.
                        throw new IllegalStateException("Predicates for character(s) " + c + " are missing");
                    }
                    tests[f][t][p] = test;
                }
            }
        }
        return new BlockPattern(tests);
    }
}
