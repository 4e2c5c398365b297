package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Floating ghost: a head over a body, the arms reaching forward. The body bobs up and down over
 * time.
 */
@OnlyIn(Dist.CLIENT)
public class ModelHaunter<T> extends EntityModel<EntityHaunter> {
    public ModelRenderer body;
    public ModelRenderer head;
    public ModelRenderer leftArm;
    public ModelRenderer rightArm;

    public ModelHaunter() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.body = new ModelRenderer(this, 0, 16);
        // The y of 4 holds only until the first func_225597_a_ call, which rewrites it as 4 plus a
        // sine between -1 and 1.
        this.body.func_78793_a(0.0F, 4.0F, 0.0F);
        this.body.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
        this.leftArm = new ModelRenderer(this, 40, 16);
        this.leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
        this.leftArm.func_228301_a_(-1.0F, -1.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F);
        this.rightArm = new ModelRenderer(this, 40, 16);
        this.rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.rightArm.func_228301_a_(-1.0F, -1.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F);
        // The head and arms are children of body, so its bob carries them along and only body
        // needs drawing.
        this.body.func_78792_a(this.head);
        this.body.func_78792_a(this.leftArm);
        this.body.func_78792_a(this.rightArm);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelHaunter<>(), 64, 64);
    }

    @Override
    public void func_225597_a_(EntityHaunter entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees to radians: a 45° yaw becomes about 0.785.
        this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        // The arms reach forward, and the whole ghost bobs by one unit every 63 ticks or so.
        this.leftArm.field_78795_f = -(float) Math.PI / 2.0F + MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.1F;
        // Subtracting the term the left arm adds makes the arms sway in opposite directions, each
        // within ±0.1 rad of -π/2.
        this.rightArm.field_78795_f = -(float) Math.PI / 2.0F - MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.1F;
        // The pivot moves between 3 and 5. It follows a sine where the arms use a cosine, so the
        // bob runs a quarter cycle apart from the arm sway.
        this.body.field_78797_d = 4.0F + MathHelper.func_76126_a(ageInTicks * 0.1F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        renderAll(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws the body and everything hung from it; LayerHaunter's second pass calls it too.
     */
    public void renderAll(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
