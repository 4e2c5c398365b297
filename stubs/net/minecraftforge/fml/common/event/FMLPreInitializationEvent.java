// Stand-in of the 1.12 loader's life-cycle event, fired by StandInLoader.
package net.minecraftforge.fml.common.event;

/**
 * This stub lacks the 1.12 getters for the suggested config file and the config directory.
 */
public class FMLPreInitializationEvent extends FMLEvent {
    public FMLPreInitializationEvent(String modId) {
        super(modId);
    }
}
