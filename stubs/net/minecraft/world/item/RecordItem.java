// Stand-in (not the game's code) of RecordItem: newest name of its line. See README.md.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

/** A music disc: its comparator value and the sound it plays (looked up when asked for). */
public class RecordItem extends net.minecraft.item.Item {
    private final int analogOutput;
    private final Supplier<? extends SoundEvent> sound;

    /** Forge's constructor: the sound is a supplier, as it is registered after the item. */
    public RecordItem(int analogOutput, Supplier<? extends SoundEvent> sound, Item.Properties properties) {
        super(properties);
        this.analogOutput = analogOutput;
        this.sound = sound;
    }

    /** getAnalogOutput */
    public int m_43051_() {
        return analogOutput;
    }

}
