/*
 * Draws the iron slime boss with a model built with argument 16, one fixed texture and an extra
 * layer. Both its shadow and its vertical placement follow the entity's phase. Before each render
 * the shadow grows with the phase, and the pre-render hook raises the model further the lower the
 * phase is. A nested factory creates the renderer for Forge.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.layers.LayerIronSlime;
import com.vallenex.dungeonsmod.entity.model.ModelIronSlime;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderIronSlime extends MobRenderer<EntityIronSlime, ModelIronSlime<EntityIronSlime>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/ironslime.png");
    public RenderIronSlime(EntityRendererManager rendermanagerIn) {
        super(rendermanagerIn, new ModelIronSlime<EntityIronSlime>(16), 0.5F);
        this.func_177094_a(new LayerIronSlime(this));
    }

    @Override
    public void func_225623_a_(EntityIronSlime entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // The shadow radius is set on this renderer before super draws, at 0.75 per phase, so
        // phase 4 gives 3.0. Because one renderer serves every iron slime, each render overwrites
        // the value for the entity being drawn.
        field_76989_e = (0.25F * entityIn.getPhase()) * 3.0F;
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    protected void func_225620_a_(EntityIronSlime entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);

        // The nested checks add their lifts together. Phase 5 or above gets none, phase 4 gets
        // 0.25, phase 3 gets 0.5, phase 2 gets 0.75, and phase 1 or below gets 0.25 * 3 + 0.38 =
        // 1.13, all applied after super has set up the pose.
        if(entitylivingbaseIn.getPhase() <= 5){
            if(entitylivingbaseIn.getPhase() <= 4){
                matrixStackIn.func_227861_a_(0.0F, 0.25F, 0.0F);
                if(entitylivingbaseIn.getPhase() <= 3){
                    matrixStackIn.func_227861_a_(0.0F, 0.25F, 0.0F);
                    if(entitylivingbaseIn.getPhase() <= 2){
                        matrixStackIn.func_227861_a_(0.0F, 0.25F, 0.0F);
                        if(entitylivingbaseIn.getPhase() <= 1){
                            matrixStackIn.func_227861_a_(0.0F, 0.38F, 0.0F);
                        }
                    }
                }
            }
        }
    }

    @Override
    public ResourceLocation func_110775_a(EntityIronSlime entity) {
        return TEXTURES;
    }

    public static class RenderFactory implements IRenderFactory<EntityIronSlime> {

        @Override
        public EntityRenderer<EntityIronSlime> createRenderFor(EntityRendererManager manager) {
            return new RenderIronSlime(manager);
        }
    }
}
