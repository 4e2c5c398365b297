// Stand-in (not the game's code) of DataParameter: older name, extends EntityDataAccessor. See README.md.
package net.minecraft.network.datasync;

public class DataParameter<T> extends net.minecraft.network.syncher.EntityDataAccessor<T> {
    public DataParameter(int id, net.minecraft.network.syncher.EntityDataSerializer<T> serializer) {
        super(id, serializer);
    }
}
