// Stand-in (not the game's code) of PlayerRenderer: a player drawn as a plain humanoid, by skin model. See README.md.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingRenderer<net.minecraft.world.entity.player.Player,
        net.minecraft.client.model.HumanoidModel<net.minecraft.world.entity.player.Player>> {
    private final ResourceLocation skin;

    public PlayerRenderer(EntityRendererManager manager, boolean slim) {
        super(manager, new net.minecraft.client.renderer.entity.model.BipedModel<>(0.0F, 0.0F, 64, 64), 0.5F);
        this.skin = new ResourceLocation(slim ? "textures/entity/alex.png" : "textures/entity/steve.png");
    }

    @Override
    public ResourceLocation func_110775_a(net.minecraft.world.entity.player.Player entity) {
        // This is always the default skin for the model, where the game's renderer uses the
        // player's own skin.
        return skin;
    }
}
