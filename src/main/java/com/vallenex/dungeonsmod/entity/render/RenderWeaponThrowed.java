/*
 * Client-only renderer that draws a thrown item entity's stack as a spinning item that travels in
 * a small circle, and draws a second, offset copy for stacks larger than 32. All transforms are
 * applied between a push and a matching pop on the matrix stack, so none of them carries over to
 * later renders. The nested factory builds the renderer with the game's shared item renderer.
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
public class RenderWeaponThrowed extends SpriteRenderer<EntityItemThrow>
{
	public RenderWeaponThrowed(EntityRendererManager renderManagerIn, ItemRenderer itemRenderer) {
		super(renderManagerIn, itemRenderer);
	}
	
    public void func_225623_a_(EntityItemThrow entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
    {
        float rot = entityIn.getRotationAnimation(partialTicks);
        float amplitude = 0.25F;
        // px and py trace a circle of radius 0.25 centred at (0, 0.25): rot 0 gives (0, 0), rot 90
        // gives (0.25, 0.25), and rot 180 gives (0, 0.5).
        float px = amplitude*MathHelper.func_76126_a((float) Math.toRadians(rot));
        float py = amplitude*(1-MathHelper.func_76134_b((float) Math.toRadians(rot)));
        
        matrixStackIn.func_227860_a_();
        // Each transform acts in the frame left by the previous ones, so the circular offset is
        // applied in the plane after this yaw turn. The 2.5 scale comes after the offset, so the
        // offset itself is not scaled. The spin comes last, so the item turns about its own
        // centre.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 270.0F));
        matrixStackIn.func_227861_a_(px, py, 0.0D);
        matrixStackIn.func_227862_a_(2.5F, 2.5F, 2.5F);
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rot));
        int count = (entityIn.getItemStack().func_190916_E());

        Minecraft.func_71410_x().func_175599_af().func_229110_a_(entityIn.func_184543_l(),
        		ItemCameraTransforms.TransformType.GROUND,
        		packedLightIn,
        		OverlayTexture.field_229196_a_,
        		matrixStackIn, bufferIn);
		// Larger stacks get a second, slightly offset copy
		if(count>32) {
			// This shift comes after the 2.5 scale, so it moves the copy by 0.125 along each axis;
			// a stack of 33 draws twice, while a stack of 32 draws once.
			matrixStackIn.func_227861_a_(0.05F, 0.05F, 0.05F);
			Minecraft.func_71410_x().func_175599_af().func_229110_a_(entityIn.func_184543_l(),
			        		ItemCameraTransforms.TransformType.GROUND,
			        		packedLightIn,
			        		OverlayTexture.field_229196_a_,
			        		matrixStackIn, bufferIn);
		}
        matrixStackIn.func_227865_b_();
    }
    
    
    /**
     * Builds one renderer per call, passing it the game's item renderer.
     */
    public static class RenderFactory implements IRenderFactory<EntityItemThrow>
    {
        public EntityRenderer<EntityItemThrow> createRenderFor(EntityRendererManager manager)
        {
            return new RenderWeaponThrowed(manager, Minecraft.func_71410_x().func_175599_af());
        }
    }
}
