// Stand-in (not the game's code) of Screen: a client screen (nothing is drawn). See README.md.
package net.minecraft.client.gui.screens;

/**
 * Empty here; the game's Screen draws widgets and handles input.
 */
public class Screen {
}
