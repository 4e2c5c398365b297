/*
 * Builds and animates the model for EntityKing: the constructor creates each part with its texture
 * offset, position and box, then attaches buttons, cape panels, nose, crown and wrists beneath
 * three inherited parts. createBodyLayer wraps a new instance in a LayerDefinition with the same
 * 128 by 128 size that is passed to super. func_212843_a_ sets the cape panel angles from the
 * entity's tick count. func_225597_a_ shifts inherited parts after its super call and bends them
 * further when the entity reports a heavy attack or a weapon throw.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.boss.EntityKing;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class ModelKing extends BipedModel<EntityKing>
{

    /**
     * Both wrist bands use texture offset 68,22 and boxes 5 wide, starting at -3.5 and -1.5, so
     * each band mirrors the other on its own arm.
     */
    public ModelRenderer rightArmWrist;
    public ModelRenderer leftArmWrist;
    public ModelRenderer capeBack;
    public ModelRenderer capeTop;
    public ModelRenderer capeRight;
    public ModelRenderer capeLeft;
    /**
     * The three buttons share texture offset 0,0 and sit at heights 6, 10 and 14 on field_78115_e,
     * four units apart.
     */
    public ModelRenderer button1;
    public ModelRenderer button2;
    public ModelRenderer button3;
    public ModelRenderer nose;
    public ModelRenderer crown;

    public ModelKing(float modelSize)
    {
        // The last two arguments, 128 and 128, match the size createBodyLayer passes to
        // LayerDefinition.
        super(0,0,128,128);
        button3 = new ModelRenderer(this, 0, 0);
        button3.func_78793_a(0.0F, 14.0F, -4.0F);
        button3.func_228301_a_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F);
        field_78116_c = new ModelRenderer(this, 0, 16);
        field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        field_78116_c.func_228301_a_(-4.5F, -12.0F, -4.5F, 9.0F, 12.0F, 9.0F, 0.0F);
        capeLeft = new ModelRenderer(this, 46, 76);
        capeLeft.func_78793_a(11.0F, 0.0F, 0.0F);
        capeLeft.func_228301_a_(-4.0F, 0.0F, -0.5F, 8.0F, 22.0F, 1.0F, 0.0F);
        // capeLeft and capeRight take opposite second angles and opposite x positions, 11 and -11,
        // so they mirror each other around field_78115_e.
        setRotateAngle(capeLeft, 0.22759093F, 1.5707964F, 0.0F);
        button2 = new ModelRenderer(this, 0, 0);
        button2.func_78793_a(0.0F, 10.0F, -4.0F);
        button2.func_228301_a_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F);
        field_178721_j = new ModelRenderer(this, 96, 22);
        field_178721_j.func_78793_a(-2.5F, 12.0F, 0.0F);
        field_178721_j.func_228301_a_(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F);
        capeBack = new ModelRenderer(this, 0, 76);
        capeBack.func_78793_a(0.0F, 0.0F, 4.5F);
        capeBack.func_228301_a_(-9.5F, 0.0F, -0.5F, 19.0F, 22.0F, 1.0F, 0.0F);
        setRotateAngle(capeBack, 0.22759093F, 0.0F, 0.0F);
        capeTop = new ModelRenderer(this, 0, 105);
        capeTop.func_78793_a(0.0F, 0.0F, 0.0F);
        capeTop.func_228301_a_(-11.5F, -5.0F, -1.0F, 23.0F, 9.0F, 1.0F, 0.0F);
        setRotateAngle(capeTop, -1.5707964F, 0.0F, 0.0F);
        field_78115_e = new ModelRenderer(this, 0, 46);
        field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
        field_78115_e.func_228301_a_(-6.0F, 0.0F, -3.0F, 12.0F, 18.0F, 6.0F, 0.5F);
        capeRight = new ModelRenderer(this, 46, 76);
        capeRight.func_78793_a(-11.0F, 0.0F, 0.0F);
        capeRight.func_228301_a_(-4.0F, 0.0F, -0.5F, 8.0F, 22.0F, 1.0F, 0.0F);
        setRotateAngle(capeRight, 0.22759093F, -1.5707964F, 0.0F);
        nose = new ModelRenderer(this, 42, 0);
        nose.func_78793_a(0.0F, -3.5F, 0.0F);
        nose.func_228301_a_(-1.5F, -1.0F, -6.0F, 3.0F, 6.0F, 2.0F, 0.0F);
        field_178723_h = new ModelRenderer(this, 44, 22);
        field_178723_h.func_78793_a(-7.5F, 2.5F, 0.0F);
        field_178723_h.func_228301_a_(-3.0F, -2.5F, -2.5F, 4.0F, 14.0F, 5.0F, 0.0F);
        rightArmWrist = new ModelRenderer(this, 68, 22);
        rightArmWrist.func_78793_a(0.0F, 0.0F, 0.0F);
        rightArmWrist.func_228301_a_(-3.5F, 7.0F, -3.0F, 5.0F, 2.0F, 6.0F, 0.0F);
        crown = new ModelRenderer(this, 0, 0);
        crown.func_78793_a(0.0F, -12.7F, 0.0F);
        crown.func_228301_a_(-5.0F, -1.0F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F);
        setRotateAngle(crown, 3.1415927F, 0.0F, 0.0F);
        leftArmWrist = new ModelRenderer(this, 68, 22);
        leftArmWrist.func_78793_a(0.0F, 0.0F, 0.0F);
        leftArmWrist.func_228301_a_(-1.5F, 7.0F, -3.0F, 5.0F, 2.0F, 6.0F, 0.0F);
        field_178724_i = new ModelRenderer(this, 44, 22);
        // The flag is set only on the two parts placed at positive x. They share texture offsets
        // 44,22 and 96,22 with their negative-x partners field_178723_h and field_178721_j.
        field_178724_i.field_78809_i = true;
        field_178724_i.func_78793_a(7.5F, 2.5F, 0.0F);
        field_178724_i.func_228301_a_(-1.0F, -2.5F, -2.5F, 4.0F, 14.0F, 5.0F, 0.0F);
        field_178722_k = new ModelRenderer(this, 96, 22);
        field_178722_k.field_78809_i = true;
        field_178722_k.func_78793_a(2.5F, 12.0F, 0.0F);
        field_178722_k.func_228301_a_(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F);
        button1 = new ModelRenderer(this, 0, 0);
        button1.func_78793_a(0.0F, 6.0F, -4.0F);
        button1.func_228301_a_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F);
        // Attaching runs after every part is built. Each child is attached once, to field_78115_e,
        // field_78116_c, field_178723_h or field_178724_i.
        field_78115_e.func_78792_a(button3);
        field_78115_e.func_78792_a(capeLeft);
        field_78115_e.func_78792_a(button2);
        field_78115_e.func_78792_a(capeBack);
        field_78115_e.func_78792_a(capeTop);
        field_78115_e.func_78792_a(capeRight);
        field_78116_c.func_78792_a(nose);
        field_178723_h.func_78792_a(rightArmWrist);
        field_78116_c.func_78792_a(crown);
        field_178724_i.func_78792_a(leftArmWrist);
        field_78115_e.func_78792_a(button1);
    }

    /** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(new ModelKing(0.0F), 128, 128);
    }

    /**
     * Sets the rotation angles of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // All three angles are overwritten, so callers pass 0 for any axis they want unrotated.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(EntityKing entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The super call comes first so the offsets below apply to the values it leaves. If they
        // came before it, any of these fields it assigns would lose its offset.
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        field_178720_f.field_78806_j = false;
        // field_178724_i moves +2 and field_178723_h moves -2 on field_78800_c, spreading the pair
        // apart by 4 in total. All four listed parts then shift by 2 on field_78797_d.
        field_178724_i.field_78800_c += 2;
        field_178723_h.field_78800_c -= 2;
        field_178724_i.field_78797_d += 2;
        field_178723_h.field_78797_d += 2;
        field_178721_j.field_78797_d += 2;
        field_178722_k.field_78797_d += 2;

        if (entityIn.isHeavyAttacking()){
            field_178724_i.field_78795_f -= 1.5;
            field_178723_h.field_78795_f -= 1.5;
        }
        // For field_178724_i, heavy plus throwing subtracts 1.5 then 0.5, and throwing alone
        // subtracts 2. Either way it ends 2 below the super value, while field_178723_h drops 1.5
        // only when heavy.
        if (entityIn.isThrowingWeapon()){
            field_178724_i.field_78795_f -= entityIn.isHeavyAttacking() ? 0.5f: 2;
        }
    }

    @Override
    public void func_212843_a_(EntityKing entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
        // Adding partialTick to the whole-tick counter makes the value grow smoothly between
        // ticks.
        float updateCounter = entityIn.field_70173_aa + partialTick;
        // For example, a counter of 40 gives phase 2.0. All three panels share this phase and the
        // amplitude 0.05, with capeLeft's phase shifted by Math.PI.
        float limbSwingChanged = updateCounter*0.05F;
        float limbSwingAmountChanged = 0.05F;
        // These assignments replace, on every call, the cape angles the constructor set on these
        // axes. capeLeft and capeRight start from opposite base values, so the side panels stay
        // mirrored.
        capeBack.field_78795_f = 0.17453292F + MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged;
        capeLeft.field_78808_h = 0.17453292F + MathHelper.func_76134_b(limbSwingChanged + (float)Math.PI) * limbSwingAmountChanged;
        capeRight.field_78808_h = -0.17453292F + MathHelper.func_76134_b(limbSwingChanged) * limbSwingAmountChanged;
    }

}
