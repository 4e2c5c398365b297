// Stand-in (not the game's code) of DataSerializers: older name, extends EntityDataSerializers. See README.md.
package net.minecraft.network.datasync;

public class DataSerializers extends net.minecraft.network.syncher.EntityDataSerializers {
}
