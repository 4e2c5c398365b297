// Stand-in (not the game's code) of TooltipFlag. See README.md.
package net.minecraft.world.item;

/**
 * Has no Default values, unlike the game's NORMAL and ADVANCED.
 */
public interface TooltipFlag {
    /** isAdvanced */
    boolean m_7050_();
}
