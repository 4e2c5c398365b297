// Stand-in (not the game's code) of VillagerRenderer: a villager drawn as a plain humanoid (1.16 and 1.18 name). See README.md.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public class VillagerRenderer extends MobRenderer<net.minecraft.world.entity.npc.Villager, net.minecraft.client.model.HumanoidModel<net.minecraft.world.entity.npc.Villager>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/villager/villager.png");

    public VillagerRenderer(EntityRendererProvider.Context context) {
        super(context, new net.minecraft.client.renderer.entity.model.BipedModel<>(0.0F, 0.0F, 64, 64), 0.5F);
    }

    /**
     * Ignores resources and adds no layers, unlike the game's renderer, which adds profession,
     * head and held-item layers.
     */
    public VillagerRenderer(EntityRendererManager manager, net.minecraft.resources.IReloadableResourceManager resources) {
        super(manager, new net.minecraft.client.renderer.entity.model.BipedModel<>(0.0F, 0.0F, 64, 64), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(net.minecraft.world.entity.npc.Villager entity) {
        return TEXTURE;
    }
}
