// Stand-in (not the game's code) of LayerDefinition: what a model layer bakes from. See README.md.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;

/**
 * A mesh and its texture size, baked into a tree of parts. The 1.16 and 1.12 models build their
 * parts in their constructors, so their layer definition is the model itself (an overload that
 * takes the other generation's type in the mesh's place): its baked root draws that model.
 */
public class LayerDefinition {
    private final MeshDefinition mesh;
    private final Model model;

    /**
     * Texture size is ignored here; the game maps the boxes' texture coordinates with it.
     */
    private LayerDefinition(MeshDefinition mesh, Model model, int textureWidth, int textureHeight) {
        this.mesh = mesh;
        this.model = model;
    }

    // create
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, null, textureWidth, textureHeight);
    }

    public static LayerDefinition m_171565_(Model model, int textureWidth, int textureHeight) {
        return new LayerDefinition(null, model, textureWidth, textureHeight);
    }

    /** bakeRoot: a new tree of parts (or, for a model, a part that draws it). */
    public ModelPart standInBake() {
        return model != null ? new ModelPart(model) : mesh.standInRoot().bake();
    }
}
