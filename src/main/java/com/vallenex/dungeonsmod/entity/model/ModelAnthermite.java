/*
 * Builds a client-only segmented model of a creature with a head, a rear body section and six
 * two-part legs, all hung directly or indirectly under bodyCenter. The constructor sets each
 * part's box, pivot and resting angles, then links the parts into a tree. func_225601_a_ hands
 * back only bodyCenter, so the whole tree is reached through that one root. Each frame,
 * func_225597_a_ aims the head from the look angles and swings the six upper leg parts about y in
 * two opposite-phase groups, and each lower leg part follows its upper part as a child.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelAnthermite<T> extends SegmentedModel<EntityAnthermite> {
    /**
     * Each *leg1 part becomes a child of bodyCenter and each *leg2 part a child of one *leg1 part;
     * left2leg2_1 is the lower part hung under right2leg1.
     */
    public ModelRenderer bodyCenter;
    public ModelRenderer left1leg1;
    public ModelRenderer head;
    public ModelRenderer bodyBack;
    public ModelRenderer left2leg1;
    public ModelRenderer left3leg1;
    public ModelRenderer right1leg1;
    public ModelRenderer right2leg1;
    public ModelRenderer right3leg1;
    public ModelRenderer left1leg2;
    public ModelRenderer left2leg2;
    public ModelRenderer left3leg2;
    public ModelRenderer right1leg2;
    public ModelRenderer left2leg2_1;
    public ModelRenderer right3leg2;

    public ModelAnthermite() {
        // This 64 by 32 texture size matches the size createBodyLayer passes with the instance, so
        // the texture offsets given to each ModelRenderer below resolve against the same sheet.
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.left2leg1 = new ModelRenderer(this, 0, 10);
        this.left2leg1.func_78793_a(1.5F, 0.8F, 0.8F);
        this.left2leg1.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F);
        this.setRotateAngle(left2leg1, 0.0F, 0.18203785F, -1.9198622F);
        this.left1leg2 = new ModelRenderer(this, 0, 0);
        // Lower leg pivots sit at y 3 inside the upper part, whose 4-high box spans y -0.5 to 3.5,
        // so the joint is near the upper part's far end and this z angle bends the leg there.
        this.left1leg2.func_78793_a(0.0F, 3.0F, 0.0F);
        this.left1leg2.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F);
        this.setRotateAngle(left1leg2, 0.0F, 0.0F, 1.3089969F);
        this.head = new ModelRenderer(this, 32, 18);
        this.head.func_78793_a(0.0F, -1.0F, -2.0F);
        this.head.func_228301_a_(-3.0F, -3.5F, -5.0F, 6.0F, 4.0F, 6.0F, 0.0F);
        // This resting x angle lasts only until func_225597_a_ runs, which overwrites the head's x
        // and y every frame.
        this.setRotateAngle(head, 0.5009095F, 0.0F, 0.0F);
        this.bodyCenter = new ModelRenderer(this, 6, 12);
        this.bodyCenter.func_78793_a(0.0F, 20.0F, 0.0F);
        this.bodyCenter.func_228301_a_(-1.5F, -1.5F, -2.0F, 3.0F, 3.0F, 6.0F, 0.0F);
        this.setRotateAngle(bodyCenter, -0.18203785F, 0.0F, 0.0F);
        this.right2leg1 = new ModelRenderer(this, 0, 10);
        this.right2leg1.func_78793_a(-1.5F, 0.8F, 0.8F);
        this.right2leg1.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F);
        this.setRotateAngle(right2leg1, -3.1415927F, 0.18203785F, -1.2217305F);
        this.left2leg2_1 = new ModelRenderer(this, 0, 0);
        this.left2leg2_1.func_78793_a(0.0F, 3.0F, 0.0F);
        this.left2leg2_1.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F);
        this.setRotateAngle(left2leg2_1, 0.0F, 0.0F, 1.1780972F);
        this.right3leg2 = new ModelRenderer(this, 0, 0);
        this.right3leg2.func_78793_a(0.0F, 3.0F, 0.0F);
        this.right3leg2.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F);
        this.setRotateAngle(right3leg2, 0.0F, 0.0F, 1.1838568F);
        this.bodyBack = new ModelRenderer(this, 32, 0);
        this.bodyBack.func_78793_a(0.0F, 0.0F, 3.5F);
        this.bodyBack.func_228301_a_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 8.0F, 0.0F);
        this.setRotateAngle(bodyBack, 0.091106184F, 0.0F, 0.0F);
        this.right3leg1 = new ModelRenderer(this, 0, 10);
        this.right3leg1.func_78793_a(-1.5F, 0.8F, 2.5F);
        this.right3leg1.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F);
        this.setRotateAngle(right3leg1, 2.7925267F, 0.34906584F, -1.2217305F);
        this.left1leg1 = new ModelRenderer(this, 0, 10);
        this.left1leg1.func_78793_a(1.5F, 0.8F, -1.0F);
        this.left1leg1.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F);
        this.setRotateAngle(left1leg1, -0.5235988F, 0.0F, -1.833643F);
        this.left3leg1 = new ModelRenderer(this, 0, 10);
        this.left3leg1.func_78793_a(1.5F, 0.8F, 2.5F);
        this.left3leg1.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F);
        this.setRotateAngle(left3leg1, 0.34906584F, 0.34906584F, -1.9198622F);
        this.left3leg2 = new ModelRenderer(this, 0, 0);
        this.left3leg2.func_78793_a(0.0F, 3.0F, 0.0F);
        this.left3leg2.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F);
        this.setRotateAngle(left3leg2, 0.0F, 0.0F, 1.1838568F);
        this.right1leg2 = new ModelRenderer(this, 0, 0);
        this.right1leg2.func_78793_a(0.0F, 3.0F, 0.0F);
        this.right1leg2.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F);
        this.setRotateAngle(right1leg2, 0.0F, 0.0F, 1.3089969F);
        this.right1leg1 = new ModelRenderer(this, 0, 10);
        this.right1leg1.func_78793_a(-1.5F, 0.8F, -1.0F);
        this.right1leg1.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F);
        this.setRotateAngle(right1leg1, -2.6179938F, 0.0F, -1.3089969F);
        this.left2leg2 = new ModelRenderer(this, 0, 0);
        this.left2leg2.func_78793_a(0.0F, 3.0F, 0.0F);
        this.left2leg2.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F);
        this.setRotateAngle(left2leg2, 0.0F, 0.0F, 1.1780972F);
        // Parts are created above in no tree order; these links alone build the tree, so they must
        // come after every part exists. Rotating an upper leg carries its lower part with it.
        this.bodyCenter.func_78792_a(this.left2leg1);
        this.left1leg1.func_78792_a(this.left1leg2);
        this.bodyCenter.func_78792_a(this.head);
        this.bodyCenter.func_78792_a(this.right2leg1);
        this.right2leg1.func_78792_a(this.left2leg2_1);
        this.right3leg1.func_78792_a(this.right3leg2);
        this.bodyCenter.func_78792_a(this.bodyBack);
        this.bodyCenter.func_78792_a(this.right3leg1);
        this.bodyCenter.func_78792_a(this.left1leg1);
        this.bodyCenter.func_78792_a(this.left3leg1);
        this.left3leg1.func_78792_a(this.left3leg2);
        this.right1leg1.func_78792_a(this.right1leg2);
        this.bodyCenter.func_78792_a(this.right1leg1);
        this.left2leg1.func_78792_a(this.left2leg2);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelAnthermite<>(), 64, 32);
    }

    /**
     * Helper to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(bodyCenter);
    }

    @Override
    public void func_225597_a_(EntityAnthermite entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Look angles arrive in degrees and are multiplied by π/180 to give radians, e.g. a
        // headPitch of 30 becomes about 0.524.
        this.head.field_78795_f = (float) (headPitch * (Math.PI / 180.0));
        this.head.field_78796_g = (float) (netHeadYaw * (Math.PI / 180.0));
        float limbSwingChanged = limbSwing * 1.5F;
        float limbSwingAmountChanged = limbSwingAmount * 1.0F;

        // Only the upper legs' y angle changes; their x and z keep the constructor's values.
        // right1, right3 and left2 use the plain cosine, the others add π and so move opposite.
        // E.g. limbSwing 2 and amount 0.5 give limbSwingChanged 3, so right1leg1 gets cos(3)·0.5 ≈
        // -0.495 and left1leg1 ≈ +0.495. The added constants equal each leg's constructor y angle,
        // so at zero amount the legs sit at rest.
        this.right1leg1.field_78796_g = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged + (0.00F);
        this.right2leg1.field_78796_g = MathHelper.func_76134_b(limbSwingChanged + (float) Math.PI) * limbSwingAmountChanged + 0.18203785F;
        this.right3leg1.field_78796_g = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged + 0.34906584F;

        this.left1leg1.field_78796_g = MathHelper.func_76134_b(limbSwingChanged + (float) Math.PI) * limbSwingAmountChanged + (0.00F);
        this.left2leg1.field_78796_g = MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged + 0.18203785F;
        this.left3leg1.field_78796_g = MathHelper.func_76134_b(limbSwingChanged + (float) Math.PI) * limbSwingAmountChanged + 0.34906584F;
    }

    @Override
    public void func_212843_a_(EntityAnthermite entityIn, float limbSwing, float limbSwingAmount, float partialTick) 
    {
        // Adds nothing of its own; all per-frame posing of this model happens in func_225597_a_.
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
    }
}
