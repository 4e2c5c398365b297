// Stand-in (not the game's code) of BuiltInLootTables: newest name of its line. See README.md.
package net.minecraft.world.level.storage.loot;

/**
 * The names of the loot tables the mod refers to, and of those it registers. The paths are the
 * stand-in's own (named after the field); no loot table is read.
 */
public class BuiltInLootTables {
    public static final net.minecraft.util.ResourceLocation f_78687_ = builtIn("f_78687_");
    public static final net.minecraft.util.ResourceLocation f_78695_ = builtIn("f_78695_");
    public static final net.minecraft.util.ResourceLocation f_78742_ = builtIn("f_78742_");
    public static final net.minecraft.util.ResourceLocation f_78759_ = builtIn("f_78759_");
    public static final net.minecraft.util.ResourceLocation f_78764_ = builtIn("f_78764_");
    public static final net.minecraft.util.ResourceLocation field_186422_d = builtIn("field_186422_d");
    public static final net.minecraft.util.ResourceLocation field_186424_f = builtIn("field_186424_f");
    public static final net.minecraft.util.ResourceLocation field_186429_k = builtIn("field_186429_k");
    public static final net.minecraft.util.ResourceLocation field_204312_r = builtIn("field_204312_r");
    public static final net.minecraft.util.ResourceLocation field_237380_L_ = builtIn("field_237380_L_");

    private static net.minecraft.util.ResourceLocation builtIn(String field) {
        return func_186375_a(new net.minecraft.util.ResourceLocation("minecraft", "chests/" + field.toLowerCase(java.util.Locale.ROOT)));
    }

    /** register: the loot table name, as the 1.12 name's type. */
    public static net.minecraft.util.ResourceLocation func_186375_a(net.minecraft.resources.ResourceLocation name) {
        // No duplicate check here; the game's register throws IllegalArgumentException for a name
        // registered twice.
        return (net.minecraft.util.ResourceLocation) name;
    }
}
