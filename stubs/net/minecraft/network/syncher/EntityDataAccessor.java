// Stand-in (not the game's code) of EntityDataAccessor: newest name of its line. See README.md.
package net.minecraft.network.syncher;

/** Key of one synced entry. Instances made here are DataParameter. */
public class EntityDataAccessor<T> {
    /**
     * Equality is by object here; the game's compares ids.
     */
    private final int id;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "<entity data: " + id + ">";
    }
}
