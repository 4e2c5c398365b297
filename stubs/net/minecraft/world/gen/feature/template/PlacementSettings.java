// Stand-in (not the game's code) of PlacementSettings: older name, extends StructurePlaceSettings. See README.md.
package net.minecraft.world.gen.feature.template;

// The 1.16 setters live here so that they return PlacementSettings for 1.16 chains.
public class PlacementSettings extends net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings {
    public PlacementSettings() {
    }

    // Stand-in: a PlacementSettings with the same state (itself if it is one).
    public static PlacementSettings of(net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings settings) {
        if (settings == null || settings instanceof PlacementSettings) return (PlacementSettings) settings;
        PlacementSettings copy = new PlacementSettings();
        copy.copyFrom(settings);
        return copy;
    }

    // copy
    public PlacementSettings func_186217_a() {
        return (PlacementSettings) m_74374_();
    }

    // setIgnoreEntities
    public PlacementSettings func_186222_a(boolean ignoreEntities) {
        m_74392_(ignoreEntities);
        return this;
    }

    // setRotation
    public PlacementSettings func_186220_a(net.minecraft.util.Rotation rotation) {
        m_74379_(net.minecraft.world.level.block.Rotation.valueOf(rotation.name()));
        return this;
    }

    // setMirror
    public PlacementSettings func_186214_a(net.minecraft.util.Mirror mirror) {
        m_74377_(net.minecraft.world.level.block.Mirror.valueOf(mirror.name()));
        return this;
    }

    // setCenterOffset (the rotation pivot)
    public PlacementSettings func_207665_a(net.minecraft.core.BlockPos pivot) {
        m_74385_(pivot);
        return this;
    }

    // setBoundingBox (null: no clipping)
    public PlacementSettings func_186223_a(net.minecraft.world.level.levelgen.structure.BoundingBox box) {
        m_74381_(box);
        return this;
    }

    // addProcessor
    public PlacementSettings func_215222_a(net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor processor) {
        m_74383_(processor);
        return this;
    }

}
