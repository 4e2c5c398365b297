// Stand-in (not the game's code) of EntityDataSerializers: newest name of its line. See README.md.
package net.minecraft.network.syncher;

/** The serializers the mod names, under both generations' names (same objects). */
public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<Integer>() {
    };
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<Boolean>() {
    };
    public static final EntityDataSerializer<net.minecraft.nbt.CompoundTag> f_135042_ = new EntityDataSerializer<net.minecraft.nbt.CompoundTag>() {
    };

    public static final EntityDataSerializer<Integer> field_187192_b = f_135028_;
    public static final EntityDataSerializer<Boolean> field_187198_h = f_135035_;
    public static final EntityDataSerializer<net.minecraft.nbt.CompoundNBT> field_192734_n = new EntityDataSerializer<net.minecraft.nbt.CompoundNBT>() {
    };
}
