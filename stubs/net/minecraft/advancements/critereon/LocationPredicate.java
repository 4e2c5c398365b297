// Stand-in (not the game's code) of LocationPredicate. See README.md.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.feature.StructureFeature;

/** A test on a place of a level; the stand-in's only test is "inside a structure of a feature". */
public class LocationPredicate {
    private final StructureFeature<?> feature;

    private LocationPredicate(StructureFeature<?> feature) {
        this.feature = feature;
    }

    public static LocationPredicate m_52627_(StructureFeature<?> feature) {
        return new LocationPredicate(feature);
    }

    public boolean m_52617_(ServerLevel level, double x, double y, double z) {
        return feature == null || level.isInsideStructure(feature, x, y, z);
    }
}
