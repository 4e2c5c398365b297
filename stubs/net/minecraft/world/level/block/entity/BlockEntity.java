// Stand-in (not the game's code) of BlockEntity: newest name of its line. See README.md.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The data a block keeps beside its state: its type, level and position, saved to and loaded from
 * NBT (the 1.16 names func_189515_b, func_230337_a_). The remove callback: the stand-in calls the
 * newest name (m_7651_), whose default calls the 1.16 name (func_145843_s), which does the work; an
 * override of either name takes part.
 */
public abstract class BlockEntity {
    /** world (1.16 name) */
    protected net.minecraft.world.World field_145850_b;
    /** worldPosition (1.18 name); set together with field_174879_c */
    protected net.minecraft.util.math.BlockPos f_58858_;
    /** pos (1.16 name) */
    protected net.minecraft.util.math.BlockPos field_174879_c;

    private final BlockEntityType<?> type;

    /**
     * The state is not kept here, and the setBlockState below is empty too, unlike the game's
     * block entity, which stores it.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        setPos(pos);
    }

    private void setPos(BlockPos pos) {
        net.minecraft.util.math.BlockPos p = pos == null || pos instanceof net.minecraft.util.math.BlockPos
                ? (net.minecraft.util.math.BlockPos) pos
                : new net.minecraft.util.math.BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        this.f_58858_ = p;
        this.field_174879_c = p;
    }

    // ---- type, level, position, state

    /** setLevel */
    public void m_142339_(Level level) {
        this.field_145850_b = (net.minecraft.world.World) level;
    }

    /** setWorldAndPos (1.16 name): for block entities made without a position. */
    public void func_226984_a_(Level level, BlockPos pos) {
        m_142339_(level);
        setPos(pos);
    }

    /** getBlockPos */
    public net.minecraft.util.math.BlockPos m_58899_() {
        return f_58858_ != null ? f_58858_ : field_174879_c;
    }

    /** setBlockState */
    public void m_155250_(BlockState state) {
    }

    // ---- changed / removed

    /** setChanged: newest name; calls markDirty. */
    public void m_6596_() {
        func_70296_d();
    }

    /** markDirty (1.16 name): the data changed (nothing keeps the mark here). */
    public void func_70296_d() {
    }

    /** setRemoved: newest name (the level calls it); calls remove. */
    public void m_7651_() {
        func_145843_s();
    }

    /** remove (1.16 name) */
    public void func_145843_s() {
    }

    // ---- save and load

    /** write (1.16 name): the type's id and the position. */
    public net.minecraft.nbt.CompoundNBT func_189515_b(net.minecraft.nbt.CompoundNBT tag) {
        Object id = type == null ? null : type.getRegistryName();
        // A type with no registry name writes no id here; the game throws instead.
        if (id != null) {
            tag.m_128359_("id", id.toString());
        }
        net.minecraft.util.math.BlockPos pos = m_58899_();
        if (pos != null) {
            tag.m_128405_("x", pos.m_123341_());
            tag.m_128405_("y", pos.m_123342_());
            tag.m_128405_("z", pos.m_123343_());
        }
        return tag;
    }

    /** read (1.16 name): the position, when the tag has one. */
    public void func_230337_a_(net.minecraft.block.BlockState state, net.minecraft.nbt.CompoundNBT tag) {
        if (tag.m_128441_("x") && tag.m_128441_("y") && tag.m_128441_("z")) {
            setPos(new net.minecraft.util.math.BlockPos(tag.m_128451_("x"), tag.m_128451_("y"), tag.m_128451_("z")));
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + m_58899_();
    }
}
