/*
 * Builds and animates a two-segment model for EntityLeech. createBodyLayer defines body1 with
 * body2 attached behind it, and the constructor fetches both by name. m_6839_ yaws both segments
 * in step with the walk cycle.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityLeech;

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
public class ModelLeech <T> extends HierarchicalModel<EntityLeech> {
	public ModelPart body1;
	public ModelPart body2;
	
	public ModelLeech(ModelPart root) {
		this.body1 = root.m_171324_("body1");
		this.body2 = this.body1.m_171324_("body2");
	}
	
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
	    PartDefinition partdefinition = meshdefinition.m_171576_();
		
		// body1 is a 4-unit cube extending from its pivot toward +z, placed low at y=22. body2
		// starts at z=4, the back face of body1, and is twice as long.
		PartDefinition body1 = partdefinition.m_171599_("body1", CubeListBuilder.m_171558_().m_171514_(8, 4).m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.0F, -6.0F));
		body1.m_171599_("body2", CubeListBuilder.m_171558_().m_171514_(4, 16).m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 4.0F));
		
		
	    return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	public void setRotateAngle(ModelPart modelRenderer, float x, float y, float z) {
	      modelRenderer.f_104203_ = x;
	      modelRenderer.f_104204_ = y;
	      modelRenderer.f_104205_ = z;
	   }

	/**
	 * Returns body1, the top of the two-part tree, as the model's root part.
	 */
	@Override
	public ModelPart m_142109_() {
		return body1;
	}
	
	/**
	 * Left empty, so all motion comes from m_6839_.
	 */
	@Override
	public void m_6973_(EntityLeech entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	@Override
	public void m_6839_(EntityLeech entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		super.m_6839_(entityIn, limbSwing, limbSwingAmount, partialTick);
		// limbSwing sets the phase at 1.5 times its rate, and limbSwingAmount sets the size. When
		// limbSwingAmount is 0, both yaws are 0 and the leech lies straight.
		float limbSwingChanged = limbSwing * 1.5f;
		float ampl = limbSwingAmount * 1f;
		
		// The two body segments swing in opposite phase
		this.body1.f_104204_ = Mth.m_14089_(limbSwingChanged + (float)Math.PI) * ampl;
		// body2 hangs from body1, so its yaw is applied on top of body1's turn.
		this.body2.f_104204_ = Mth.m_14089_(limbSwingChanged) * ampl;
	}

}
