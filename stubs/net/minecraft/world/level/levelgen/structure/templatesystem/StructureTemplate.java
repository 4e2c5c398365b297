// Stand-in (not the game's code) of StructureTemplate: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

// A structure file: blocks at template-relative positions (data markers are structure blocks
// whose NBT has mode "DATA" and a "metadata" string). A template the project lacks is an empty
// placeholder. No entities; block states are placed as stored (not turned with the rotation).
public class StructureTemplate {
    private final List<net.minecraft.world.gen.feature.template.Template.BlockInfo> blocks = new ArrayList<>();
    private net.minecraft.util.math.BlockPos size = new net.minecraft.util.math.BlockPos(0, 0, 0);

    public StructureTemplate() {
    }

    // Stand-in: adds a block at a template-relative position; the size grows to hold it.
    public void addBlock(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, net.minecraft.nbt.CompoundTag nbt) {
        blocks.add(new net.minecraft.world.gen.feature.template.Template.BlockInfo(pos, state, nbt));
        size = new net.minecraft.util.math.BlockPos(Math.max(size.m_123341_(), pos.m_123341_() + 1),
                Math.max(size.m_123342_(), pos.m_123342_() + 1), Math.max(size.m_123343_(), pos.m_123343_() + 1));
    }

    // Stand-in: adds a data marker (a structure block in DATA mode) with that metadata.
    public void addDataMarker(net.minecraft.core.BlockPos pos, String metadata) {
        net.minecraft.nbt.NBTTagCompound nbt = new net.minecraft.nbt.NBTTagCompound();
        nbt.m_128359_("mode", "DATA");
        nbt.m_128359_("metadata", metadata);
        addBlock(pos, net.minecraft.world.level.block.Blocks.f_50677_.m_49966_(), nbt);
    }

    // Stand-in: the stored blocks, template-relative.
    public List<net.minecraft.world.gen.feature.template.Template.BlockInfo> blocks() {
        return Collections.unmodifiableList(blocks);
    }

    // calculateRelativePosition: a template position turned by the settings' mirror and
    // rotation about their pivot
    public static net.minecraft.util.math.BlockPos m_74563_(StructurePlaceSettings settings, net.minecraft.core.BlockPos pos) {
        return transform(pos, settings.m_74401_(), settings.m_74404_(), settings.m_74407_());
    }

    static net.minecraft.util.math.BlockPos transform(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Mirror mirror,
            net.minecraft.world.level.block.Rotation rotation, net.minecraft.core.BlockPos pivot) {
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        switch (mirror.name()) {
            case "LEFT_RIGHT" -> z = -z;
            case "FRONT_BACK" -> x = -x;
            default -> { }
        }
        int px = pivot.m_123341_();
        int pz = pivot.m_123343_();
        int dx = x - px;
        int dz = z - pz;
        // Looking down, with +x east and +z south: clockwise takes north (-z) to east (+x).
        return switch (rotation.name()) {
            case "CLOCKWISE_90" -> new net.minecraft.util.math.BlockPos(px - dz, y, pz + dx);
            case "CLOCKWISE_180" -> new net.minecraft.util.math.BlockPos(px - dx, y, pz - dz);
            case "COUNTERCLOCKWISE_90" -> new net.minecraft.util.math.BlockPos(px + dz, y, pz - dx);
            default -> new net.minecraft.util.math.BlockPos(x, y, z);
        };
    }

    // getBoundingBox: the box the template covers when placed at pos with these settings
    public net.minecraft.util.math.MutableBoundingBox m_74633_(StructurePlaceSettings settings, net.minecraft.core.BlockPos pos) {
        net.minecraft.util.math.BlockPos a = m_74563_(settings, new net.minecraft.util.math.BlockPos(0, 0, 0));
        net.minecraft.util.math.BlockPos b = m_74563_(settings, new net.minecraft.util.math.BlockPos(
                Math.max(size.m_123341_() - 1, 0), Math.max(size.m_123342_() - 1, 0), Math.max(size.m_123343_() - 1, 0)));
        return new net.minecraft.util.math.MutableBoundingBox(a.m_123341_() + pos.m_123341_(), a.m_123342_() + pos.m_123342_(),
                a.m_123343_() + pos.m_123343_(), b.m_123341_() + pos.m_123341_(), b.m_123342_() + pos.m_123342_(), b.m_123343_() + pos.m_123343_());
    }

    public net.minecraft.util.math.MutableBoundingBox func_215388_b(StructurePlaceSettings settings, net.minecraft.core.BlockPos pos) {
        return m_74633_(settings, pos);
    }

    // filterBlocks: the blocks of that block, at their placed positions (relative to the world)
    public List<net.minecraft.world.gen.feature.template.Template.BlockInfo> m_74603_(net.minecraft.core.BlockPos pos, StructurePlaceSettings settings,
            net.minecraft.world.level.block.Block block) {
        return filterBlocks(pos, settings, block, true);
    }

    public List<net.minecraft.world.gen.feature.template.Template.BlockInfo> func_215381_a(net.minecraft.core.BlockPos pos, StructurePlaceSettings settings,
            net.minecraft.world.level.block.Block block) {
        return filterBlocks(pos, settings, block, true);
    }

    // filterBlocks: placed positions where placed is true, else the template positions
    public List<net.minecraft.world.gen.feature.template.Template.BlockInfo> filterBlocks(net.minecraft.core.BlockPos pos, StructurePlaceSettings settings,
            net.minecraft.world.level.block.Block block, boolean placed) {
        List<net.minecraft.world.gen.feature.template.Template.BlockInfo> list = new ArrayList<>();
        for (net.minecraft.world.gen.feature.template.Template.BlockInfo info : blocks) {
            // Unlike the game, blocks outside the settings' bounding box are not left out.
            if (info.f_74676_.m_60734_() != block) continue;
            net.minecraft.core.BlockPos at = placed ? m_74563_(settings, info.f_74675_).m_141952_(pos) : info.f_74675_;
            list.add(new net.minecraft.world.gen.feature.template.Template.BlockInfo(at, info.f_74676_,
                    info.f_74677_ == null ? null : info.f_74677_.m_6426_()));
        }
        return list;
    }

    // The blocks at their placed positions after the settings' processors (dropped ones left out).
    public List<net.minecraft.world.gen.feature.template.Template.BlockInfo> processBlockInfos(net.minecraft.world.level.LevelReader level,
            net.minecraft.core.BlockPos pos, net.minecraft.core.BlockPos pivot, StructurePlaceSettings settings) {
        List<net.minecraft.world.gen.feature.template.Template.BlockInfo> list = new ArrayList<>();
        for (net.minecraft.world.gen.feature.template.Template.BlockInfo info : blocks) {
            StructureBlockInfo current = new net.minecraft.world.gen.feature.template.Template.BlockInfo(
                    m_74563_(settings, info.f_74675_).m_141952_(pos), info.f_74676_, info.f_74677_ == null ? null : info.f_74677_.m_6426_());
            for (StructureProcessor processor : settings.m_74411_()) {
                current = processor.m_7382_(level, pos, pivot, info, current, settings);
                if (current == null) break;
            }
            if (current != null) list.add(net.minecraft.world.gen.feature.template.Template.BlockInfo.of(current));
        }
        return list;
    }

    // placeInWorld: sets the processed blocks that fall inside the settings' box (all if none).
    // An empty template places nothing and gives false.
    public boolean m_74536_(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.core.BlockPos pos, net.minecraft.core.BlockPos pivot,
            StructurePlaceSettings settings, Random random, int flags) {
        if (blocks.isEmpty()) return false;
        net.minecraft.world.level.levelgen.structure.BoundingBox box = settings.m_74409_();
        for (net.minecraft.world.gen.feature.template.Template.BlockInfo info : processBlockInfos(level, pos, pivot, settings)) {
            if (box != null && !box.m_71051_(info.f_74675_)) continue;
            // The NBT is not applied here; the game loads it into the placed block entity.
            level.m_7731_(info.f_74675_, info.f_74676_, flags);
        }
        return true;
    }

    // 1.12 getDataBlocks: the data markers' metadata by placed position
    public java.util.Map<net.minecraft.util.math.BlockPos, String> func_186258_a(net.minecraft.core.BlockPos pos, StructurePlaceSettings settings) {
        java.util.Map<net.minecraft.util.math.BlockPos, String> markers = new java.util.LinkedHashMap<>();
        for (net.minecraft.world.gen.feature.template.Template.BlockInfo info : filterBlocks(pos, settings, net.minecraft.world.level.block.Blocks.f_50677_, true)) {
            if (info.f_74677_ != null && "DATA".equals(info.f_74677_.m_128461_("mode"))) {
                markers.put(new net.minecraft.util.math.BlockPos(info.f_74675_), info.f_74677_.m_128461_("metadata"));
            }
        }
        return markers;
    }

    // 1.12 addBlocksToWorld, about the template's own corner
    public void func_186253_b(net.minecraft.world.World world, net.minecraft.core.BlockPos pos, StructurePlaceSettings settings) {
        m_74536_((net.minecraft.world.level.ServerLevelAccessor) world, pos, pos, settings, world.field_73012_v, 2);
    }

    // 1.12 transformedSize: the size with x and z swapped by a quarter turn
    public net.minecraft.util.math.BlockPos func_186257_a(net.minecraft.util.Rotation rotation) {
        return rotation == net.minecraft.util.Rotation.CLOCKWISE_90 || rotation == net.minecraft.util.Rotation.COUNTERCLOCKWISE_90
                ? new net.minecraft.util.math.BlockPos(size.m_123343_(), size.m_123342_(), size.m_123341_()) : size;
    }

    // One block of a template: position, state and (for block entities and markers) NBT.
    public static class StructureBlockInfo {
        public final net.minecraft.util.math.BlockPos f_74675_;
        public final net.minecraft.block.BlockState f_74676_;
        public final net.minecraft.nbt.NBTTagCompound f_74677_;
        public final net.minecraft.util.math.BlockPos field_186242_a;
        public final net.minecraft.nbt.NBTTagCompound field_186244_c;

        public StructureBlockInfo(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, net.minecraft.nbt.CompoundTag nbt) {
            this.f_74675_ = pos instanceof net.minecraft.util.math.BlockPos p ? p : new net.minecraft.util.math.BlockPos(pos);
            this.f_74676_ = (net.minecraft.block.BlockState) state;
            this.f_74677_ = nbt == null ? null : net.minecraft.nbt.CompoundTag.view(nbt);
            this.field_186242_a = f_74675_;
            this.field_186244_c = f_74677_;
        }

        @Override
        public String toString() {
            return "StructureBlockInfo[" + f_74675_ + ", " + f_74676_ + ", " + f_74677_ + "]";
        }
    }
}
