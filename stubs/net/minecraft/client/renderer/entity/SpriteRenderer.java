// Stand-in (not the game's code) of SpriteRenderer: older name, extends ThrownItemRenderer. See README.md.
package net.minecraft.client.renderer.entity;

public class SpriteRenderer<T extends net.minecraft.world.entity.Entity & net.minecraft.world.entity.projectile.ItemSupplier>
        extends ThrownItemRenderer<T> {
    public SpriteRenderer(EntityRendererManager manager, net.minecraft.client.renderer.ItemRenderer itemRenderer) {
        this(manager, itemRenderer, 1.0F, false);
    }

    public SpriteRenderer(EntityRendererManager manager, net.minecraft.client.renderer.ItemRenderer itemRenderer, float scale, boolean fullBright) {
        super(manager, itemRenderer, scale, fullBright);
    }
}
