/*
 * Draws the anthermite mob with its model, one fixed texture and an extra sugar layer, and
 * provides a nested factory that Forge calls to build the renderer. While the entity reports that
 * it has sugar, the rotation hook overwrites the entity's yaw and pitch on every frame, so it
 * sways up and down while facing a fixed direction.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.vallenex.dungeonsmod.entity.layers.LayerSugarItem;
import com.vallenex.dungeonsmod.entity.model.ModelAnthermite;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderAnthermite extends MobRenderer<EntityAnthermite, ModelAnthermite<EntityAnthermite>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/anthermite/anthermite.png");

    public RenderAnthermite(EntityRendererManager rendermanagerIn) {
        super(rendermanagerIn, new ModelAnthermite<EntityAnthermite>(), 0.5F);
        // The layer is added once, when the renderer is built, and is then drawn over the base
        // model for every anthermite this renderer handles.
        this.func_177094_a(new LayerSugarItem<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(EntityAnthermite entity) {
        return TEXTURES;
    }

    @Override
    protected void func_225621_a_(EntityAnthermite entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);

        // The sine of the tick time plus the partial tick runs from -1 to 1, so the pitch swings
        // between -10 and 30 degrees. For example, a sine of 0.5 gives 10 + 10 = 20. Yaw is pinned
        // to 0. Both values are written to the entity's own fields after super has already run.
        if(entityLiving.haveSugar()){
            float sinFrom = MathHelper.func_76126_a(ageInTicks + partialTicks) * 20.0F;
            entityLiving.field_70177_z = 0;
            entityLiving.field_70125_A = sinFrom + 10F;
        }
    }

    public static class RenderFactory implements IRenderFactory<EntityAnthermite> {

        @Override
        public EntityRenderer<EntityAnthermite> createRenderFor(EntityRendererManager manager) {
            return new RenderAnthermite(manager);
        }
    }

}
