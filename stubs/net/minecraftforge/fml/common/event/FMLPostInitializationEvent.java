// Stand-in of the 1.12 loader's life-cycle event, fired by StandInLoader.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent {
    public FMLPostInitializationEvent(String modId) {
        super(modId);
    }
}
