// Stand-in (not the game's code) of EntityType: older name, extends EntityType. See README.md.
package net.minecraft.entity;

public class EntityType<T extends net.minecraft.world.entity.Entity> extends net.minecraft.world.entity.EntityType<T> {
    public EntityType(net.minecraft.world.entity.EntityType.WorldFactory<T> factory, net.minecraft.world.entity.MobCategory category,
            net.minecraft.world.entity.EntityDimensions dimensions, boolean fireImmune, String builtName) {
        super(factory, category, dimensions, fireImmune, builtName);
    }
}
