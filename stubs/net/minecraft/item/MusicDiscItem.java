// Stand-in (not the game's code) of MusicDiscItem: older name, extends RecordItem. See README.md.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

public class MusicDiscItem extends net.minecraft.world.item.RecordItem {
    public MusicDiscItem(int analogOutput, Supplier<? extends SoundEvent> sound, net.minecraft.world.item.Item.Properties properties) {
        super(analogOutput, sound, properties);
    }
}
