// Stand-in (not the game's code) of ExplosionEvent: an explosion in a level, posted on the game bus.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
    private final net.minecraft.world.level.Level world;
    private final net.minecraft.world.level.Explosion explosion;

    public ExplosionEvent(net.minecraft.world.level.Level world, net.minecraft.world.level.Explosion explosion) {
        this.world = world;
        this.explosion = explosion;
    }

    public net.minecraft.world.World getWorld() {
        return (net.minecraft.world.World) world;
    }

    public net.minecraft.world.level.Explosion getExplosion() {
        return explosion;
    }

    /** Before the explosion does anything; cancelling stops it. */
    public static class Start extends ExplosionEvent {
        public Start(net.minecraft.world.level.Level world, net.minecraft.world.level.Explosion explosion) {
            super(world, explosion);
        }
    }
}
