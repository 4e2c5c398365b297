// Stand-in (not the game's code) of LayerHeldItem (1.12): extends LayerRenderer. See README.md.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Draws what the entity holds: the main hand's stack in the right hand, the off hand's in the left, at
 * the end of the humanoid model's arm as it is posed, with the client's item renderer.
 */
public class LayerHeldItem<T extends LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends LayerRenderer<T, M> {
    public LayerHeldItem(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent) {
        super(parent);
    }

    @Override
    public void func_225628_a_(MatrixStack pose, IRenderTypeBuffer buffers, int light, T entity, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (func_215332_c() instanceof HumanoidModel<?> model) {
            drawHeld(entity, entity.m_21205_(), model.field_178723_h, false, pose, buffers, light);
            drawHeld(entity, entity.m_21206_(), model.field_178724_i, true, pose, buffers, light);
        }
    }

    private void drawHeld(T entity, ItemStack stack, net.minecraft.client.model.geom.ModelPart arm, boolean left, MatrixStack pose,
            IRenderTypeBuffer buffers, int light) {
        if (stack.m_41619_()) {
            return;
        }
        pose.func_227860_a_();
        arm.m_104299_(pose);
        // down the arm to the hand
        pose.func_227861_a_(0.0D, 0.625D, 0.0D);
        Minecraft.func_71410_x().func_175599_af().func_229109_a_(entity, stack, left ? ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND
                : ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, left, pose, buffers, null, light, OverlayTexture.field_229196_a_);
        pose.func_227865_b_();
    }
}
