// Stand-in (not the game's code) of WorldEvent: an event about one level, posted on the game bus.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {
    private final net.minecraft.world.level.LevelAccessor world;

    public WorldEvent(net.minecraft.world.level.LevelAccessor world) {
        this.world = world;
    }

    public net.minecraft.world.IWorld getWorld() {
        return (net.minecraft.world.IWorld) world;
    }

    /** A level has been loaded (created or read) and is about to be used. */
    public static class Load extends WorldEvent {
        public Load(net.minecraft.world.level.LevelAccessor world) {
            super(world);
        }
    }
}
