// Stand-in (not the game's code) of MobEffects: newest name of its line. See README.md.
package net.minecraft.world.effect;

import net.minecraft.potion.Effect;

// The effects the mod names, each under its 1.18 name and (where used) its 1.12/1.16 name.
public class MobEffects {
    public static final Effect f_19597_ = new Effect("slowness");
    public static final Effect f_19600_ = new Effect("strength");
    public static final Effect f_19601_ = new Effect("instant_health");
    public static final Effect f_19602_ = new Effect("instant_damage");
    public static final Effect f_19604_ = new Effect("nausea");
    public static final Effect f_19605_ = new Effect("regeneration");
    public static final Effect f_19606_ = new Effect("resistance");
    public static final Effect f_19610_ = new Effect("blindness");
    public static final Effect f_19612_ = new Effect("hunger");
    public static final Effect f_19613_ = new Effect("weakness");
    public static final Effect f_19614_ = new Effect("poison");
    public static final Effect f_19617_ = new Effect("absorption");
    public static final Effect f_19620_ = new Effect("levitation");

    public static final Effect field_76431_k = f_19604_;
    public static final Effect field_76438_s = f_19612_;
    public static final Effect field_76440_q = f_19610_;
}
