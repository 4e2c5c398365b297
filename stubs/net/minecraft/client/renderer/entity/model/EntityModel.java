// Stand-in (not the game's code) of EntityModel (1.16): older name, extends EntityModel. See README.md.
package net.minecraft.client.renderer.entity.model;

public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> extends net.minecraft.client.model.EntityModel<T> {
    protected EntityModel() {
    }
}
