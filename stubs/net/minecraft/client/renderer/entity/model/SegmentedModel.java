// Stand-in (not the game's code) of SegmentedModel (1.16): older name, extends ListModel. See README.md.
package net.minecraft.client.renderer.entity.model;

public abstract class SegmentedModel<T extends net.minecraft.world.entity.Entity> extends net.minecraft.client.model.ListModel<T> {
}
