// Stand-in (not the game's code) of EntityDataSerializer. See README.md.
package net.minecraft.network.syncher;

/** Kind of value a synced entry holds (values are stored as given; nothing is sent). */
public interface EntityDataSerializer<T> {
}
