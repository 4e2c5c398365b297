// Stand-in (not the game's code) of the client's Minecraft: the one client instance and the screen it shows (nothing is drawn). See README.md.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private net.minecraft.client.gui.screens.Screen screen;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** displayGuiScreen: shows the screen (null closes it). */
    public void func_147108_a(net.minecraft.client.gui.screens.Screen screen) {
        this.screen = screen;
    }

    /** The screen shown now, or null. */
    public net.minecraft.client.gui.screens.Screen standInScreen() {
        return screen;
    }
}
