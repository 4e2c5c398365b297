// Stand-in (not the game's code) of StructurePlaceSettings: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

// How a template is placed: rotation and mirror about a pivot, an optional box that clips the
// placed blocks, and the processors each block goes through. The 1.16 setters are on
// PlacementSettings (they return it for chaining).
public class StructurePlaceSettings {
    private net.minecraft.world.level.block.Rotation rotation = net.minecraft.world.level.block.Rotation.NONE;
    private net.minecraft.world.level.block.Mirror mirror = net.minecraft.world.level.block.Mirror.NONE;
    private net.minecraft.util.math.BlockPos pivot = new net.minecraft.util.math.BlockPos(0, 0, 0);
    private boolean ignoreEntities;
    private net.minecraft.world.level.levelgen.structure.BoundingBox boundingBox;
    private final List<StructureProcessor> processors = new ArrayList<>();

    public StructurePlaceSettings() {
    }

    // copy
    public StructurePlaceSettings m_74374_() {
        net.minecraft.world.gen.feature.template.PlacementSettings copy = new net.minecraft.world.gen.feature.template.PlacementSettings();
        copy.copyFrom(this);
        return copy;
    }

    protected void copyFrom(StructurePlaceSettings other) {
        this.rotation = other.rotation;
        this.mirror = other.mirror;
        this.pivot = other.pivot;
        this.ignoreEntities = other.ignoreEntities;
        this.boundingBox = other.boundingBox;
        this.processors.clear();
        this.processors.addAll(other.processors);
    }

    // setMirror
    public StructurePlaceSettings m_74377_(net.minecraft.world.level.block.Mirror mirror) {
        this.mirror = mirror;
        return this;
    }

    // setRotation
    public StructurePlaceSettings m_74379_(net.minecraft.world.level.block.Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    // setRotationPivot
    public StructurePlaceSettings m_74385_(net.minecraft.core.BlockPos pivot) {
        this.pivot = new net.minecraft.util.math.BlockPos(pivot);
        return this;
    }

    // setIgnoreEntities
    public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
        this.ignoreEntities = ignoreEntities;
        return this;
    }

    // setBoundingBox (null: no clipping)
    public StructurePlaceSettings m_74381_(net.minecraft.world.level.levelgen.structure.BoundingBox box) {
        this.boundingBox = box;
        return this;
    }

    // addProcessor
    public StructurePlaceSettings m_74383_(StructureProcessor processor) {
        this.processors.add(processor);
        return this;
    }

    // clearProcessors
    public StructurePlaceSettings m_74394_() {
        this.processors.clear();
        return this;
    }

    // getRotation
    public net.minecraft.world.level.block.Rotation m_74404_() {
        return rotation;
    }

    // getMirror
    public net.minecraft.world.level.block.Mirror m_74401_() {
        return mirror;
    }

    // getRotationPivot
    public net.minecraft.util.math.BlockPos m_74407_() {
        return pivot;
    }

    // getBoundingBox (may be null)
    public net.minecraft.world.level.levelgen.structure.BoundingBox m_74409_() {
        return boundingBox;
    }

    // 1.12 getBoundingBox (may be null)
    public net.minecraft.world.level.levelgen.structure.BoundingBox func_186213_g() {
        return boundingBox;
    }

    // getProcessors
    public List<StructureProcessor> m_74411_() {
        return processors;
    }

    // 1.16 getRotation / getMirror (the 1.16 enums)
    public net.minecraft.util.Rotation func_186215_c() {
        return net.minecraft.util.Rotation.valueOf(rotation.name());
    }

    public net.minecraft.util.Mirror func_186212_b() {
        return net.minecraft.util.Mirror.valueOf(mirror.name());
    }

    @Override
    public String toString() {
        return "PlaceSettings[" + rotation + ", " + mirror + ", pivot " + pivot + ", box " + boundingBox + ", " + processors.size() + " processors]";
    }
}
