/*
 * Builds and animates a model for EntityKraken: a flat head slab carrying eight three-segment
 * tentacles, plus a stack of three brain blocks with two eyes. createBodyLayer defines the part
 * tree with names, cubes, texture offsets and poses. The constructor fetches the same parts from
 * the root by those names into fields, so the names must match on both sides. m_6973_ sets the
 * head pitch and uses the entity's extra parts to decide which second tentacle segments are
 * visible. m_6839_ sways the second and third segments and brain3 over time.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.boss.EntityKraken;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class ModelKraken <T> extends HierarchicalModel<EntityKraken> {
	/**
	 * Parts fetched in the constructor: tentacleN is a first segment on the head, tentacleN2 hangs
	 * from it, and tentacleN3 hangs from tentacleN2.
	 */
	public ModelPart head;
	public ModelPart brain1;
	public ModelPart tentacle1;
	public ModelPart tentacle2;
	public ModelPart tentacle3;
	public ModelPart tentacle4;
	public ModelPart tentacle5;
	public ModelPart tentacle6;
	public ModelPart tentacle7;
	public ModelPart tentacle8;
	public ModelPart brain2;
	public ModelPart eyeRight;
	public ModelPart eyeLeft;
	public ModelPart brain3;
	public ModelPart tentacle12;
	public ModelPart tentacle13;
	public ModelPart tentacle22;
	public ModelPart tentacle23;
	public ModelPart tentacle32;
	public ModelPart tentacle33;
	public ModelPart tentacle42;
	public ModelPart tentacle43;
	public ModelPart tentacle52;
	public ModelPart tentacle53;
	public ModelPart tentacle62;
	public ModelPart tentacle63;
	public ModelPart tentacle72;
	public ModelPart tentacle73;
	public ModelPart tentacle82;
	public ModelPart tentacle83;
	
	/**
	 * Walks the tree from the root: head first, then the three segments of each tentacle in
	 * parent-to-child order, then brain1 and its children. Each lookup starts from a parent field
	 * that is already set, so the order within a chain matters.
	 */
	public ModelKraken(ModelPart root) {
		this.head = root.m_171324_("head");
		this.tentacle3 = this.head.m_171324_("tentacle3");
		this.tentacle32 = this.tentacle3.m_171324_("tentacle32");
		this.tentacle33 = this.tentacle32.m_171324_("tentacle33");
		this.tentacle1 = this.head.m_171324_("tentacle1");
		this.tentacle12 = this.tentacle1.m_171324_("tentacle12");
		this.tentacle13 = this.tentacle12.m_171324_("tentacle13");
		this.tentacle8 = this.head.m_171324_("tentacle8");
		this.tentacle82 = this.tentacle8.m_171324_("tentacle82");
		this.tentacle83 = this.tentacle82.m_171324_("tentacle83");
		this.tentacle4 = this.head.m_171324_("tentacle4");
		this.tentacle42 = this.tentacle4.m_171324_("tentacle42");
		this.tentacle43 = this.tentacle42.m_171324_("tentacle43");
		this.tentacle5 = this.head.m_171324_("tentacle5");
		this.tentacle52 = this.tentacle5.m_171324_("tentacle52");
		this.tentacle53 = this.tentacle52.m_171324_("tentacle53");
		this.tentacle7 = this.head.m_171324_("tentacle7");
		this.tentacle72 = this.tentacle7.m_171324_("tentacle72");
		this.tentacle73 = this.tentacle72.m_171324_("tentacle73");
		this.tentacle2 = this.head.m_171324_("tentacle2");
		this.tentacle22 = this.tentacle2.m_171324_("tentacle22");
		this.tentacle23 = this.tentacle22.m_171324_("tentacle23");
		this.tentacle6 = this.head.m_171324_("tentacle6");
		this.tentacle62 = this.tentacle6.m_171324_("tentacle62");
		this.tentacle63 = this.tentacle62.m_171324_("tentacle63");
		
		// brain1 is the parent of both eyes and of brain2, and brain3 hangs from brain2, matching
		// the nesting in createBodyLayer.
		this.brain1 = this.head.m_171324_("brain1");
		this.eyeRight = this.brain1.m_171324_("eyeRight");
		this.brain2 = this.brain1.m_171324_("brain2");
		this.brain3 = this.brain2.m_171324_("brain3");
		this.eyeLeft = this.brain1.m_171324_("eyeLeft");
	}
	
	/**
	 * Defines the mesh once. Every tentacle segment uses a 9x28x9 cube at texture offset (163,12),
	 * and the layer is laid out against a 384x256 texture.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
	    PartDefinition partdefinition = meshdefinition.m_171576_();
		
		// The head cube is 42 wide, 9 tall and 42 deep, centred on its pivot, and turned
		// -1.5707964 rad (a quarter turn) about x. m_6973_ replaces that x angle on every call.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-21.0F, -4.5F, -21.0F, 42.0F, 9.0F, 42.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -15.0F, 1.0F, -1.5707964F, 0.0F, 0.0F));
		
		// Each first segment sits on the head and is yawed to face out from the centre. For
		// example, tentacle3 sits at (11,-11) with -0.7853982 rad, an eighth turn. The others sit
		// around the ring, either at (±11,±11) or 15 from the centre along one axis.
		PartDefinition tentacle3 = head.m_171599_("tentacle3", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.0F, 0.0F, -11.0F, 0.0F, -0.7853982F, 0.0F));
		// A child segment is pivoted at y=28, the far end of its 28-long parent, and tilted a
		// further -0.2617994 rad. The third segment therefore ends up at -0.5235988 rad relative
		// to the first.
		PartDefinition tentacle32 = tentacle3.m_171599_("tentacle32", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		tentacle32.m_171599_("tentacle33", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		
		PartDefinition tentacle1 = head.m_171599_("tentacle1", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.0F, 0.0F, -11.0F, 0.0F, 0.7853982F, 0.0F));
		PartDefinition tentacle12 = tentacle1.m_171599_("tentacle12", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		tentacle12.m_171599_("tentacle13", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		
		PartDefinition tentacle8 = head.m_171599_("tentacle8", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-15.0F, 0.0F, 0.0F, 0.0F, 1.5707964F, 0.0F));
		PartDefinition tentacle82 = tentacle8.m_171599_("tentacle82", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		tentacle82.m_171599_("tentacle83", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		
		PartDefinition tentacle4 = head.m_171599_("tentacle4", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(15.0F, 0.0F, 0.0F, 0.0F, -1.5707964F, 0.0F));
		PartDefinition tentacle42 = tentacle4.m_171599_("tentacle42", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		tentacle42.m_171599_("tentacle43", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		
		PartDefinition tentacle5 = head.m_171599_("tentacle5", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.0F, 0.0F, 11.0F, 0.0F, -2.3561945F, 0.0F));
		PartDefinition tentacle52 = tentacle5.m_171599_("tentacle52", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		tentacle52.m_171599_("tentacle53", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		
		PartDefinition tentacle7 = head.m_171599_("tentacle7", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.0F, 0.0F, 11.0F, 0.0F, 2.3561945F, 0.0F));
		PartDefinition tentacle72 = tentacle7.m_171599_("tentacle72", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		tentacle72.m_171599_("tentacle73", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		
		// tentacle2 uses a position-only pose, so it has no yaw, and it sits at z=-14.9 rather
		// than -15.
		PartDefinition tentacle2 = head.m_171599_("tentacle2", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -14.9F));
		PartDefinition tentacle22 = tentacle2.m_171599_("tentacle22", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		tentacle22.m_171599_("tentacle23", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		
		// tentacle6 is yawed a half turn, so it faces the opposite way from tentacle2 on the other
		// side of the head.
		PartDefinition tentacle6 = head.m_171599_("tentacle6", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 15.0F, 0.0F, -3.1415927F, 0.0F));
		PartDefinition tentacle62 = tentacle6.m_171599_("tentacle62", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		tentacle62.m_171599_("tentacle63", CubeListBuilder.m_171558_().m_171514_(163, 12).m_171488_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 28.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
		
		// brain1 is a 24x16x24 cube that rises from its pivot (y from -16 to 0), so everything
		// stacked on it sits above the head slab.
		PartDefinition brain1 = head.m_171599_("brain1", CubeListBuilder.m_171558_().m_171514_(0, 101).m_171488_(-12.0F, -16.0F, -12.0F, 24.0F, 16.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.13665928F, 0.0F, 0.0F));
		
		// The eyes are identical 12-unit cubes sharing texture offset (0,0), mirrored at x=-14 and
		// x=14 at the top edge of brain1.
		brain1.m_171599_("eyeRight", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -6.0F, -6.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-14.0F, -16.0F, -10.0F));
		
		// brain2 and brain3 stack upward, each offset -20 or -22 in y and 5 in z from its parent.
		// The x angle given to brain3 here is the base that m_6839_ oscillates around.
		PartDefinition brain2 = brain1.m_171599_("brain2", CubeListBuilder.m_171558_().m_171514_(0, 157).m_171488_(-16.0F, -32.0F, -20.0F, 32.0F, 40.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -20.0F, 5.0F));
		brain2.m_171599_("brain3", CubeListBuilder.m_171558_().m_171514_(141, 151).m_171488_(-22.0F, -32.0F, -27.0F, 44.0F, 44.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -22.0F, 5.0F, -0.22759093F, 0.0F, 0.0F));
		
		brain1.m_171599_("eyeLeft", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -6.0F, -6.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(14.0F, -16.0F, -10.0F));
		
		
	    return LayerDefinition.m_171565_(meshdefinition, 384, 256);
	}
	
	/**
	 * Writes all three rotation angles in radians, replacing rather than adding to any pose set
	 * earlier.
	 */
	public void setRotateAngle(ModelPart modelRenderer, float x, float y, float z) {
	      modelRenderer.f_104203_ = x;
	      modelRenderer.f_104204_ = y;
	      modelRenderer.f_104205_ = z;
	   }

	/**
	 * Returns head, the top of the tree fetched in the constructor, as the model's root part.
	 */
	@Override
	public ModelPart m_142109_() {
		return head;
	}
	@Override
	public void m_6973_(EntityKraken entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float swingSpeed = limbSwing * 0.1f;
	    float limbAmount = limbSwingAmount * 0.4f;
	    
	    // Second tentacle segments are only shown while their linked body part is alive
	    this.tentacle12.f_104207_=false;
	    this.tentacle22.f_104207_=false;
	    this.tentacle32.f_104207_=false;
	    this.tentacle42.f_104207_=false;
	    this.tentacle52.f_104207_=false;
	    this.tentacle62.f_104207_=false;
	    this.tentacle72.f_104207_=false;
	    this.tentacle82.f_104207_=false;
	    
	    // All eight flags start false on every call, so a segment whose part is missing from
	    // getCustomParts stays hidden, and no flag carries over from a previous call. Each part
	    // with a matching name then sets its flag to isAlivePart(). The pairing is crossed rather
	    // than by number: part tentacle5 controls tentacle12, tentacle4 controls tentacle22,
	    // tentacle1 controls tentacle82, and so on. If two parts share a name, the later one in
	    // the list wins.
	    for(EntityExtraPart part : entityIn.getCustomParts()) {
	    	if(part.getPartName().equals("tentacle5"))
	    		this.tentacle12.f_104207_=part.isAlivePart();
	    	if(part.getPartName().equals("tentacle4"))
	    		this.tentacle22.f_104207_=part.isAlivePart();
	    	if(part.getPartName().equals("tentacle6"))
	    		this.tentacle32.f_104207_=part.isAlivePart();
	    	if(part.getPartName().equals("tentacle2"))
	    		this.tentacle42.f_104207_=part.isAlivePart();
	    	if(part.getPartName().equals("tentacle8"))
	    		this.tentacle52.f_104207_=part.isAlivePart();
	    	if(part.getPartName().equals("tentacle3"))
	    		this.tentacle62.f_104207_=part.isAlivePart();
	    	if(part.getPartName().equals("tentacle7"))
	    		this.tentacle72.f_104207_=part.isAlivePart();
	    	if(part.getPartName().equals("tentacle1"))
	    		this.tentacle82.f_104207_=part.isAlivePart();
	    }
		
		// headPitch, in degrees, is shifted by 270 and converted to radians. With headPitch 0 this
		// gives 4.712 rad, the same orientation as the -1.5707964 set in createBodyLayer, so pitch
		// tilts the head away from that resting pose.
		this.head.f_104203_ = (float) ((headPitch + 270f) * (Math.PI / 180.0));
	}

	@Override
	public void m_6839_(EntityKraken entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		// The superclass runs first, so the x angles written below are the last ones set on these
		// parts in this call.
		super.m_6839_(entityIn, limbSwing, limbSwingAmount, partialTick);
		// Uses the entity's f_19797_ counter plus partialTick, so the sway advances between ticks.
		// ance grows by 0.05 per tick, reaching 1.0 after 20 ticks.
		float ageInTicks = (float)entityIn.f_19797_ + partialTick;
		float ance = ageInTicks * 0.05f;
		float ampl = 0.1f;
		
		// Every second and third segment gets the same offset from the same phase, scaled by 0.1
		// and added to its resting -0.2617994 from createBodyLayer, so all tentacles bend in step.
		// The first segments keep their layer pose.
		this.tentacle12.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle13.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle22.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle23.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle32.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle33.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle42.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle43.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle52.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle53.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle62.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle63.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle72.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle73.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle82.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		this.tentacle83.f_104203_ = Mth.m_14089_(ance) * ampl + -0.2617994F;
		
		// brain3 moves with the same phase and scale, around its own resting angle from
		// createBodyLayer.
		this.brain3.f_104203_ = Mth.m_14089_(ance) * ampl + -0.22759093F;
	}

}
