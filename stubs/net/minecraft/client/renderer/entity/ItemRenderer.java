// Stand-in (not the game's code) of ItemRenderer: newest name of its line. See README.md.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Draws an item stack as a flat square (one 16x16x1 cube in model units, centred on the pose) with
 * the item's texture (NAMESPACE:textures/item/PATH.png); an empty stack draws nothing.
 */
public class ItemRenderer {
    private static final net.minecraft.client.model.geom.ModelPart FLAT = new net.minecraft.client.model.geom.ModelPart()
            .func_228300_a_(-8.0F, -8.0F, -0.5F, 16.0F, 16.0F, 1.0F);

    protected ItemRenderer() {
    }

    // renderItem
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int light, int overlay, MatrixStack pose,
            IRenderTypeBuffer buffers) {
        if (stack.m_41619_()) {
            return;
        }
        ResourceLocation item = stack.m_41720_().getRegistryName();
        ResourceLocation texture = new ResourceLocation(item.m_135827_(), "textures/item/" + item.m_135815_() + ".png");
        FLAT.func_228308_a_(pose, buffers.getBuffer(RenderType.standIn("item_entity_translucent", texture)), light, overlay);
    }

    // renderItem held by an entity
    public void func_229109_a_(net.minecraft.world.entity.LivingEntity entity, ItemStack stack, ItemCameraTransforms.TransformType transform,
            boolean leftHand, MatrixStack pose, IRenderTypeBuffer buffers, net.minecraft.world.level.Level level, int light, int overlay) {
        // Entity, hand, level and transform are ignored; the game's item model applies its display
        // transform and left-hand mirroring.
        func_229110_a_(stack, transform, light, overlay, pose, buffers);
    }
}
