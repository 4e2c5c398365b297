// Stand-in (not the game's code) of ModelBase (1.12): older name, extends the 1.16 EntityModel. See README.md.
package net.minecraft.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/**
 * A 1.12 model drawn by a later renderer: preparing calls setLivingAnimations, posing calls
 * setRotationAngles (and keeps the entity and angles), drawing calls render with them, its parts
 * and GlStateManager's matrix calls drawing into the renderer's pose stack and buffer.
 */
public abstract class ModelBase<T extends net.minecraft.world.entity.Entity> extends net.minecraft.client.renderer.entity.model.EntityModel<T> {
    private T entity;
    private final float[] angles = new float[5];

    @Override
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        if (entity instanceof net.minecraft.entity.EntityLivingBase living) {
            func_78086_a(living, limbSwing, limbSwingAmount, partialTick);
        }
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.entity = entity;
        angles[0] = limbSwing;
        angles[1] = limbSwingAmount;
        angles[2] = ageInTicks;
        angles[3] = netHeadYaw;
        angles[4] = headPitch;
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, 0.0625F, (net.minecraft.entity.Entity) entity);
    }

    @Override
    public void func_225598_a_(MatrixStack pose, IVertexBuilder out, int light, int overlay, float red, float green, float blue, float alpha) {
        pose.func_227860_a_();
        GlStateManager.standInCurrent(pose, out, light, overlay);
        try {
            func_78088_a((net.minecraft.entity.Entity) entity, angles[0], angles[1], angles[2], angles[3], angles[4], 0.0625F);
        } finally {
            GlStateManager.standInCurrent(null, null, 0, 0);
            pose.func_227865_b_();
        }
    }

    // render
    public void func_78088_a(net.minecraft.entity.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    // setRotationAngles
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,
            net.minecraft.entity.Entity entity) {
    }

    // setLivingAnimations
    public void func_78086_a(net.minecraft.entity.EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }
}
