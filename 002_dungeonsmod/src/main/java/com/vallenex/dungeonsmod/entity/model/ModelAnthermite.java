/*
 * Builds and animates a six-legged model for EntityAnthermite on the client. createBodyLayer
 * defines a part tree rooted at bodyCenter, which holds a head, a rear body and six legs of two
 * segments each. The constructor then fetches the same parts by the names used there and keeps
 * them in fields. m_6973_ is the only place angles change: each call turns the head from the given
 * yaw and pitch, and swings the six upper leg segments around their y axis from limbSwing. The
 * lower segments move only by following their parents.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityAnthermite;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelAnthermite<T> extends HierarchicalModel<EntityAnthermite> {
    /**
     * The part handed to the constructor; m_142109_ returns it, so the whole tree under bodyCenter
     * hangs from it.
     */
    public ModelPart root;
    public ModelPart bodyCenter;
    public ModelPart left1leg1;
    public ModelPart head;
    public ModelPart bodyBack;
    public ModelPart left2leg1;
    public ModelPart left3leg1;
    public ModelPart right1leg1;
    public ModelPart right2leg1;
    public ModelPart right3leg1;
    public ModelPart left1leg2;
    public ModelPart left2leg2;
    public ModelPart left3leg2;
    public ModelPart right1leg2;
    public ModelPart right2leg2;
    public ModelPart right3leg2;

    /**
     * Lookups must follow the tree built in createBodyLayer: each leg2 part is fetched from its
     * leg1 field, not from bodyCenter, so the leg1 assignments have to come first. Every name
     * string must match the one given to m_171599_.
     */
    public ModelAnthermite(ModelPart root) {
        this.root = root;

        this.bodyCenter = root.m_171324_("bodyCenter");
        this.left1leg1 = bodyCenter.m_171324_("left1leg1");
        this.left2leg1 = bodyCenter.m_171324_("left2leg1");
        this.left3leg1 = bodyCenter.m_171324_("left3leg1");
        this.right1leg1 = bodyCenter.m_171324_("right1leg1");
        this.right2leg1 = bodyCenter.m_171324_("right2leg1");
        this.right3leg1 = bodyCenter.m_171324_("right3leg1");
        this.bodyBack = bodyCenter.m_171324_("bodyBack");
        this.head = bodyCenter.m_171324_("head");
        this.left1leg2 = left1leg1.m_171324_("left1leg2");
        this.left2leg2 = left2leg1.m_171324_("left2leg2");
        this.left3leg2 = left3leg1.m_171324_("left3leg2");
        this.right1leg2 = right1leg1.m_171324_("right1leg2");
        this.right2leg2 = right2leg1.m_171324_("right2leg2");
        this.right3leg2 = right3leg1.m_171324_("right3leg2");
    }

    /**
     * Angles are in radians, and the legs are mirrored: left legs sit at x 1.5 and right legs at x
     * -1.5, each side at z -1.0, 0.8 and 2.5.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition rootDefinition = meshdefinition.m_171576_();

        PartDefinition bodyCenter = rootDefinition.m_171599_("bodyCenter", CubeListBuilder.m_171558_()
                .m_171514_(6, 12)
                .m_171488_(-1.5f, -1.5f, -2.0f, 3.0f, 3.0f, 6.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(0.0f, 20.0f, 0.0f, -0.18203785f, 0.0f, 0.0f));
        PartDefinition left1leg1 = bodyCenter.m_171599_("left1leg1", CubeListBuilder.m_171558_()
                .m_171514_(0, 10)
                .m_171488_(-0.5f, -0.5f, -0.5f, 1.0f, 4.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(1.5f, 0.8f, -1.0f, -0.5235988f, 0.0f, -1.833643f));
        PartDefinition left2leg1 = bodyCenter.m_171599_("left2leg1", CubeListBuilder.m_171558_()
                .m_171514_(0, 10)
                .m_171488_(-0.5f, -0.5f, -0.5f, 1.0f, 4.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(1.5f, 0.8f, 0.8f, 0.0f, 0.18203785f, -1.9198622f));
        PartDefinition left3leg1 = bodyCenter.m_171599_("left3leg1", CubeListBuilder.m_171558_()
                .m_171514_(0, 10)
                .m_171488_(-0.5f, -0.5f, -0.5f, 1.0f, 4.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(1.5f, 0.8f, 2.5f, 0.34906584f, 0.34906584f, -1.9198622f));
        PartDefinition right1leg1 = bodyCenter.m_171599_("right1leg1", CubeListBuilder.m_171558_()
                .m_171514_(0, 10)
                .m_171488_(-0.5f, -0.5f, -0.5f, 1.0f, 4.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(-1.5f, 0.8f, -1.0f, -2.6179938f, 0.0f, -1.3089969f));
        PartDefinition right2leg1 = bodyCenter.m_171599_("right2leg1", CubeListBuilder.m_171558_()
                .m_171514_(0, 10)
                .m_171488_(-0.5f, -0.5f, -0.5f, 1.0f, 4.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(-1.5f, 0.8f, 0.8f, -3.1415927f, 0.18203785f, -1.2217305f));
        PartDefinition right3leg1 = bodyCenter.m_171599_("right3leg1", CubeListBuilder.m_171558_()
                .m_171514_(0, 10)
                .m_171488_(-0.5f, -0.5f, -0.5f, 1.0f, 4.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(-1.5f, 0.8f, 2.5f, 2.7925267f, 0.34906584f, -1.2217305f));
        // head and bodyBack get no children, so their definitions are not kept in variables.
        bodyCenter.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(32, 18)
                .m_171488_(-3.0f, -3.5f, -5.0f, 6.0f, 4.0f, 6.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(0.0f, -1.0f, -2.0f, 0.5009095f, 0.0f, 0.0f));
        bodyCenter.m_171599_("bodyBack", CubeListBuilder.m_171558_()
                .m_171514_(32, 0)
                .m_171488_(-2.5f, -2.5f, 0.0f, 5.0f, 5.0f, 8.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(0.0f, 0.0f, 3.5f, 0.091106184f, 0.0f, 0.0f));
        // Each second segment is attached at y 3.0 of its first segment, whose cube spans y -0.5
        // to 3.5, so the joint sits inside the far end. The z angles pair up by position on both
        // sides: 1.3089969 for front, 1.1780972 for middle and 1.1838568 for rear.
        right1leg1.m_171599_("right1leg2", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-0.5f, 0.0f, -0.5f, 1.0f, 5.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(0.0f, 3.0f, 0.0f, 0.0f, 0.0f, 1.3089969f));
        right2leg1.m_171599_("right2leg2", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-0.5f, 0.0f, -0.5f, 1.0f, 5.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(0.0f, 3.0f, 0.0f, 0.0f, 0.0f, 1.1780972f));
        right3leg1.m_171599_("right3leg2", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-0.5f, 0.0f, -0.5f, 1.0f, 5.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(0.0f, 3.0f, 0.0f, 0.0f, 0.0f, 1.1838568f));
        left1leg1.m_171599_("left1leg2", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-0.5f, 0.0f, -0.5f, 1.0f, 5.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(0.0f, 3.0f, 0.0f, 0.0f, 0.0f, 1.3089969f));
        left2leg1.m_171599_("left2leg2", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-0.5f, 0.0f, -0.5f, 1.0f, 5.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(0.0f, 3.0f, 0.0f, 0.0f, 0.0f, 1.1780972f));
        left3leg1.m_171599_("left3leg2", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-0.5f, -0.5f, -0.5f, 1.0f, 5.0f, 1.0f, CubeDeformation.f_171458_),
                PartPose.m_171423_(0.0f, 3.0f, 0.0f, 0.0f, 0.0f, 1.1838568f));


        return LayerDefinition.m_171565_(meshdefinition,64, 32);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }


    /**
     * Writes x, y and z into f_104203_, f_104204_ and f_104205_ of the given part in one call.
     */
    public void setRotateAngle(ModelPart modelPart, float x, float y, float z) {
        modelPart.f_104203_ = x;
        modelPart.f_104204_ = y;
        modelPart.f_104205_ = z;
    }

    @Override
    public void m_6973_(EntityAnthermite entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Converts degrees to radians, replacing the 0.5009095 x angle set in createBodyLayer. For
        // example, headPitch 30 gives about 0.5236, and headPitch 0 leaves the head at 0.
        head.f_104203_ = (float) (headPitch * 3.141592653589793D / 180D);
        head.f_104204_ = (float) (netHeadYaw * 3.141592653589793D / 180D);
        // ls sets how fast the phase advances with limbSwing.
        float ls = limbSwing * 1.5F;
        // lsa sets the swing size; the factor 1.0 leaves limbSwingAmount unchanged.
        float lsa = limbSwingAmount * 1.0F;
        // opposite legs swing half a cycle apart
        this.right1leg1.f_104204_ = (Mth.m_14089_(ls + 0F) * lsa + 0F);
        // With the right1leg1 line above, right1, left2 and right3 use phase 0, while left1,
        // right2 and left3 use π, giving two groups of three that alternate across sides. The
        // added constant is each leg's y angle from createBodyLayer, so with limbSwingAmount 0 the
        // middle legs rest at 0.18203785 and the rear legs at 0.34906584.
        this.right2leg1.f_104204_ = (Mth.m_14089_(ls + (float) Math.PI) * lsa + 0.18203785F);
        this.right3leg1.f_104204_ = (Mth.m_14089_(ls + 0F) * lsa + 0.34906584F);
        this.left1leg1.f_104204_ = (Mth.m_14089_(ls +  (float) Math.PI) * lsa + 0F);
        this.left2leg1.f_104204_ = (Mth.m_14089_(ls + 0F) * lsa + 0.18203785F);
        this.left3leg1.f_104204_ = (Mth.m_14089_(ls +  (float) Math.PI) * lsa + 0.34906584F);
    }

    @Override
    public void m_6839_(EntityAnthermite entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        // No extra per-frame state is prepared here; all motion comes from m_6973_.
        super.m_6839_(entityIn, limbSwing, limbSwingAmount, partialTick);

    }
}
