// Stand-in (not the game's code) of Block: newest name of its line. See README.md.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * A block type: its properties, its states (from the properties its createBlockStateDefinition
 * adds) and its default state. Every block made is kept in a list.
 */
public class Block extends net.minecraft.world.level.block.state.BlockBehaviour {
    private static final List<Block> ALL = new ArrayList<>();

    private final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.stateDefinition = builder.create((owner, values) -> new net.minecraft.block.BlockState(owner, values));
        m_49959_(stateDefinition.m_61090_());
        synchronized (ALL) {
            ALL.add(this);
        }
    }

    /** Every block made so far (vanilla and the mod's), in creation order. */
    public static List<Block> all() {
        synchronized (ALL) {
            return Collections.unmodifiableList(new ArrayList<>(ALL));
        }
    }

    /** createBlockStateDefinition: subclasses add their properties here. */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /** getStateDefinition */
    public StateDefinition<Block, BlockState> m_49965_() {
        return stateDefinition;
    }

    /** registerDefaultState */
    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    /** defaultBlockState */
    public final net.minecraft.block.BlockState m_49966_() {
        return (net.minecraft.block.BlockState) defaultState;
    }

    /** getDefaultState (1.16 name) */
    public final net.minecraft.block.BlockState func_176223_P() {
        return m_49966_();
    }

    /** getId: the number of a state (see stateById). */
    public static int m_49956_(BlockState state) {
        return state == null ? 0 : state.id();
    }

    /** getStateId (1.16 name) */
    public static int func_196246_j(BlockState state) {
        return m_49956_(state);
    }

    /** stateById: the state with that number, air's default state for an unknown number. */
    public static net.minecraft.block.BlockState m_49803_(int id) {
        net.minecraft.block.BlockState state = BlockState.byId(id);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    /** byItem: the block a block item places, air for other items. */
    public static Block m_49814_(net.minecraft.world.item.Item item) {
        return item instanceof net.minecraft.world.item.BlockItem blockItem ? blockItem.m_40614_() : Blocks.f_50016_;
    }

    /** getBlockFromItem (1.16 name) */
    public static Block func_149634_a(net.minecraft.world.item.Item item) {
        return m_49814_(item);
    }

    /** getDescriptionId: "block.<namespace>.<path>" */
    public String m_7705_() {
        Object name = getRegistryName();
        return name == null ? "block.unnamed" : "block." + name.toString().replace(':', '.');
    }

    /** getName */
    public net.minecraft.util.text.TranslationTextComponent m_49954_() {
        return new net.minecraft.util.text.TranslationTextComponent(m_7705_());
    }

    /** stepOn: an entity walks on the block. */
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
    }

    /** animateTick: client-side display ticks (particles). */
    public void m_7100_(BlockState state, Level level, BlockPos pos, Random random) {
    }

    /**
     * This gives the bare registry name, or the class name when unnamed, unlike the game, which
     * prints Block{namespace:path}.
     */
    @Override
    public String toString() {
        Object name = getRegistryName();
        return name != null ? name.toString() : getClass().getSimpleName();
    }
}
