// Stand-in (not the game's code) of MeshDefinition: the root part of a mesh. See README.md.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(0.0F, 0.0F, 0.0F);

    public PartDefinition standInRoot() {
        return root;
    }
}
