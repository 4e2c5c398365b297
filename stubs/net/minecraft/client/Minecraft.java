// Stand-in (not the game's code) of the client's Minecraft: the one client instance and the screen it shows (nothing is drawn). See README.md.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private net.minecraft.client.gui.screens.Screen screen;
    private final net.minecraft.client.renderer.entity.EntityRendererProvider.Context renderManager =
            new net.minecraft.client.renderer.entity.EntityRendererProvider.Context();
    private final net.minecraft.client.renderer.ItemRenderer itemRenderer = new net.minecraft.client.renderer.ItemRenderer();
    private final net.minecraft.resources.IReloadableResourceManager resources = new net.minecraft.resources.IReloadableResourceManager() {
    };

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** displayGuiScreen: shows the screen (null closes it). */
    public void func_147108_a(net.minecraft.client.gui.screens.Screen screen) {
        // Only stores it; the game closes the old screen and may swap null for a menu.
        this.screen = screen;
    }

    /** The screen shown now, or null. */
    public net.minecraft.client.gui.screens.Screen standInScreen() {
        return screen;
    }

    // getRenderManager: the entity render dispatcher (nothing is drawn)
    public net.minecraft.client.renderer.entity.EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    // getItemRenderer
    public net.minecraft.client.renderer.ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    // getResourceManager
    public net.minecraft.resources.IReloadableResourceManager func_195551_G() {
        return resources;
    }
}
