// Stand-in (not the game's code) of Packet. See README.md.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
