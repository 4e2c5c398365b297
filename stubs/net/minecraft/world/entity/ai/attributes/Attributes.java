// Stand-in (not the game's code) of Attributes: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.attributes;

/** The shared attributes, under every generation's names (the same objects). */
public class Attributes {
    /**
     * The game registers each attribute in its attribute registry; this helper only builds the
     * object, so nothing is registered.
     */
    private static Attribute of(String name, double def, double min, double max) {
        return new Attribute("attribute.name." + name, def, min, max);
    }

    public static final Attribute f_22276_ = of("generic.max_health", 20.0D, 1.0D, 1024.0D);
    public static final Attribute f_22277_ = of("generic.follow_range", 32.0D, 0.0D, 2048.0D);
    public static final Attribute f_22278_ = of("generic.knockback_resistance", 0.0D, 0.0D, 1.0D);
    public static final Attribute f_22279_ = of("generic.movement_speed", 0.7D, 0.0D, 1024.0D);
    public static final Attribute f_22281_ = of("generic.attack_damage", 2.0D, 0.0D, 2048.0D);
    public static final Attribute f_22282_ = of("generic.attack_knockback", 0.0D, 0.0D, 5.0D);
    public static final Attribute f_22284_ = of("generic.armor", 0.0D, 0.0D, 30.0D);
    public static final Attribute f_22285_ = of("generic.armor_toughness", 0.0D, 0.0D, 20.0D);

    // 1.16 names
    public static final Attribute field_233818_a_ = f_22276_;
    public static final Attribute field_233819_b_ = f_22277_;
    public static final Attribute field_233820_c_ = f_22278_;
    public static final Attribute field_233821_d_ = f_22279_;
    public static final Attribute field_233823_f_ = f_22281_;
    public static final Attribute field_233826_i_ = f_22284_;

    // 1.12 names (SharedMonsterAttributes)
    public static final Attribute field_111267_a = f_22276_;
    public static final Attribute field_111265_b = f_22277_;
    public static final Attribute field_111263_d = f_22279_;
    public static final Attribute field_111264_e = f_22281_;
    public static final Attribute field_188791_g = f_22284_;
}
