// Stand-in (not the game's code) of RenderLayer: newest name of its line. See README.md.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A layer drawn over a living entity after its model. The renderer calls render under the 1.18 name,
 * which calls the 1.16 name that the layers of that generation override; that calls the 1.12 name
 * (doRenderLayer), with the pose and buffers made GlStateManager's frame and the parent's texture bound.
 */
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> parent;

    public RenderLayer(RenderLayerParent<T, M> parent) {
        this.parent = parent;
    }

    // render
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        func_225628_a_((MatrixStack) pose, (IRenderTypeBuffer) buffers, light, entity, limbSwing, limbSwingAmount, partialTicks,
                ageInTicks, netHeadYaw, headPitch);
    }

    /**
     * In the game this method is abstract. Here it binds the parent's texture and calls
     * doRenderLayer.
     */
    public void func_225628_a_(MatrixStack pose, IRenderTypeBuffer buffers, int light, T entity, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        GlStateManager.standInFrame(pose, buffers, light);
        GlStateManager.standInBind(func_229139_a_(entity));
        try {
            func_177141_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, 0.0625F);
        } finally {
            GlStateManager.standInFrame(null, null, 0);
        }
    }

    // doRenderLayer (1.12)
    public void func_177141_a(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
            float headPitch, float scale) {
    }

    // getParentModel
    public M func_215332_c() {
        return parent.func_217764_d();
    }

    // getTextureLocation: the parent renderer's texture for the entity
    protected ResourceLocation func_229139_a_(T entity) {
        return parent.func_110775_a(entity);
    }
}
