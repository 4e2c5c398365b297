// Stand-in (not the game's code) of JukeboxBlock. See README.md.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** A jukebox: whether it holds a record (RecordItem puts one in; the record itself is not kept). */
public class JukeboxBlock extends net.minecraft.block.Block {
    /** HAS_RECORD */
    public static final BooleanProperty f_54254_ = BooleanProperty.m_61465_("has_record");

    public JukeboxBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_54254_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54254_);
    }
}
