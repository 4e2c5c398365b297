// Stand-in (not the game's code) of EntitySize: older name, extends EntityDimensions. See README.md.
package net.minecraft.entity;

public class EntitySize extends net.minecraft.world.entity.EntityDimensions {
    public EntitySize(float width, float height, boolean fixed) {
        super(width, height, fixed);
    }
}
