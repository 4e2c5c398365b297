/*
 * Builds and animates a small fish-like model for EntityPiranha. createBodyLayer places seven
 * parts on the mesh root, and body2 carries two more, bone and bone2. The constructor fetches them
 * back by the same names, and m_7695_ draws the seven root-level ones. Motion comes from m_6839_,
 * which drives a tail sway and a head bob from the entity's f_19797_ plus partialTick. m_6973_
 * leaves the parts untouched.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class ModelPiranha<T> extends EntityModel<EntityPiranha> {

    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart head2;
    private final ModelPart leftwing;
    private final ModelPart rightwing;
    private final ModelPart body2;
    private final ModelPart bone;
    private final ModelPart bone2;
    private final ModelPart eyes;

    public ModelPiranha(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        this.head = root.m_171324_("head");
        this.head2 = root.m_171324_("head2");
        this.leftwing = root.m_171324_("leftwing");
        this.rightwing = root.m_171324_("rightwing");
        this.body2 = root.m_171324_("body2");
        // bone and bone2 are fetched from body2, not from root, because createBodyLayer adds them
        // as body2's children. This is also why m_7695_ does not list them.
        this.bone = this.body2.m_171324_("bone");
        this.bone2 = this.body2.m_171324_("bone2");
        this.eyes = root.m_171324_("eyes");
    }

    public static LayerDefinition createBodyLayer() {
    	MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Several builders chain more than one box, each after its own m_171514_ call. Boxes with
        // a 0 in one of their sizes are flat, single-plane shapes.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.5F, -6.0F, -2.1F, 4.0F, 5.0F, 6.0F).m_171514_(16, 5).m_171481_(-0.5F, -7.9F, -2.1F, 0.0F, 2.0F, 6.0F).m_171514_(22, 8).m_171488_(-0.5F, -7.9F, 3.9F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(14, 0).m_171481_(-2.8F, -1.3738F, -2.3479F, 3.0F, 1.0F, 3.0F).m_171514_(0, 0).m_171481_(-2.6F, -1.6738F, -2.1479F, 3.0F, 1.0F, 0.0F).m_171514_(10, 9).m_171481_(0.0F, -1.6738F, -2.2479F, 0.0F, 1.0F, 3.0F).m_171514_(0, 2).m_171488_(-2.6F, -1.6738F, -2.2479F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8F, 23.1F, -2.7F, -0.3491F, 0.0F, 0.0F));

        partdefinition.m_171599_("head2", CubeListBuilder.m_171558_().m_171514_(14, 1).m_171514_(0, 11).m_171481_(-2.8F, -2.94F, -2.08F, 3.0F, 3.0F, 4.0F).m_171514_(0, 1).m_171481_(-2.6F, -0.4972F, -2.0F, 3.0F, 1.0F, 0.0F).m_171514_(14, 2).m_171481_(0.1F, -0.4972F, -2.0F, 0.0F, 1.0F, 3.0F).m_171514_(14, 1).m_171488_(-2.7F, -0.4972F, -2.0F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8F, 21.6F, -2.4F, -0.6981F, 0.0F, 0.0F));

        partdefinition.m_171599_("leftwing", CubeListBuilder.m_171558_().m_171514_(10, 10).m_171488_(0.0607F, -0.2536F, -2.1F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7F, 20.0F, 1.7F, 0.0F, 0.0F, -0.7854F));

        partdefinition.m_171599_("rightwing", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.4515F, -0.0414F, -2.1F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 20.4F, 1.7F, 0.0F, 0.0F, 0.7854F));

        PartDefinition body2 = partdefinition.m_171599_("body2", CubeListBuilder.m_171558_().m_171514_(14, 14).m_171488_(-0.5F, -2.0F, -0.1F, 2.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 20.0F, 4.0F));

        body2.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(5, 19).m_171488_(-1.5F, -1.0F, -0.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 0.0F, 3.0F));

        body2.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 0.0F, 5.9F));

        // eyes uses exactly head2's pose (0.8, 21.6, -2.4 with x rotation -0.6981), so the two
        // stay aligned only while both poses match.
        partdefinition.m_171599_("eyes", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171481_(0.201F, -1.5952F, -1.9354F, 0.0F, 1.0F, 1.0F).m_171514_(0, 1).m_171488_(-2.8F, -1.5952F, -1.9354F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8F, 21.6F, -2.4F, -0.6981F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }
    
    public void setRotationAngle(ModelPart modelPart, float x, float y, float z) {
        modelPart.f_104203_ = x;
        modelPart.f_104204_ = y;
        modelPart.f_104205_ = z;
    }

    @Override
    public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Each root-level part is drawn separately. A new top-level part added in createBodyLayer
        // needs its own line here, while parts nested under body2 need none.
        this.body.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
        this.head.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
        this.head2.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
        this.leftwing.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
        this.rightwing.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
        this.body2.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
        this.eyes.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
    }

    /**
     * Left empty, so the walk inputs have no effect on this model; its motion is set in m_6839_.
     */
    @Override
    public void m_6973_(EntityPiranha entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_6839_(EntityPiranha entityIn, float limbSwing, float limbSwingAmount, float partialTick){
        super.m_6839_(entityIn, limbSwing, limbSwingAmount, partialTick);

        // For f_19797_ = 10 and partialTick 0.5, ageInTicks is 10.5 and swingSpeed is 5.25. body2,
        // bone and bone2 each then get Mth.m_14089_(5.25) * 0.3 in their y slot.
        float ageInTicks = (float) entityIn.f_19797_ + partialTick;
        float swingSpeed = ageInTicks * 0.5F;
        float swingDistance = 0.3F;

        body2.f_104204_ = Mth.m_14089_(swingSpeed) * swingDistance + 0.0F;
        bone.f_104204_ = Mth.m_14089_(swingSpeed) * swingDistance + 0.0F;
        bone2.f_104204_ = Mth.m_14089_(swingSpeed) * swingDistance + 0.0F;

        // The head uses a fifth of the tail's phase and is offset by -0.3491, the same x rotation
        // its pose gets in createBodyLayer. The result is 0 when Mth.m_14089_ returns 1 and
        // -0.6982 when it returns -1.
        head.f_104203_ = Mth.m_14089_(swingSpeed * 0.2F) * 0.3491F -0.3491F;
    }
}
