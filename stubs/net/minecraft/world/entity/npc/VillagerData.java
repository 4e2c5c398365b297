// Stand-in (not the game's code) of VillagerData. See README.md.
package net.minecraft.world.entity.npc;

/** A villager's profession and level; setProfession returns a changed copy. */
public class VillagerData {
    private final VillagerProfession profession;
    private final int level;

    /**
     * No villager type here; the game's data also holds one.
     */
    public VillagerData(VillagerProfession profession, int level) {
        this.profession = profession;
        this.level = level;
    }

    public VillagerProfession m_35571_() {
        return profession;
    }

    public VillagerProfession func_221130_b() {
        return profession;
    }

    /** setProfession: a copy with the profession. */
    public VillagerData m_35565_(VillagerProfession profession) {
        return new VillagerData(profession, level);
    }

    public VillagerData func_221126_a(VillagerProfession profession) {
        return m_35565_(profession);
    }
}
