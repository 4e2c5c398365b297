/*
 * Builds and animates a pitcher plant model marked @OnlyIn(Dist.CLIENT). leafBot1 is the single
 * part returned for drawing, and the three leaves and the tongue are passed to it in the
 * constructor. func_212843_a_ sets the leaves' x angles outright from the entity's tick count.
 * func_225597_a_ writes the same angles, either replacing them from limbSwingAmount or adding a
 * small limb-driven term, depending on getEntityBinded(). Because both methods write the same
 * fields, which result is visible depends on their call order.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelPitcher<T> extends SegmentedModel<EntityPitcher> {

    public ModelRenderer leafBot1;
    public ModelRenderer leaf1;
    public ModelRenderer leaf2;
    public ModelRenderer leaf3;
    public ModelRenderer tongue;

    public ModelPitcher() {
        // The 64 by 64 texture size matches the pair that createBodyLayer passes.
        field_78090_t = 64;
        field_78089_u = 64;

        leaf1 = new ModelRenderer(this, 0, 0);
        leaf1.func_78793_a(0.0F, 0.0F, -3.5F);
        leaf1.func_228301_a_(-4.0F, -17.0F, -1.0F, 8.0F, 17.0F, 2.0F, 0.0F);
        // 0.6981317 is the leaves' rest pitch, and func_212843_a_ centres its sway on this same
        // value.
        setRotateAngle(leaf1, 0.6981317F, 0.0F, 0.0F);

        tongue = new ModelRenderer(this, 50, 5);
        tongue.func_78793_a(0.0F, 0.0F, 0.0F);
        tongue.func_228301_a_(-1.0F, -20.0F, -1.0F, 2.0F, 20.0F, 2.0F, 0.0F);

        leaf3 = new ModelRenderer(this, 0, 0);
        leaf3.func_78793_a(-3.0F, 0.0F, 1.5F);
        leaf3.func_228301_a_(-4.0F, -17.0F, -1.0F, 8.0F, 17.0F, 2.0F, 0.0F);
        // leaf2 and leaf3 take equal and opposite y angles and mirrored x positions (+3 and -3),
        // while leaf1 sits at z -3.5. This spreads the three identical leaves around the tongue.
        setRotateAngle(leaf3, 0.6981317F, 2.0943952F, 0.0F);

        leaf2 = new ModelRenderer(this, 0, 0);
        leaf2.func_78793_a(3.0F, 0.0F, 1.5F);
        leaf2.func_228301_a_(-4.0F, -17.0F, -1.0F, 8.0F, 17.0F, 2.0F, 0.0F);
        setRotateAngle(leaf2, 0.6981317F, -2.0943952F, 0.0F);

        leafBot1 = new ModelRenderer(this, 0, 28);
        leafBot1.func_78793_a(0.0F, 20.0F, 0.0F);
        leafBot1.func_228301_a_(-7.0F, 0.0F, -7.1F, 14.0F, 4.0F, 14.0F, 0.0F);
        setRotateAngle(leafBot1, 0.0F, 0.7853982F, 0.0F);
        // Every other part is handed to leafBot1 here, which is why func_225601_a_ lists only
        // leafBot1.
        leafBot1.func_78792_a(leaf1);
        leafBot1.func_78792_a(tongue);
        leafBot1.func_78792_a(leaf3);
        leafBot1.func_78792_a(leaf2);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelPitcher<>(), 64, 64);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.leafBot1);
    }

    @Override
    public void func_225597_a_(EntityPitcher entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float speedFactor = 1.5F;
        float movingDistance = 0.01F;

        float limbSwingChanged = limbSwing * speedFactor;
        // The 0.01 scale keeps the unbound nudge small: at limbSwingAmount 1.0, each leaf changes
        // by func_76134_b(limbSwing * 1.5) * 0.01.
        float limbSwingAmountChanged = limbSwingAmount * movingDistance;

        // Any getEntityBinded() value other than -1 replaces each leaf pitch outright with -0.3 *
        // limbSwingAmount, for example -0.15 at 0.5, which drops the rest angle and the age sway.
        // With -1, the += keeps the angle already set and adds to it.
        if (entityIn.getEntityBinded() != -1) {
            this.leaf1.field_78795_f = -limbSwingAmount * 0.3F;
            this.leaf2.field_78795_f = -limbSwingAmount * 0.3F;
            this.leaf3.field_78795_f = -limbSwingAmount * 0.3F;
        } else {
            this.leaf1.field_78795_f += MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged;
            this.leaf2.field_78795_f += MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged;
            this.leaf3.field_78795_f += MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged;
        }
    }

    @Override
    public void func_212843_a_(EntityPitcher entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);

        float speedFactor = 0.1F;
        float movingDistance = 0.1F;

        // The limbSwing and limbSwingAmount arguments are overwritten, so this sway ignores
        // movement and depends only on age. For example, at ageInTicks 20 the argument is 2.0 and
        // the amplitude is 0.1.
        float ageInTicks = entityIn.field_70173_aa + partialTick;
        limbSwing = ageInTicks * speedFactor;
        limbSwingAmount = movingDistance;

        this.leaf1.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount + 0.6981317F;
        this.leaf2.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount + 0.6981317F;
        this.leaf3.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount + 0.6981317F;

        // The tongue sways with the same term but around 0, since the constructor gave it no rest
        // angle.
        this.tongue.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
    }
}
