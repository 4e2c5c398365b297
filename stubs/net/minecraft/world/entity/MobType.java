// Stand-in (not the game's code) of MobType. See README.md.
package net.minecraft.world.entity;

/** The kinds of mob (undead, arthropod, ...); CreatureAttribute (1.16) lists the same, in order. */
public class MobType {
    public static final MobType f_21640_ = new MobType("undefined");
    public static final MobType f_21641_ = new MobType("undead");
    public static final MobType f_21642_ = new MobType("arthropod");
    public static final MobType f_21643_ = new MobType("illager");
    public static final MobType f_21644_ = new MobType("water");

    private static final MobType[] ORDER = {f_21640_, f_21641_, f_21642_, f_21643_, f_21644_};

    private final String name;

    private MobType(String name) {
        this.name = name;
    }

    static MobType standInOf(net.minecraft.entity.CreatureAttribute attribute) {
        return ORDER[attribute.ordinal()];
    }

    @Override
    public String toString() {
        return name;
    }
}
