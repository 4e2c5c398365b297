/*
 * Builds and animates an EntityPitcher model on the client: a flat base, leafBot1, with three
 * upright leaves and a central tongue attached to it. m_142109_ hands back leafBot1 as the single
 * root part. m_6839_ sets each leaf to a slow, time-based sway around its resting tilt. m_6973_
 * changes the leaves' x slot depending on whether getEntityBinded() returns -1.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityPitcher;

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
public class ModelPitcher<T> extends HierarchicalModel<EntityPitcher> {
	
	public ModelPart leafBot1;
	public ModelPart leaf1;
	public ModelPart leaf2;
	public ModelPart leaf3;
	public ModelPart tongue;
	  
	/**
	 * Every part is looked up from leafBot1, which createBodyLayer makes the parent of the other
	 * four.
	 */
	public ModelPitcher(ModelPart root) {
		this.leafBot1 = root.m_171324_("leafBot1");
		this.leaf1 = this.leafBot1.m_171324_("leaf1");
	    this.tongue = this.leafBot1.m_171324_("tongue");
	    
	    this.leaf3 = this.leafBot1.m_171324_("leaf3");
	    this.leaf2 = this.leafBot1.m_171324_("leaf2");
	}
	
	public static LayerDefinition createBodyLayer() {
	    MeshDefinition meshdefinition = new MeshDefinition();
	    PartDefinition partdefinition = meshdefinition.m_171576_();

	    // The three leaves are placed relative to leafBot1, spread by y rotations of 0, 2.0943952
	    // and -2.0943952 and each tipped by 0.6981317 about x.
	    PartDefinition leafBot1 = partdefinition.m_171599_("leafBot1", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-7.0F, 0.0F, -7.1F, 14.0F, 4.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 20.0F, 0.0F, 0.0F, 0.7853982F, 0.0F));
	    leafBot1.m_171599_("leaf1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -17.0F, -1.0F, 8.0F, 17.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -3.5F, 0.6981317F, 0.0F, 0.0F));
	    leafBot1.m_171599_("tongue", CubeListBuilder.m_171558_().m_171514_(50, 5).m_171488_(-1.0F, -20.0F, -1.0F, 2.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
	    leafBot1.m_171599_("leaf3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -17.0F, -1.0F, 8.0F, 17.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 0.0F, 1.5F, 0.6981317F, 2.0943952F, 0.0F));
	    leafBot1.m_171599_("leaf2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -17.0F, -1.0F, 8.0F, 17.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 0.0F, 1.5F, 0.6981317F, -2.0943952F, 0.0F));
	    return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
	
    public void setRotateAngle(ModelPart modelRenderer, float x, float y, float z) {
        modelRenderer.f_104203_ = x;
        modelRenderer.f_104204_ = y;
        modelRenderer.f_104205_ = z;
    }
	
    /**
     * leafBot1 is the only part created directly on the mesh root.
     */
    @Override
    public ModelPart m_142109_() {
        return this.leafBot1;
    }

	@Override
	public void m_6973_(EntityPitcher entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The scaled values feed only the else branch. The first branch reads the raw
		// limbSwingAmount, so limbSwingAmount 0.5 sets each leaf to -0.15.
		float limbSwingChanged = limbSwing * 1.5F;
		float limbSwingAmountChanged = limbSwingAmount * 0.01F;
		// Any value other than -1 takes the first branch, which sets the leaves outright. With -1,
		// the else branch adds a small term onto each leaf's current x value, such as the one
		// m_6839_ writes. The tongue is untouched in both cases.
		if (entityIn.getEntityBinded() != -1) {
			this.leaf1.f_104203_ = -limbSwingAmount * 0.3F;
			this.leaf2.f_104203_ = -limbSwingAmount * 0.3F;
			this.leaf3.f_104203_ = -limbSwingAmount * 0.3F;
			} else {
				this.leaf1.f_104203_ += Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged;
				this.leaf2.f_104203_ += Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged;
				this.leaf3.f_104203_ += Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged;
			}
	}

    @Override
    public void m_6839_(EntityPitcher entityIn, float limbSwing, float limbSwingAmount, float partialTick){
        super.m_6839_(entityIn, limbSwing, limbSwingAmount, partialTick);

        // At f_19797_ 20 and partialTick 0, the phase is 2.0 and each leaf gets Mth.m_14089_(2.0)
        // * 0.10 + 0.6981317. That base is the same tilt createBodyLayer gives the leaves.
        float ageInTicks = (float) entityIn.f_19797_ + partialTick;
        float limbSwingChanged = ageInTicks * 0.10F;
        float limbSwingAmountChanged = 0.10F;
        
        this.leaf1.f_104203_ = Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged + 0.6981317F;
        this.leaf2.f_104203_ = Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged + 0.6981317F;
        this.leaf3.f_104203_ = Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged + 0.6981317F;
        
        // The tongue uses the same phase and amount but is centred on 0, matching its unrotated
        // pose.
        this.tongue.f_104203_ = Mth.m_14089_(limbSwingChanged) * limbSwingAmountChanged;
    }

}
