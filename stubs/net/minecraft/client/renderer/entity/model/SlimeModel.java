// Stand-in (not the game's code) of SlimeModel (1.16): older name, extends SlimeModel. See README.md.
package net.minecraft.client.renderer.entity.model;

public class SlimeModel<T extends net.minecraft.world.entity.Entity> extends net.minecraft.client.model.SlimeModel<T> {
    public SlimeModel(int size) {
        super(size);
    }
}
