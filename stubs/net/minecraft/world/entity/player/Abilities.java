// Stand-in (not the game's code) of Abilities. See README.md.
package net.minecraft.world.entity.player;

/** A player's abilities: invulnerable, flying, may fly, instant build (creative), may build. */
public class Abilities {
    public boolean f_35934_;
    // 1.12 disableDamage, read by 1.12 mobs (the stand-in reads f_35934_; nothing in the mod sets either)
    public boolean field_75102_a;
    public boolean f_35937_;
    public boolean f_35938_ = true;
}
