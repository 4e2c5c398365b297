// Stand-in (not the game's code) of RecordItem: newest name of its line. See README.md.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

/** A music disc: the sound it plays (looked up when asked for). */
public class RecordItem extends net.minecraft.item.Item {
    private final Supplier<? extends SoundEvent> sound;

    /** Forge's constructor: the sound is a supplier, as it is registered after the item. */
    public RecordItem(int analogOutput, Supplier<? extends SoundEvent> sound, Item.Properties properties) {
        super(properties);
        this.sound = sound;
    }

    /** getSound */
    public SoundEvent m_43050_() {
        return sound.get();
    }

    /** useOn: on a jukebox without a record, the record goes in and its sound plays; one is used up. */
    @Override
    public net.minecraft.world.InteractionResult standInUseOn(net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        net.minecraft.world.level.Level level = player.m_20193_();
        net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof net.minecraft.world.level.block.JukeboxBlock)
                || state.m_61143_(net.minecraft.world.level.block.JukeboxBlock.f_54254_)) {
            return net.minecraft.world.InteractionResult.PASS;
        }
        if (!level.f_46443_) {
            // Only the block state changes; the game also stores the disc in the jukebox.
            level.m_46597_(pos, state.m_61124_(net.minecraft.world.level.block.JukeboxBlock.f_54254_, true));
            level.m_5594_(null, pos, m_43050_(), net.minecraft.sounds.SoundSource.RECORDS, 4.0F, 1.0F);
            player.m_21120_(hand).m_41774_(1);
        }
        return net.minecraft.world.InteractionResult.m_19078_(level.f_46443_);
    }

}
