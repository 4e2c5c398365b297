// Stand-in (not the game's code) of ItemRenderer (1.16): older name, extends ItemRenderer. See README.md.
package net.minecraft.client.renderer;

/** The class of the client's one item renderer. */
public class ItemRenderer extends net.minecraft.client.renderer.entity.ItemRenderer {
    public ItemRenderer() {
    }
}
