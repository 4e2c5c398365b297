/*
 * Builds a small bird from six boxes on a 32 by 32 texture and poses it each frame from the
 * entity's look angles, age and walk. The constructor makes the parts and hangs five of them on
 * the body. The parts list hands only the body to the drawing code. The pose method only turns
 * parts, so it has to run before drawing for the pose to show.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityCrow;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Small bird: a body with the head, wings and legs hung from it, so drawing the body draws the
 * whole crow.
 */
@OnlyIn(Dist.CLIENT)
public class ModelCrow<T> extends SegmentedModel<EntityCrow> {
    /**
     * The five other parts hang from the body, so their rotation points below are offsets from the
     * body's point (0, 19, 0), not from the model origin.
     */
    public ModelRenderer body;
    public ModelRenderer head;
    public ModelRenderer leftWing;
    public ModelRenderer rightWing;
    public ModelRenderer leftLeg;
    public ModelRenderer rightLeg;

    public ModelCrow() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 19.0F, 0.0F);
        this.body.func_228301_a_(-2.0F, -2.0F, -3.0F, 4.0F, 4.0F, 6.0F, 0.0F);
        this.head = new ModelRenderer(this, 0, 10);
        this.head.func_78793_a(0.0F, -1.0F, -3.0F);
        this.head.func_228301_a_(-1.5F, -2.5F, -3.0F, 3.0F, 3.0F, 3.0F, 0.0F);
        this.leftWing = new ModelRenderer(this, 20, 0);
        this.leftWing.func_78793_a(2.0F, -1.0F, -2.0F);
        this.leftWing.func_228301_a_(0.0F, 0.0F, 0.0F, 1.0F, 3.0F, 5.0F, 0.0F);
        this.rightWing = new ModelRenderer(this, 20, 0);
        this.rightWing.func_78793_a(-2.0F, -1.0F, -2.0F);
        // The right wing's box runs from -1 to 0, so it reaches outward from its point at x -2,
        // mirroring the left wing's box from 0 to 1 at x 2. Both wings read the same texture patch
        // at 20, 0.
        this.rightWing.func_228301_a_(-1.0F, 0.0F, 0.0F, 1.0F, 3.0F, 5.0F, 0.0F);
        this.leftLeg = new ModelRenderer(this, 16, 16);
        this.leftLeg.func_78793_a(1.0F, 2.0F, 0.0F);
        this.leftLeg.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F);
        this.rightLeg = new ModelRenderer(this, 16, 16);
        this.rightLeg.func_78793_a(-1.0F, 2.0F, 0.0F);
        this.rightLeg.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F);
        this.body.func_78792_a(this.head);
        this.body.func_78792_a(this.leftWing);
        this.body.func_78792_a(this.rightWing);
        this.body.func_78792_a(this.leftLeg);
        this.body.func_78792_a(this.rightLeg);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelCrow<>(), 32, 32);
    }

    /**
     * Listing the head, wings or legs here as well would draw them a second time, placed from the
     * model origin rather than from the body.
     */
    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.body);
    }

    @Override
    public void func_225597_a_(EntityCrow entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Look angles come in degrees and parts turn in radians, so a 90 degree yaw becomes π/2,
        // about 1.571.
        this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        // The wings beat in opposite directions, about three times a second.
        float flap = MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.3F;
        this.leftWing.field_78808_h = -flap;
        this.rightWing.field_78808_h = flap;
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // Adding π puts the right leg half a stride behind the left: at limbSwing 0 and full
        // limbSwingAmount the left leg turns 1.4 rad and the right -1.4 rad.
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
    }
}
