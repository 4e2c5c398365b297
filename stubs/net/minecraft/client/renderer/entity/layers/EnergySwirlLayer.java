// Stand-in (not the game's code) of EnergySwirlLayer: newest name of its line. See README.md.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PowerableMob;

/**
 * While the entity is powered, draws the layer's model (posed as the parent's) with its texture
 * scrolled by the time (energy swirl). The layer names its model, texture and scroll (1.16 names).
 */
public abstract class EnergySwirlLayer<T extends Entity & PowerableMob, M extends EntityModel<T>> extends LayerRenderer<T, M> {
    public EnergySwirlLayer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent) {
        super(parent);
    }

    @Override
    public void func_225628_a_(MatrixStack pose, IRenderTypeBuffer buffers, int light, T entity, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.m_7090_()) {
            float time = entity.field_70173_aa + partialTicks;
            EntityModel<T> model = func_225635_b_();
            func_215332_c().func_217111_a(model);
            model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
            model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Neither scroll offset is wrapped here, while the game's layer takes both modulo 1.
            RenderType type = RenderType.func_228636_a_(func_225633_a_(), func_225634_a_(time), time * 0.01F);
            // The game's layer always uses the no-overlay value here.
            int overlay = entity instanceof net.minecraft.world.entity.LivingEntity living
                    ? LivingEntityRenderer.func_229117_c_(living, 0.0F) : net.minecraft.client.renderer.texture.OverlayTexture.field_229196_a_;
            model.m_7695_(pose, buffers.m_6299_(type), light, overlay, 0.5F, 0.5F, 0.5F, 1.0F);
        }
    }

    // xOffset of the scroll at this time
    protected abstract float func_225634_a_(float time);

    // the texture
    protected abstract ResourceLocation func_225633_a_();

    // the model
    protected abstract EntityModel<T> func_225635_b_();
}
