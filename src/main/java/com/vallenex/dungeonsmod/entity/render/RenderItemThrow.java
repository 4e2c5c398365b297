/*
 * Draws a thrown item entity as its item in ground display mode, swinging it around a point while
 * it faces along its interpolated yaw. On each frame the entity's rotation angle becomes an offset
 * on a small circle. The pose is pushed, turned, shifted, scaled and spun, then the item is drawn,
 * with a second copy for stacks of more than 32. The pose is popped at the end, and a nested
 * factory supplies the client's item renderer.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.projectile.EntityItemThrow;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

@OnlyIn(Dist.CLIENT)
public class RenderItemThrow extends SpriteRenderer<EntityItemThrow> {

    public RenderItemThrow(EntityRendererManager renderManagerIn, ItemRenderer itemRenderer) {
        super(renderManagerIn, itemRenderer);
    }

    /**
     * This replaces the sprite renderer's drawing entirely. Super is never called, so only the
     * item drawn here appears.
     */
    @Override
    public void func_225623_a_(EntityItemThrow entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        float offsetX, offsetY, degrees;
        degrees = entityIn.getRotationAnimation(partialTicks);
        float offset = 0.25F;
        // With a radius of 0.25 the offsets trace a circle that passes through the origin. At 0
        // degrees both are 0, at 90 degrees both are 0.25, and at 180 degrees x is 0 and y is 0.5.
        offsetX = offset * MathHelper.func_76126_a((float) Math.toRadians(degrees));
        offsetY = offset * (1 - MathHelper.func_76134_b((float) Math.toRadians(degrees)));
        matrixStackIn.func_227860_a_();
        // The yaw is interpolated between its previous and current values by the partial tick, and
        // 270 degrees are subtracted before the turn about the vertical axis.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 270));
        matrixStackIn.func_227861_a_(offsetX, offsetY, 0.0D);
        matrixStackIn.func_227862_a_(2.5F, 2.5F, 2.5F);
        // The spin about the z axis comes last, so it acts in the already turned, shifted and
        // scaled frame.
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(degrees));
        int count = entityIn.getItemStack().func_190916_E();

        Minecraft.func_71410_x().func_175599_af().func_229110_a_(entityIn.func_184543_l(), ItemCameraTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);

        // Stacks of more than 32 get a second copy drawn 0.05 further along each axis of the
        // current frame. Stacks of 32 or fewer are drawn once.
        if(count > 32){
            matrixStackIn.func_227861_a_(0.05F, 0.05F, 0.05F);
            Minecraft.func_71410_x().func_175599_af().func_229110_a_(entityIn.func_184543_l(), ItemCameraTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
        }

        // This pop matches the push above. Without it, these transforms would carry over into
        // whatever is drawn next with the same stack.
        matrixStackIn.func_227865_b_();
    }

    public static class RenderFactory implements IRenderFactory<EntityItemThrow> {

        @Override
        public EntityRenderer<EntityItemThrow> createRenderFor(EntityRendererManager manager) {
            return new RenderItemThrow(manager, Minecraft.func_71410_x().func_175599_af());
        }
    }
}
