// Stand-in (not the game's code) of RedstoneLampBlock: newest name of its line. See README.md.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** A lamp: lit or not (off when placed). */
public class RedstoneLampBlock extends net.minecraft.block.Block {
    /** LIT (1.18 name) */
    public static final BooleanProperty f_55654_ = BooleanProperty.m_61465_("lit");
    /** LIT (1.16 name): the same property */
    public static final BooleanProperty field_196502_a = f_55654_;

    public RedstoneLampBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55654_);
    }
}
