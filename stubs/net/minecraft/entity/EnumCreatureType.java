// Stand-in (not the game's code) of the 1.12 EnumCreatureType: the kinds of creature a biome spawns. See README.md.
package net.minecraft.entity;

public enum EnumCreatureType {
    MONSTER, CREATURE, AMBIENT, WATER_CREATURE
}
