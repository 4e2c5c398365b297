// Stand-in (not the game's code) of ModelLayers: the set of every known model layer. See README.md.
package net.minecraft.client.model.geom;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The game's class fills this set with every vanilla layer; here it starts empty.
 */
public class ModelLayers {
    // ALL_MODELS
    public static final Set<ModelLayerLocation> f_171262_ = new LinkedHashSet<>();
}
