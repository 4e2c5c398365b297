/*
 * Builds a segmented model on a 256 by 256 texture, rooted at body2, running forward through body1
 * to headTop and body12, and backward as a nested chain body3, body4, body5, tail1, tail2, tail3,
 * with extra 20 by 20 by 8 boxes hung on several segments. Each segment is a child of the one
 * before, so a y angle on one carries every later segment and the angles add up along the chain.
 * func_212843_a_ sways body3 to body5 from the entity's age. func_225597_a_ poses body1 and
 * headTop from the look angles, from func_225608_bj_() and from a finisher-attack pose. Both
 * methods write the y angles of body3 to body5, so whichever runs later in a frame decides them.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class ModelCrawler<T> extends SegmentedModel<EntityCrawler>
{
    public ModelRenderer body2;
    public ModelRenderer body3;
    public ModelRenderer body1;
    public ModelRenderer body21;
    public ModelRenderer body22;
    public ModelRenderer body4;
    public ModelRenderer body31;
    public ModelRenderer body32;
    public ModelRenderer body5;
    public ModelRenderer body41;
    public ModelRenderer body42;
    public ModelRenderer tail1;
    public ModelRenderer body51;
    public ModelRenderer body52;
    public ModelRenderer tail2;
    public ModelRenderer tail3;
    public ModelRenderer headTop;
    public ModelRenderer body12;

    /**
     * modelSize is passed as the last argument of every func_228301_a_ call, so one value inflates
     * all boxes alike; createBodyLayer forwards its scale here.
     */
    public ModelCrawler(float modelSize) {
        this.field_78090_t = 256;
        this.field_78089_u = 256;
        this.tail3 = new ModelRenderer(this, 128, 128);
        this.tail3.func_78793_a(0.0F, 0.0F, 8.0F);
        this.tail3.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F, modelSize);
        this.body42 = new ModelRenderer(this, 32, 0);
        this.body42.func_78793_a(0.0F, 0.0F, 17.0F);
        this.body42.func_228301_a_(-10.0F, -10.0F, -4.0F, 20.0F, 20.0F, 8.0F, modelSize);
        this.tail1 = new ModelRenderer(this, 128, 40);
        this.tail1.func_78793_a(0.0F, 0.0F, 24.0F);
        this.tail1.func_228301_a_(-6.0F, -6.0F, 0.0F, 12.0F, 12.0F, 8.0F, modelSize);
        this.body51 = new ModelRenderer(this, 32, 0);
        this.body51.func_78793_a(0.0F, 0.0F, 7.0F);
        this.body51.func_228301_a_(-10.0F, -10.0F, -4.0F, 20.0F, 20.0F, 8.0F, modelSize);
        this.body4 = new ModelRenderer(this, 160, 200);
        this.body4.func_78793_a(0.0F, 0.0F, 22.0F);
        this.body4.func_228301_a_(-8.0F, -8.0F, 0.0F, 16.0F, 16.0F, 24.0F, modelSize);
        this.setRotateAngle(body4, 0.0F, -0.5462881F, 0.0F);
        this.body1 = new ModelRenderer(this, 0, 181);
        this.body1.func_78793_a(0.0F, -0.0F, 0.0F);
        // This 45-deep box reaches forward to z -40.22, and headTop and body12 are pivoted at z
        // -40 and -20 along it, so tilting body1 swings both.
        this.body1.func_228301_a_(-8.0F, -7.9F, -40.22F, 16.0F, 16.0F, 45.0F, modelSize);
        this.setRotateAngle(body1, -1.0016445F, 0.0017453292F, 0.0F);
        this.body22 = new ModelRenderer(this, 32, 0);
        this.body22.func_78793_a(0.0F, 0.0F, 18.3F);
        this.body22.func_228301_a_(-10.0F, -10.0F, -4.0F, 20.0F, 20.0F, 8.0F, modelSize);
        this.body41 = new ModelRenderer(this, 32, 0);
        this.body41.func_78793_a(0.0F, 0.0F, 7.0F);
        this.body41.func_228301_a_(-10.0F, -10.0F, -4.0F, 20.0F, 20.0F, 8.0F, modelSize);
        this.headTop = new ModelRenderer(this, 0, 64);
        this.headTop.func_78793_a(0.0F, 0.0F, -40.0F);
        this.headTop.func_228301_a_(-10.0F, -8.0F, -16.5F, 20.0F, 16.0F, 24.0F, modelSize);
        this.setRotateAngle(headTop, 1.2292354F, 0.0F, 0.0F);
        this.body12 = new ModelRenderer(this, 0, 128);
        this.body12.func_78793_a(0.0F, 0.0F, -20.0F);
        this.body12.func_228301_a_(-10.0F, -10.0F, -10.0F, 20.0F, 20.0F, 20.0F, modelSize);
        this.body5 = new ModelRenderer(this, 160, 200);
        this.body5.func_78793_a(0.0F, 0.0F, 24.0F);
        this.body5.func_228301_a_(-8.0F, -8.0F, 0.0F, 16.0F, 16.0F, 24.0F, modelSize);
        this.setRotateAngle(body5, 0.0F, 0.63739425F, 0.0F);
        this.body21 = new ModelRenderer(this, 32, 0);
        this.body21.func_78793_a(0.0F, 0.0F, 0.9F);
        this.body21.func_228301_a_(-10.0F, -10.0F, 4.0F, 20.0F, 20.0F, 8.0F, modelSize);
        this.body32 = new ModelRenderer(this, 32, 0);
        this.body32.func_78793_a(0.0F, 0.0F, 16.0F);
        this.body32.func_228301_a_(-10.0F, -10.0F, -4.0F, 20.0F, 20.0F, 8.0F, modelSize);
        this.body3 = new ModelRenderer(this, 160, 200);
        this.body3.func_78793_a(0.0F, 0.0F, 26.0F);
        this.body3.func_228301_a_(-8.0F, -8.0F, -2.0F, 16.0F, 16.0F, 24.0F, modelSize);
        this.setRotateAngle(body3, 0.0F, 0.22759093F, 0.0F);
        this.body2 = new ModelRenderer(this, 160, 200);
        // Only the root body2 has a non-zero y pivot; its 14 places the whole tree, since every
        // other part is positioned relative to its parent.
        this.body2.func_78793_a(0.0F, 14.0F, 0.0F);
        this.body2.func_228301_a_(-8.0F, -8.0F, 0.0F, 16.0F, 16.0F, 24.0F, modelSize);
        this.body52 = new ModelRenderer(this, 32, 0);
        this.body52.func_78793_a(0.0F, 0.0F, 18.0F);
        this.body52.func_228301_a_(-10.0F, -10.0F, -4.0F, 20.0F, 20.0F, 8.0F, modelSize);
        this.body31 = new ModelRenderer(this, 32, 0);
        this.body31.func_78793_a(0.0F, 0.0F, 4.5F);
        this.body31.func_228301_a_(-10.0F, -10.0F, -4.0F, 20.0F, 20.0F, 8.0F, modelSize);
        this.tail2 = new ModelRenderer(this, 128, 80);
        this.tail2.func_78793_a(0.0F, 0.0F, 7.9F);
        this.tail2.func_228301_a_(-4.0F, -4.0F, 0.0F, 8.0F, 8.0F, 8.0F, modelSize);
        // body2 holds body1, body21, body22 and body3; body3 holds body31, body32 and body4; body4
        // holds body41, body42 and body5; body5 holds body51, body52 and tail1; tail1, tail2 and
        // tail3 form a chain.
        this.tail2.func_78792_a(this.tail3);
        this.body4.func_78792_a(this.body42);
        this.body5.func_78792_a(this.tail1);
        this.body5.func_78792_a(this.body51);
        this.body3.func_78792_a(this.body4);
        this.body2.func_78792_a(this.body1);
        this.body2.func_78792_a(this.body22);
        this.body4.func_78792_a(this.body41);
        this.body1.func_78792_a(this.headTop);
        this.body1.func_78792_a(this.body12);
        this.body4.func_78792_a(this.body5);
        this.body2.func_78792_a(this.body21);
        this.body3.func_78792_a(this.body32);
        this.body2.func_78792_a(this.body3);
        this.body5.func_78792_a(this.body52);
        this.body3.func_78792_a(this.body31);
        this.tail1.func_78792_a(this.tail2);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer(float scale) {
        return LayerDefinition.m_171565_(new ModelCrawler<>(scale), 256, 256);
    }

    /**
     * Returns only the root, since every other part hangs from body2 through the constructor's
     * links.
     */
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(body2);
    }

    /**
     * Overwrites all three angles at once, so code wanting to change a single axis, like the head
     * look code, must write that field after calling this.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(EntityCrawler entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // When func_225608_bj_() is true, body1 and headTop are zeroed. Otherwise the
        // constructor's resting angles are restored first, because an earlier frame may have
        // zeroed them or set the finisher pose.
        if (entityIn.func_225608_bj_()) {
            this.setRotateAngle(this.body1, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(this.headTop, 0.0F, 0.0F, 0.0F);
        } else {
            this.setRotateAngle(this.headTop, 1.2292354F, 0.0F, 0.0F);
            this.setRotateAngle(this.body1, -1.0016445F, 0.0017453292F, 0.0F);

            // Yaw is written to headTop's z angle and pitch to its y angle, both converted from
            // degrees, e.g. netHeadYaw 45 gives about 0.785. The x angle keeps 1.2292354.
            this.headTop.field_78808_h = (float) (netHeadYaw * (Math.PI / 180.0));
            this.headTop.field_78796_g = (float) (headPitch * (Math.PI / 180.0));
        }
        // This runs after the branch above and overrides it in either state. body2 is reset to
        // zero, and body3, body4 and body5 each get y 1; since they are nested, body5 ends up
        // turned 3 radians about y relative to body2.
        if (entityIn instanceof EntityCrawler && entityIn.isFinisherAttacking()) {
            this.setRotateAngle(this.headTop, 0.0F, -1.0F, 0.0F);
            this.setRotateAngle(this.body1, 0.0F, -1.0F, 0.0F);

            this.setRotateAngle(this.body2, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(this.body3, 0.0F, 1.0F, 0.0F);
            this.setRotateAngle(this.body4, 0.0F, 1.0F, 0.0F);
            this.setRotateAngle(this.body5, 0.0F, 1.0F, 0.0F);
        }
    }

    @Override
    public void func_212843_a_(EntityCrawler entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
        // Adding partialTick to field_70173_aa makes the sway advance smoothly between ticks,
        // independent of limb movement.
        float ageInTicks = (float)entityIn.field_70173_aa + partialTick;
        float limbSwingChanged = ageInTicks * 0.5F;
        if (!entityIn.func_225608_bj_()) {
            // body4 swings twice as far as body3 and opposite to it. E.g. at age 0 the cosine is
            // 1, giving body3 0.25, body4 -0.5 and body5 0.5, so body5 faces 0.25 relative to
            // body2. These values replace the constructor's y angles. While func_225608_bj_() is
            // true they are left as last written.
            this.body3.field_78796_g = MathHelper.func_76134_b(limbSwingChanged) * 1.0F * 0.25F;
            this.body4.field_78796_g = MathHelper.func_76134_b(limbSwingChanged) * -2.0F * 0.25F;
            this.body5.field_78796_g = MathHelper.func_76134_b(limbSwingChanged) * 2.0F * 0.25F;
        }
    }
}
