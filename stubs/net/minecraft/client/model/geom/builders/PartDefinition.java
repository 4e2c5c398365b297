// Stand-in (not the game's code) of PartDefinition: a part to bake (boxes, rotation point, named children). See README.md.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public class PartDefinition {
    /**
     * Only the rotation point is kept; the game's pose also carries the part's rotation angles.
     */
    private final float x;
    private final float y;
    private final float z;
    private final List<float[]> boxes = new ArrayList<>();
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Adds (or replaces) the named child with its rotation point. */
    public PartDefinition standInChild(String name, float x, float y, float z) {
        PartDefinition child = new PartDefinition(x, y, z);
        children.put(name, child);
        return child;
    }

    public void standInBox(float x, float y, float z, float w, float h, float d, float grow) {
        boxes.add(new float[] {x, y, z, w, h, d, grow});
    }

    ModelPart bake() {
        ModelPart part = new ModelPart();
        part.func_78793_a(x, y, z);
        for (float[] b : boxes) {
            part.func_228301_a_(b[0], b[1], b[2], b[3], b[4], b[5], b[6]);
        }
        children.forEach((name, child) -> part.standInChild(name, child.bake()));
        return part;
    }
}
