/*
 * Builds and animates a jointed model for EntityNoteHead: a tall body box that carries two large
 * note cubes, plus two legs and two arms of two segments each. createBodyLayer defines the part
 * tree, with each part's boxes and starting pose. The constructor looks the same names back up and
 * keeps them in fields. m_6973_ rewrites the lower limb segments from the walk inputs. Drawing
 * starts at body alone, since every other part is built beneath it.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityNoteHead;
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

public class ModelNoteHead<T> extends EntityModel<EntityNoteHead> {
	
	public ModelPart body;
	public ModelPart rightLeg1;
	public ModelPart leftLeg1;
	public ModelPart noteLeft;
	public ModelPart noteRight;
	public ModelPart leftArm1;
	public ModelPart rightArm1;
	public ModelPart rightLeg2;
	public ModelPart leftLeg2;
	public ModelPart leftArm2;
	public ModelPart rightArm2;
	  
	public ModelNoteHead(ModelPart root) {
		// Lookups must follow the tree built in createBodyLayer. Each second segment is fetched
		// from its first segment, not from body, so moving a part there means moving its lookup
		// here too.
		this.body = root.m_171324_("body");
	    this.rightLeg1 = this.body.m_171324_("rightLeg1");
	    this.rightLeg2 = this.rightLeg1.m_171324_("rightLeg2");
	    this.noteLeft = this.body.m_171324_("noteLeft");
	    this.noteRight = this.body.m_171324_("noteRight");
	    this.leftLeg1 = this.body.m_171324_("leftLeg1");
	    this.leftLeg2 = this.leftLeg1.m_171324_("leftLeg2");
	    this.leftArm1 = this.body.m_171324_("leftArm1");
	    this.leftArm2 = this.leftArm1.m_171324_("leftArm2");
	    this.rightArm1 = this.body.m_171324_("rightArm1");
	    this.rightArm2 = this.rightArm1.m_171324_("rightArm2");
	}
	
	public static LayerDefinition createBodyLayer() {
	    MeshDefinition meshdefinition = new MeshDefinition();
	    PartDefinition partdefinition = meshdefinition.m_171576_();
	    PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -22.0F, -2.0F, 4.0F, 22.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -29.6F, 0.0F, 0.045553092F, 0.0F, 0.0F));
	    
	    // Each lower segment is attached 12 units down from its upper segment, which is exactly
	    // the upper box's 12-unit height, so it starts where the upper one ends.
	    PartDefinition rightLeg1 = body.m_171599_("rightLeg1", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-2.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -0.5F, -0.5235988F, 0.87266463F, 0.0F));
	    rightLeg1.m_171599_("rightLeg2", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171488_(-2.0F, 0.0F, -1.0F, 2.0F, 45.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 12.0F, 0.0F, 0.61086524F, 0.0F, 0.0F));
	    body.m_171599_("noteLeft", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171488_(-18.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -18.0F, 0.0F));
	    // noteRight reuses noteLeft's (0, 58) offset with m_171480_ added. Its box spans x 2 to 18
	    // where noteLeft spans -18 to -2, and it sits 4 units higher.
	    body.m_171599_("noteRight", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171480_().m_171488_(2.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -22.0F, 0.0F));
	    
	    // The left limbs mirror the right ones: the box x starts at 0 instead of -2, m_171480_
	    // joins the chain, and the y rotation changes sign. The arms are not exact mirrors, with
	    // -1.0105456 on the left against 1.0471976 on the right.
	    PartDefinition leftLeg1 = body.m_171599_("leftLeg1", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171480_().m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -0.5F, -0.5235988F, -0.87266463F, 0.0F));
	    leftLeg1.m_171599_("leftLeg2", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171480_().m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 45.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 12.0F, 0.0F, 0.61086524F, 0.0F, 0.0F));
	    
	    PartDefinition leftArm1 = body.m_171599_("leftArm1", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171480_().m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.0F, -0.5F, -0.87266463F, -1.0105456F, 0.0F));
	    leftArm1.m_171599_("leftArm2", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171480_().m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 50.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 12.0F, 0.0F, 0.6981317F, 0.0F, 0.0F));

	    PartDefinition rightArm1 = body.m_171599_("rightArm1", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-2.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.0F, -0.5F, -0.87266463F, 1.0471976F, 0.0F));
	    rightArm1.m_171599_("rightArm2", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-2.0F, 0.0F, -1.0F, 2.0F, 50.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 12.0F, 0.0F, 0.6981317F, 0.0F, 0.0F));
	    return LayerDefinition.m_171565_(meshdefinition, 64, 128);
	}
	
    public void setRotateAngle(ModelPart modelRenderer, float x, float y, float z) {
        modelRenderer.f_104203_ = x;
        modelRenderer.f_104204_ = y;
        modelRenderer.f_104205_ = z;
    }
	    
    @Override
	public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only body receives the draw call, because all other parts were created under it.
		body.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(EntityNoteHead entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		
		// Both walk inputs are scaled first. For limbSwing 2 and limbSwingAmount 1, the phase is
		// 0.7 and the amount 0.30, so each slot below becomes Mth.m_14089_(0.7, or 0.7 + PI) *
		// 0.30, with 0.5 added for the x slots.
		float limbSwingChanged = limbSwing * 0.35F;
		float limbSwingAmountChanged = limbSwingAmount * 0.30F;
		
		// Only the lower segments are written. Their x value is centred on 0.5, not on the
		// 0.61086524 or 0.6981317 set in createBodyLayer.
		this.rightLeg2.f_104203_ = Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged + 0.5F;
		this.rightLeg2.f_104205_ = Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged;
		// Adding PI to the phase puts the left leg and the right arm half a cycle away from the
		// right leg and the left arm. The z slots of the legs and the y slots of the arms all keep
		// the unshifted phase.
		this.leftLeg2.f_104203_ = Mth.m_14089_(limbSwingChanged + (float) Math.PI) * limbSwingAmountChanged + 0.5F;
		this.leftLeg2.f_104205_ = Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged;
		this.rightArm2.f_104203_ = Mth.m_14089_(limbSwingChanged + (float) Math.PI) * limbSwingAmountChanged + 0.5F;
		this.rightArm2.f_104204_ = Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged;
		this.leftArm2.f_104203_ = Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged + 0.5F;
		this.leftArm2.f_104204_ = Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged;
	}

}
