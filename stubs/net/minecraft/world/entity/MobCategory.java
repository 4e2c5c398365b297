// Stand-in (not the game's code) of MobCategory. See README.md.
package net.minecraft.world.entity;

/** Spawn categories (their names and caps per chunk are not kept). */
public enum MobCategory {
    MONSTER("monster", 70), CREATURE("creature", 10), AMBIENT("ambient", 15), AXOLOTLS("axolotls", 5),
    UNDERGROUND_WATER_CREATURE("underground_water_creature", 5), WATER_CREATURE("water_creature", 5),
    WATER_AMBIENT("water_ambient", 20), MISC("misc", -1);

    /**
     * Both values are dropped here; the game keeps the name and the cap.
     */
    MobCategory(String name, int max) {
    }
}
