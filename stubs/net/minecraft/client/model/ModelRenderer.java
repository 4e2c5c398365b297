// Stand-in (not the game's code) of ModelRenderer (1.12): older name, extends the 1.16 ModelRenderer. See README.md.
package net.minecraft.client.model;

public class ModelRenderer extends net.minecraft.client.renderer.model.ModelRenderer {
    /**
     * Ignores all three; the game's adds itself to the model and keeps the offset.
     */
    public ModelRenderer(ModelBase<?> model, int u, int v) {
    }
}
