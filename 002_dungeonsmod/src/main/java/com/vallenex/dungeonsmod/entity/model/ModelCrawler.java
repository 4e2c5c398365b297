/*
 * Builds and animates a segmented model for EntityCrawler, sized by a scale passed to
 * createBodyLayer. createBodyLayer chains body2, body3, body4, body5 and three tail parts toward
 * positive z, with body1 and its headTop reaching the other way. The constructor fetches those
 * parts back by name. m_6973_ sets the head and neck pose from the entity's m_6144_() and
 * isFinisherAttacking() results, and m_6839_ sways body3 to body5 over time. Both methods write
 * the y angles of body3 to body5, so whichever runs later in a frame decides them.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class ModelCrawler<T> extends HierarchicalModel<EntityCrawler> {
    public ModelPart body2;
    public ModelPart body3;
    public ModelPart body1;
    public ModelPart body21;
    public ModelPart body22;
    public ModelPart body4;
    public ModelPart body31;
    public ModelPart body32;
    public ModelPart body5;
    public ModelPart body41;
    public ModelPart body42;
    public ModelPart tail1;
    public ModelPart body51;
    public ModelPart body52;
    public ModelPart tail2;
    public ModelPart tail3;
    public ModelPart headTop;
    public ModelPart body12;

    /**
     * The root argument is not stored; m_142109_ returns body2 instead. Each lookup goes through
     * the parent field assigned earlier, so body3 must be set before body4, body4 before body5,
     * and so on down to tail3.
     */
    public ModelCrawler(ModelPart root) {
        this.body2 = root.m_171324_("body2");
        this.body1 = body2.m_171324_("body1");
        this.headTop = body1.m_171324_("headTop");
        this.body12 = body1.m_171324_("body12");
        this.body22 = body2.m_171324_("body22");
        this.body21 = body2.m_171324_("body21");
        this.body3 = body2.m_171324_("body3");
        this.body4 = body3.m_171324_("body4");
        this.body42 = body4.m_171324_("body42");
        this.body41 = body4.m_171324_("body41");
        this.body5 = body4.m_171324_("body5");
        this.tail1 = body5.m_171324_("tail1");
        this.tail2 = tail1.m_171324_("tail2");
        this.tail3 = tail2.m_171324_("tail3");
        this.body51 = body5.m_171324_("body51");
        this.body52 = body5.m_171324_("body52");
        this.body32 = body3.m_171324_("body32");
        this.body31 = body3.m_171324_("body31");
    }

    /**
     * The same scale goes into every cube's CubeDeformation, so all cubes change size together
     * while their pivots and offsets stay as listed.
     */
    public static LayerDefinition createBodyLayer(float scale) {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition rootDefinition = meshdefinition.m_171576_();

        PartDefinition body2 = rootDefinition.m_171599_("body2", CubeListBuilder.m_171558_()
                .m_171514_(160, 200)
                .m_171488_(-8.0f, -8.0f, 0.0f, 16.0f, 16.0f, 24.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 14.0f, 0.0f));

        // body1 extends 45 units toward negative z from body2 and is pitched by -1.0016445 at
        // rest; m_6973_ rewrites these same values whenever m_6144_() is false.
        PartDefinition body1 = body2.m_171599_("body1", CubeListBuilder.m_171558_()
                .m_171514_(0, 181)
                .m_171488_(-8.0f, -7.9f, -40.22f, 16.0f, 16.0f, 45.0f, new CubeDeformation(scale)),
                PartPose.m_171423_(0.0f, -0.0f, 0.0f, -1.0016445f, 0.0017453292f, 0.0f));
        // headTop pivots at z -40, the far end of body1, with a rest pitch of 1.2292354 that
        // m_6973_ also restores.
        body1.m_171599_("headTop", CubeListBuilder.m_171558_()
                .m_171514_(0, 64)
                .m_171488_(-10.0f, -8.0f, -16.5f, 20.0f, 16.0f, 24.0f, new CubeDeformation(scale)),
                PartPose.m_171423_(0.0f, 0.0f, -40.0f, 1.2292354f, 0.0f, 0.0f));
        body1.m_171599_("body12", CubeListBuilder.m_171558_()
                .m_171514_(0, 128)
                .m_171488_(-10.0f, -10.0f, -10.0f, 20.0f, 20.0f, 20.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, -20.0f));

        // Each segment carries two 20 by 20 by 8 cubes, wider than its 16 by 16 core, all sharing
        // texture offset (32, 0). These cubes have no children and are not animated in this file.
        body2.m_171599_("body21", CubeListBuilder.m_171558_()
                .m_171514_(32, 0)
                .m_171488_(-10.0f, -10.0f, 4.0f, 20.0f, 20.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 0.9f));
        body2.m_171599_("body22", CubeListBuilder.m_171558_()
                .m_171514_(32, 0)
                .m_171488_(-10.0f, -10.0f, -4.0f, 20.0f, 20.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 18.3f));

        // Each segment pivots near the end of the one before: body3 at z 26 on body2, body4 at 22
        // on body3, body5 at 24 on body4, then tail1 at 24 on body5. The y angles 0.22759093,
        // -0.5462881 and 0.63739425 give the rest curve, which m_6839_ replaces.
        PartDefinition body3 = body2.m_171599_("body3", CubeListBuilder.m_171558_()
                .m_171514_(160, 200)
                .m_171488_(-8.0f, -8.0f, -2.0f, 16.0f, 16.0f, 24.0f, new CubeDeformation(scale)),
                PartPose.m_171423_(0.0f, 0.0f, 26.0f, 0.0f, 0.22759093f, 0.0f));

        PartDefinition body4 = body3.m_171599_("body4", CubeListBuilder.m_171558_()
                .m_171514_(160, 200)
                .m_171488_(-8.0f, -8.0f, 0.0f, 16.0f, 16.0f, 24.0f, new CubeDeformation(scale)),
                PartPose.m_171423_(0.0f, 0.0f, 22.0f, 0.0f, -0.5462881f, 0.0f));
        body4.m_171599_("body41", CubeListBuilder.m_171558_()
                .m_171514_(32, 0)
                .m_171488_(-10.0f, -10.0f, -4.0f, 20.0f, 20.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 7.0f));
        body4.m_171599_("body42", CubeListBuilder.m_171558_()
                .m_171514_(32, 0)
                .m_171488_(-10.0f, -10.0f, -4.0f, 20.0f, 20.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 17.0f));
        PartDefinition body5 = body4.m_171599_("body5", CubeListBuilder.m_171558_()
                .m_171514_(160, 200)
                .m_171488_(-8.0f, -8.0f, 0.0f, 16.0f, 16.0f, 24.0f, new CubeDeformation(scale)),
                PartPose.m_171423_(0.0f, 0.0f, 24.0f, 0.0f, 0.63739425f, 0.0f));
        // The tail narrows from 12 to 8 to 4 units across, each piece pivoting about 8 units along
        // the previous one.
        PartDefinition tail1 = body5.m_171599_("tail1", CubeListBuilder.m_171558_()
                .m_171514_(128, 40)
                .m_171488_(-6.0f, -6.0f, 0.0f, 12.0f, 12.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 24.0f));
        PartDefinition tail2 = tail1.m_171599_("tail2", CubeListBuilder.m_171558_()
                .m_171514_(128, 80)
                .m_171488_(-4.0f, -4.0f, 0.0f, 8.0f, 8.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 7.9f));
        tail2.m_171599_("tail3", CubeListBuilder.m_171558_()
                .m_171514_(128, 128)
                .m_171488_(-2.0f, -2.0f, 0.0f, 4.0f, 4.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 8.0f));
        body5.m_171599_("body51", CubeListBuilder.m_171558_()
                .m_171514_(32, 0)
                .m_171488_(-10.0f, -10.0f, -4.0f, 20.0f, 20.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 7.0f));
        body5.m_171599_("body52", CubeListBuilder.m_171558_()
                .m_171514_(32, 0)
                .m_171488_(-10.0f, -10.0f, -4.0f, 20.0f, 20.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 18.0f));

        body3.m_171599_("body32", CubeListBuilder.m_171558_()
                .m_171514_(32, 0)
                .m_171488_(-10.0f, -10.0f, -4.0f, 20.0f, 20.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 16.0f));
        body3.m_171599_("body31", CubeListBuilder.m_171558_()
                .m_171514_(32, 0)
                .m_171488_(-10.0f, -10.0f, -4.0f, 20.0f, 20.0f, 8.0f, new CubeDeformation(scale)),
                PartPose.m_171419_(0.0f, 0.0f, 4.5f));

        return LayerDefinition.m_171565_(meshdefinition,256, 256);
    }

    @Override
    public ModelPart m_142109_() {
        // body2 is the top part under the mesh root, so returning it makes the whole chain hang
        // from body2.
        return this.body2;
    }

    /**
     * Sets all three angles at once; m_6973_ uses it to restore or zero whole poses.
     */
    public void setRotateAngle(ModelPart modelRenderer, float x, float y, float z) {
        modelRenderer.f_104203_ = x;
        modelRenderer.f_104204_ = y;
        modelRenderer.f_104205_ = z;
    }

    @Override
    public void m_6973_(EntityCrawler entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // When m_6144_() is true, body1 and headTop are flattened to zero angles, dropping the
        // rest tilt and any head yaw or pitch.
        if (entityIn.m_6144_()) {
            setRotateAngle(body1, 0.0F, 0.0F, 0.0F);
            setRotateAngle(headTop, 0.0F, 0.0F, 0.0F);
        } else {
            // Rest angles are written back here so the result does not depend on what an earlier
            // call left in these fields. They must come before the yaw and pitch lines, which
            // overwrite the z and y values this sets to zero.
            setRotateAngle(headTop, 1.2292354F, 0.0F, 0.0F);
            setRotateAngle(body1, -1.0016445F, 0.0017453292F, 0.0F);
            // the head is tilted up, so yaw maps to its z axis and pitch to its y axis
            headTop.f_104205_ = (float) (netHeadYaw * 3.141592653589793D / 180D);
            headTop.f_104204_ = (float) (headPitch * 3.141592653589793D / 180D);
        }
        // Runs after the branch above, so during a finisher attack its angles win and head yaw and
        // pitch are discarded. The head and body1 turn by -1.0 around y and body2 is zeroed. body3
        // to body5 each turn by 1.0, which compounds along the chain because each is a child of
        // the one before.
        if (entityIn instanceof EntityCrawler && entityIn.isFinisherAttacking()) {
            setRotateAngle(headTop, 0.0F, -1.0F, 0.0F);
            setRotateAngle(this.body1, 0.0F, -1.0F, 0.0F);

            setRotateAngle(body2, 0.0F, 0.0F, 0.0F);

            setRotateAngle(body3, 0.0F, 1.0F, 0.0F);
            setRotateAngle(body4, 0.0F, 1.0F, 0.0F);
            setRotateAngle(body5, 0.0F, 1.0F, 0.0F);
        }
    }

    @Override
    public void m_6839_(EntityCrawler entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.m_6839_(entityIn, limbSwing, limbSwingAmount, partialTick);
        // Adding partialTick to the f_19797_ counter keeps the sway smooth between ticks; sign
        // grows by 0.5 per tick.
        float ticks = entityIn.f_19797_ + partialTick;
        float sign = ticks * 0.5F;
        // body segments sway sideways over time
        if(!entityIn.m_6144_()) {
            // The factors work out to 0.25, -0.5 and 0.5 times the same m_14089_(sign) value, so
            // body4 moves against body3 and body5 moves with body3. When m_6144_() is true the
            // block is skipped, and the three segments keep whatever y angles were last written.
            body3.f_104204_ = 1.0F * Mth.m_14089_(sign) * 0.25F;
            body4.f_104204_ = -2.0F * Mth.m_14089_(sign) * 0.25F;
            body5.f_104204_ = 2.0F * Mth.m_14089_(sign) * 0.25F;
        }
    }
}
