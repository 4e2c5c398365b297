/*
 * Defines and animates a wolf-shaped model for EntitySlimewolf. createBodyLayer adds ten parts,
 * each directly under the root with its own absolute pivot, and the constructor fetches each one
 * by name into a field. m_6973_ swings the two leg parts in opposite phase from the walk values.
 * Nothing is nested, so m_7695_ has to draw each part it wants shown explicitly.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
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

public class ModelSlimewolf<T> extends EntityModel<EntitySlimewolf> {
	
	public ModelPart root;
	public ModelPart wolfMane;
	public ModelPart wolfBody;
	public ModelPart wolfHeadMain0;
	public ModelPart wolfHeadMain1;
	public ModelPart wolfHeadMain2;
	public ModelPart wolfHeadMain3;
	public ModelPart wolfLeg1;
	public ModelPart wolfLeg3;
	public ModelPart wolfTail;
	public ModelPart slime;

	/**
	 * Each lookup name must match a name given in createBodyLayer. Every part is a direct child of
	 * root, so all the lookups go through root.
	 */
	public ModelSlimewolf(ModelPart root) {
		this.root = root;
		this.wolfTail = root.m_171324_("wolfTail");
		this.slime = root.m_171324_("slime");
		this.wolfLeg1 = root.m_171324_("wolfLeg1");
		this.wolfHeadMain2 = root.m_171324_("wolfHeadMain2");
		this.wolfHeadMain1 = root.m_171324_("wolfHeadMain1");
		this.wolfBody = root.m_171324_("wolfBody");
		this.wolfLeg3 = root.m_171324_("wolfLeg3");
		this.wolfHeadMain0 = root.m_171324_("wolfHeadMain0");
		this.wolfHeadMain3 = root.m_171324_("wolfHeadMain3");
		this.wolfMane = root.m_171324_("wolfMane");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Pivots are absolute positions in the root's space. The tail's 2x8x2 box hangs 8 units
		// down from its pivot at y 12.
		PartDefinition wolfTail = partdefinition.m_171599_("wolfTail", CubeListBuilder.m_171558_()
				.m_171514_(9, 18)
				.m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 12.0F, 8.0F));

		// The 16-unit cube at texture offset 0,32 unwraps to 64 by 32 pixels, exactly filling the
		// lower half of the 64x64 sheet.
		PartDefinition slime = partdefinition.m_171599_("slime", CubeListBuilder.m_171558_()
				.m_171514_(0, 32)
				.m_171488_(0.0F, -6.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 14.0F, 0.0F));

		// The two leg pivots share x -2.5 and y 16 and differ only in z (7 and -4), so one leg
		// sits behind the other. Their 8-unit boxes reach down to y 24.
		PartDefinition wolfLeg1 = partdefinition.m_171599_("wolfLeg1", CubeListBuilder.m_171558_()
				.m_171514_(0, 18)
				.m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.5F, 16.0F, 7.0F));

		// wolfHeadMain2 and wolfHeadMain1 are the same 2x2x1 box, mirrored at x 2 and x -2 with
		// the same texture offset. All four wolfHeadMain parts share the pivot -1, 13.5, -7, so a
		// rotation applied to all of them would turn them as one.
		PartDefinition wolfHeadMain2 = partdefinition.m_171599_("wolfHeadMain2", CubeListBuilder.m_171558_()
				.m_171514_(16, 14)
				.m_171488_(2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 13.5F, -7.0F));

		PartDefinition wolfHeadMain1 = partdefinition.m_171599_("wolfHeadMain1", CubeListBuilder.m_171558_()
				.m_171514_(16, 14)
				.m_171488_(-2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 13.5F, -7.0F));

		// The x rotation is the float nearest π/2, a quarter turn, which lays the box's 9-unit
		// height along the z axis; wolfMane uses the same turn.
		PartDefinition wolfBody = partdefinition.m_171599_("wolfBody", CubeListBuilder.m_171558_()
				.m_171514_(18, 14)
				.m_171488_(-3.0F, -2.0F, -3.0F, 3.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 14.0F, 2.0F, 1.5707963705062866F, 0.0F, 0.0F));

		PartDefinition wolfLeg3 = partdefinition.m_171599_("wolfLeg3", CubeListBuilder.m_171558_()
				.m_171514_(0, 18)
				.m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.5F, 16.0F, -4.0F));

		PartDefinition wolfHeadMain0 = partdefinition.m_171599_("wolfHeadMain0", CubeListBuilder.m_171558_()
				.m_171514_(0, 0)
				.m_171488_(-2.0F, -3.0F, -2.0F, 3.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 13.5F, -7.0F));

		PartDefinition wolfHeadMain3 = partdefinition.m_171599_("wolfHeadMain3", CubeListBuilder.m_171558_()
				.m_171514_(0, 10)
				.m_171488_(-0.5F, 0.0F, -5.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 13.5F, -7.0F));

		PartDefinition wolfMane = partdefinition.m_171599_("wolfMane", CubeListBuilder.m_171558_()
				.m_171514_(21, 0)
				.m_171488_(-3.0F, -3.0F, -3.0F, 4.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 14.0F, -3.0F, 1.5707963705062866F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
	
	/**
	 * Each part is drawn on its own with the same light, overlay and colour values, and only the
	 * parts named here are drawn.
	 */
	@Override
	public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		this.wolfTail.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.wolfLeg1.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.wolfHeadMain2.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.wolfHeadMain1.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.wolfBody.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.wolfLeg3.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.wolfHeadMain0.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.wolfHeadMain3.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.wolfMane.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * Copies x, y and z onto the part's three rotation fields.
	 */
	public void setRotateAngle(ModelPart modelRenderer, float x, float y, float z) {
		modelRenderer.f_104203_ = x;
		modelRenderer.f_104204_ = y;
		modelRenderer.f_104205_ = z;
	}

	@Override
	public void m_6973_(EntitySlimewolf entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// With limbSwingAmount 0, both legs rest at angle 0. Otherwise the peak angle is 1.4
		// scaled by limbSwingAmount, and limbSwing advances the wave by 0.6662 per unit.
		this.wolfLeg1.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// Adding π puts this leg half a cycle out of phase with wolfLeg1, so the two legs always
		// swing in opposite directions.
		this.wolfLeg3.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
	}
}
