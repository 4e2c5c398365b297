// Stand-in (not the game's code) of ModelRenderer (1.16): older name, extends ModelPart. See README.md.
package net.minecraft.client.renderer.model;

public class ModelRenderer extends net.minecraft.client.model.geom.ModelPart {
    /**
     * Every argument of these constructors is ignored here.
     */
    public ModelRenderer(net.minecraft.client.model.Model model) {
    }

    public ModelRenderer(net.minecraft.client.model.Model model, int u, int v) {
    }

    public ModelRenderer(int textureWidth, int textureHeight, int u, int v) {
    }

    protected ModelRenderer() {
    }
}
