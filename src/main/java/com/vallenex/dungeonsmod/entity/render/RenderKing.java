/*
 * Draws the king boss as a biped enlarged 2.5 times, with one fixed texture. The pre-render hook
 * raises the model and flags the model as sitting while the king rests, and lowers it slightly
 * otherwise. The rotation hook overwrites the king's yaw and pitch so it bobs while it waits for a
 * sacrifice. A nested factory creates the renderer for Forge.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.model.ModelKing;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderKing extends BipedRenderer<EntityKing, ModelKing> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/king.png");

    public RenderKing(EntityRendererManager rendermanagerIn) {
        super(rendermanagerIn, new ModelKing(0.0f), 0.5F);

    }

    @Override
    protected void func_225620_a_(EntityKing entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        matrixStackIn.func_227862_a_(2.5F, 2.5F, 2.5F);
        // Both shifts come after the 2.5 scale, so they are multiplied by it: resting lifts the
        // model 0.35 * 2.5 = 0.875, and any other state lowers it 0.1 * 2.5 = 0.25. The sitting
        // flag is only ever set to true in this method.
        if(entitylivingbaseIn.isResting()){
            field_77045_g.field_217113_d = true;
            matrixStackIn.func_227861_a_(0.0D, 0.35D, 0.0D);
        }else{
            matrixStackIn.func_227861_a_(0.0D, -0.1D, 0.0D);
        }
    }

    @Override
    public ResourceLocation func_110775_a(EntityKing entity) {
        return TEXTURES;
    }

    @Override
    protected void func_225621_a_(EntityKing entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);

        // The pitch swings between -40 and 0 degrees as the sine of the tick time moves from -1 to
        // 1, so a sine of 0 gives -20. Yaw is pinned to 0, and both are written to the king's own
        // fields after super has run.
        if(entityLiving.isWaitingSacrifice()){
            float sinFrom = MathHelper.func_76126_a(ageInTicks + partialTicks) * 20.0F;
            entityLiving.field_70177_z = 0;
            entityLiving.field_70125_A = sinFrom - 20F;
        }
    }

    public static class RenderFactory implements IRenderFactory<EntityKing> {

        @Override
        public EntityRenderer<EntityKing> createRenderFor(EntityRendererManager manager) {
            return new RenderKing(manager);
        }
    }

}
