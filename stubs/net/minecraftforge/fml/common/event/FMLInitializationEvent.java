// Stand-in of the 1.12 loader's life-cycle event, fired by StandInLoader.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLEvent {
    public FMLInitializationEvent(String modId) {
        super(modId);
    }
}
