// Stand-in (not the game's code) of BlockEntity: newest name of its line. See README.md.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The data a block keeps beside its state: its type, level and position, saved to and loaded from
 * NBT. Save/load/remove callbacks: the stand-in calls the newest name (m_183515_, m_142466_,
 * m_7651_), whose default calls the 1.16 name (func_189515_b, func_230337_a_, func_145843_s),
 * which does the work; an override of either name takes part.
 */
public abstract class BlockEntity {
    /** level (1.18 name); set together with field_145850_b */
    protected net.minecraft.world.World f_58857_;
    /** world (1.16 name) */
    protected net.minecraft.world.World field_145850_b;
    /** worldPosition (1.18 name); set together with field_174879_c */
    protected net.minecraft.util.math.BlockPos f_58858_;
    /** pos (1.16 name) */
    protected net.minecraft.util.math.BlockPos field_174879_c;

    private final BlockEntityType<?> type;
    private net.minecraft.block.BlockState blockState;
    private boolean removed;
    private boolean changed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        setPos(pos);
        this.blockState = (net.minecraft.block.BlockState) state;
    }

    private void setPos(BlockPos pos) {
        net.minecraft.util.math.BlockPos p = pos == null || pos instanceof net.minecraft.util.math.BlockPos
                ? (net.minecraft.util.math.BlockPos) pos
                : new net.minecraft.util.math.BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        this.f_58858_ = p;
        this.field_174879_c = p;
    }

    // ---- type, level, position, state

    /** getType */
    public net.minecraft.tileentity.TileEntityType<?> m_58903_() {
        return (net.minecraft.tileentity.TileEntityType<?>) type;
    }

    /** getType (1.16 name) */
    public net.minecraft.tileentity.TileEntityType<?> func_200662_C() {
        return m_58903_();
    }

    /** getLevel */
    public net.minecraft.world.World m_58904_() {
        return f_58857_ != null ? f_58857_ : field_145850_b;
    }

    /** getWorld (1.16 name) */
    public net.minecraft.world.World func_145831_w() {
        return m_58904_();
    }

    /** hasLevel */
    public boolean m_58898_() {
        return m_58904_() != null;
    }

    /** setLevel */
    public void m_142339_(Level level) {
        this.f_58857_ = (net.minecraft.world.World) level;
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

    /** getPos (1.16 name) */
    public net.minecraft.util.math.BlockPos func_174877_v() {
        return m_58899_();
    }

    /** getBlockState: the state it was made for, else the one in its level. */
    public net.minecraft.block.BlockState m_58900_() {
        if (blockState == null && m_58898_() && m_58899_() != null) {
            blockState = m_58904_().m_8055_(m_58899_());
        }
        return blockState;
    }

    /** getBlockState (1.16 name) */
    public net.minecraft.block.BlockState func_195044_w() {
        return m_58900_();
    }

    /** setBlockState */
    public void m_155250_(BlockState state) {
        this.blockState = (net.minecraft.block.BlockState) state;
    }

    // ---- changed / removed

    /** setChanged: newest name; calls markDirty. */
    public void m_6596_() {
        func_70296_d();
    }

    /** markDirty (1.16 name): the data changed and must be saved. */
    public void func_70296_d() {
        changed = true;
    }

    /** setRemoved: newest name (the level calls it); calls remove. */
    public void m_7651_() {
        func_145843_s();
    }

    /** remove (1.16 name) */
    public void func_145843_s() {
        removed = true;
    }

    /** isRemoved */
    public boolean m_58901_() {
        return removed;
    }

    /** isRemoved (1.16 name) */
    public boolean func_145837_r() {
        return m_58901_();
    }

    /** clearRemoved */
    public void m_6339_() {
        removed = false;
    }

    // ---- save and load

    /** saveAdditional: newest name; calls write. */
    protected void m_183515_(CompoundTag tag) {
        func_189515_b(CompoundTag.view(tag));
    }

    /** write (1.16 name): the type's id and the position. */
    public net.minecraft.nbt.CompoundNBT func_189515_b(net.minecraft.nbt.CompoundNBT tag) {
        Object id = type == null ? null : type.getRegistryName();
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

    /** saveWithFullMetadata: a new tag with everything the block entity saves. */
    public net.minecraft.nbt.NBTTagCompound m_187480_() {
        net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
        m_183515_(tag);
        return tag;
    }

    /** load: newest name; calls read. */
    public void m_142466_(CompoundTag tag) {
        func_230337_a_(m_58900_(), CompoundTag.view(tag));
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
