// Stand-in (not the game's code) of CreatureAttribute. See README.md.
package net.minecraft.entity;

/** 1.16 kinds of mob: undefined, undead, arthropod, illager, water (the order of MobType). */
public enum CreatureAttribute {
    field_223222_a_, field_223223_b_, field_223224_c_, field_223225_d_, field_203100_e
}
