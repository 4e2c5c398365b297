/*
 * Builds and animates the client-side model of EntityKraken: a flat head carrying a stack of brain
 * boxes with two eyes, and a ring of eight tentacles, each three segments long. The constructor
 * creates every part and then links them into one tree rooted at head, and func_225601_a_ returns
 * head as the only root, so every other part is drawn through its chain of parents. Each frame,
 * func_225597_a_ shows or hides the second segment of each tentacle according to the entity's
 * parts and sets the head's pitch. func_212843_a_ then overwrites the joint angles of the lower
 * segments and of brain3 with one shared sway.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * The texture is 384 by 256, and parts that share a UV origin sample the same region: all
 * twenty-four tentacle segments use 163,12 and both eyes use 0,0.
 */
public class ModelKraken <T> extends SegmentedModel<EntityKraken> {
	/**
	 * Root of the tree, whose rotation carries the tentacle ring and brain1; func_225597_a_
	 * rewrites its x angle every frame.
	 */
	public ModelRenderer head;
	public ModelRenderer brain1;
	/**
	 * First segments, linked straight to head on a ring about 15 units from its pivot, each with
	 * its own y rotation in 45 degree steps, from 0 for tentacle2 to -π for tentacle6, which sets
	 * the direction in which the segments below it bend.
	 */
	public ModelRenderer tentacle1;
	public ModelRenderer tentacle2;
	public ModelRenderer tentacle3;
	public ModelRenderer tentacle4;
	public ModelRenderer tentacle5;
	public ModelRenderer tentacle6;
	public ModelRenderer tentacle7;
	public ModelRenderer tentacle8;
	public ModelRenderer brain2;
	public ModelRenderer eyeRight;
	public ModelRenderer eyeLeft;
	public ModelRenderer brain3;
	/**
	 * A name ending in 2 hangs from the first segment with the same leading digit, and a name
	 * ending in 3 hangs from that second segment. Each is pivoted at y = 28, the bottom of its
	 * 28-unit-tall parent box, so the chain stays joined when the angles change.
	 */
	public ModelRenderer tentacle12;
	public ModelRenderer tentacle13;
	public ModelRenderer tentacle22;
	public ModelRenderer tentacle23;
	public ModelRenderer tentacle32;
	public ModelRenderer tentacle33;
	public ModelRenderer tentacle42;
	public ModelRenderer tentacle43;
	public ModelRenderer tentacle52;
	public ModelRenderer tentacle53;
	public ModelRenderer tentacle62;
	public ModelRenderer tentacle63;
	public ModelRenderer tentacle72;
	public ModelRenderer tentacle73;
	public ModelRenderer tentacle82;
	public ModelRenderer tentacle83;

	/**
	 * All parts are built first and linked only afterwards, so every child already exists when it
	 * is attached; each part gets a pivot, a box and, for most parts, a start angle.
	 */
	public ModelKraken() {
		this.field_78090_t = 384;
		this.field_78089_u = 256;

		this.tentacle3 = new ModelRenderer(this, 163, 12);
		this.tentacle3.func_78793_a(11.0F, 0.0F, -11.0F);
		this.tentacle3.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle3, 0.0F, -0.7853982F, 0.0F);
		this.tentacle82 = new ModelRenderer(this, 163, 12);
		this.tentacle82.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle82.func_228301_a_(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		// -0.2617994 rad is 15 degrees; every second and third segment starts with this bend,
		// which func_212843_a_ later reuses as the centre of its sway.
		this.setRotateAngle(this.tentacle82, -0.2617994F, 0.0F, 0.0F);
		this.head = new ModelRenderer(this, 0, 40);
		this.head.func_78793_a(0.0F, -15.0F, 1.0F);
		this.head.func_228301_a_(-21.0F, -4.5F, -21.0F, 42.0F, 9.0F, 42.0F, 0.0F);
		// The head starts at -π/2 about x, the same pose func_225597_a_ gives it for a pitch of 0.
		this.setRotateAngle(this.head, -1.5707964F, 0.0F, 0.0F);
		this.tentacle1 = new ModelRenderer(this, 163, 12);
		this.tentacle1.func_78793_a(-11.0F, 0.0F, -11.0F);
		this.tentacle1.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle1, 0.0F, 0.7853982F, 0.0F);
		this.tentacle8 = new ModelRenderer(this, 163, 12);
		this.tentacle8.func_78793_a(-15.0F, 0.0F, 0.0F);
		this.tentacle8.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle8, 0.0F, 1.5707964F, 0.0F);
		this.tentacle13 = new ModelRenderer(this, 163, 12);
		this.tentacle13.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle13.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle13, -0.2617994F, 0.0F, 0.0F);
		this.tentacle63 = new ModelRenderer(this, 163, 12);
		this.tentacle63.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle63.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle63, -0.2617994F, 0.0F, 0.0F);
		// brain3 hangs from brain2 and is the only brain part that func_212843_a_ animates,
		// swaying around this start tilt of -0.22759093.
		this.brain3 = new ModelRenderer(this, 141, 151);
		this.brain3.func_78793_a(0.0F, -22.0F, 5.0F);
		this.brain3.func_228301_a_(-22.0F, -32.0F, -27.0F, 44.0F, 44.0F, 40.0F, 0.0F);
		this.setRotateAngle(this.brain3, -0.22759093F, 0.0F, 0.0F);
		this.tentacle32 = new ModelRenderer(this, 163, 12);
		this.tentacle32.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle32.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle32, -0.2617994F, 0.0F, 0.0F);
		this.tentacle4 = new ModelRenderer(this, 163, 12);
		this.tentacle4.func_78793_a(15.0F, 0.0F, 0.0F);
		this.tentacle4.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle4, 0.0F, -1.5707964F, 0.0F);
		this.tentacle62 = new ModelRenderer(this, 163, 12);
		this.tentacle62.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle62.func_228301_a_(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle62, -0.2617994F, 0.0F, 0.0F);
		this.tentacle12 = new ModelRenderer(this, 163, 12);
		this.tentacle12.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle12.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle12, -0.2617994F, 0.0F, 0.0F);
		this.tentacle53 = new ModelRenderer(this, 163, 12);
		this.tentacle53.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle53.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle53, -0.2617994F, 0.0F, 0.0F);
		this.tentacle5 = new ModelRenderer(this, 163, 12);
		this.tentacle5.func_78793_a(11.0F, 0.0F, 11.0F);
		this.tentacle5.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle5, 0.0F, -2.3561945F, 0.0F);
		this.tentacle7 = new ModelRenderer(this, 163, 12);
		this.tentacle7.func_78793_a(-11.0F, 0.0F, 11.0F);
		this.tentacle7.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle7, 0.0F, 2.3561945F, 0.0F);
		this.tentacle83 = new ModelRenderer(this, 163, 12);
		this.tentacle83.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle83.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle83, -0.2617994F, 0.0F, 0.0F);
		// Both eyes are children of brain1, placed 14 units to either side of its pivot, so they
		// tilt together with it.
		this.eyeRight = new ModelRenderer(this, 0, 0);
		this.eyeRight.func_78793_a(-14.0F, -16.0F, -10.0F);
		this.eyeRight.func_228301_a_(-6.0F, -6.0F, -6.0F, 12.0F, 12.0F, 12.0F, 0.0F);
		this.tentacle43 = new ModelRenderer(this, 163, 12);
		this.tentacle43.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle43.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle43, -0.2617994F, 0.0F, 0.0F);
		this.tentacle42 = new ModelRenderer(this, 163, 12);
		this.tentacle42.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle42.func_228301_a_(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle42, -0.2617994F, 0.0F, 0.0F);
		// brain2 has no start rotation of its own and sits under brain1, so it inherits only
		// brain1's -0.13665928 tilt.
		this.brain2 = new ModelRenderer(this, 0, 157);
		this.brain2.func_78793_a(0.0F, -20.0F, 5.0F);
		this.brain2.func_228301_a_(-16.0F, -32.0F, -20.0F, 32.0F, 40.0F, 32.0F, 0.0F);
		this.tentacle33 = new ModelRenderer(this, 163, 12);
		this.tentacle33.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle33.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle33, -0.2617994F, 0.0F, 0.0F);
		this.tentacle73 = new ModelRenderer(this, 163, 12);
		this.tentacle73.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle73.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle73, -0.2617994F, 0.0F, 0.0F);
		// tentacle2 sits at z -14.9 rather than the ring's 15 and gets no setRotateAngle call, so
		// its y angle stays 0.
		this.tentacle2 = new ModelRenderer(this, 163, 12);
		this.tentacle2.func_78793_a(0.0F, 0.0F, -14.9F);
		this.tentacle2.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.tentacle52 = new ModelRenderer(this, 163, 12);
		this.tentacle52.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle52.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle52, -0.2617994F, 0.0F, 0.0F);
		this.tentacle6 = new ModelRenderer(this, 163, 12);
		this.tentacle6.func_78793_a(0.0F, 0.0F, 15.0F);
		this.tentacle6.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle6, 0.0F, -3.1415927F, 0.0F);
		this.eyeLeft = new ModelRenderer(this, 0, 0);
		this.eyeLeft.func_78793_a(14.0F, -16.0F, -10.0F);
		this.eyeLeft.func_228301_a_(-6.0F, -6.0F, -6.0F, 12.0F, 12.0F, 12.0F, 0.0F);
		this.tentacle22 = new ModelRenderer(this, 163, 12);
		this.tentacle22.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle22.func_228301_a_(-4.4F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle22, -0.2617994F, 0.0F, 0.0F);
		this.tentacle72 = new ModelRenderer(this, 163, 12);
		this.tentacle72.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle72.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle72, -0.2617994F, 0.0F, 0.0F);
		this.tentacle23 = new ModelRenderer(this, 163, 12);
		this.tentacle23.func_78793_a(0.0F, 28.0F, 0.0F);
		this.tentacle23.func_228301_a_(-4.5F, 0.0F, -4.5F, 9.0F, 28.0F, 9.0F, 0.0F);
		this.setRotateAngle(this.tentacle23, -0.2617994F, 0.0F, 0.0F);
		this.brain1 = new ModelRenderer(this, 0, 101);
		this.brain1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.brain1.func_228301_a_(-12.0F, -16.0F, -12.0F, 24.0F, 16.0F, 24.0F, 0.0F);
		this.setRotateAngle(this.brain1, -0.13665928F, 0.0F, 0.0F);
		// The links form the tree: head holds the eight first segments and brain1; brain1 holds
		// both eyes and brain2; brain2 holds brain3; each second segment hangs off its first and
		// each third off its second.
		this.head.func_78792_a(this.tentacle3);
		this.tentacle8.func_78792_a(this.tentacle82);
		this.head.func_78792_a(this.tentacle1);
		this.head.func_78792_a(this.tentacle8);
		this.tentacle12.func_78792_a(this.tentacle13);
		this.tentacle62.func_78792_a(this.tentacle63);
		this.brain2.func_78792_a(this.brain3);
		this.tentacle3.func_78792_a(this.tentacle32);
		this.head.func_78792_a(this.tentacle4);
		this.tentacle6.func_78792_a(this.tentacle62);
		this.tentacle1.func_78792_a(this.tentacle12);
		this.tentacle52.func_78792_a(this.tentacle53);
		this.head.func_78792_a(this.tentacle5);
		this.head.func_78792_a(this.tentacle7);
		this.tentacle82.func_78792_a(this.tentacle83);
		this.brain1.func_78792_a(this.eyeRight);
		this.tentacle42.func_78792_a(this.tentacle43);
		this.tentacle4.func_78792_a(this.tentacle42);
		this.brain1.func_78792_a(this.brain2);
		this.tentacle32.func_78792_a(this.tentacle33);
		this.tentacle72.func_78792_a(this.tentacle73);
		this.head.func_78792_a(this.tentacle2);
		this.tentacle5.func_78792_a(this.tentacle52);
		this.head.func_78792_a(this.tentacle6);
		this.brain1.func_78792_a(this.eyeLeft);
		this.tentacle2.func_78792_a(this.tentacle22);
		this.tentacle7.func_78792_a(this.tentacle72);
		this.tentacle22.func_78792_a(this.tentacle23);
		this.head.func_78792_a(this.brain1);
	}

	/** The layer definition that RenderRegistries registers: this model, as its constructor builds it. */
	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.m_171565_(new ModelKraken<>(), 384, 256);
	}


	/**
	 * Only assigns the three fields, so any later write in the animation methods replaces these
	 * values instead of adding to them.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * head is the only root, so a part is drawn only if its parent chain reaches head.
	 */
	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		return ImmutableList.of(this.head);
	}

	
	@Override
	public void func_225597_a_(EntityKraken entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float swingSpeed = limbSwing * 0.1F;
		float limbAmount = limbSwingAmount * 0.4F;

		// Resetting all eight second segments to hidden before the loop means a segment stays
		// hidden when no part carries the matching name. When two parts share a name, the later
		// one in getParts decides.
		this.tentacle12.field_78806_j = false;
		this.tentacle22.field_78806_j = false;
		this.tentacle32.field_78806_j = false;
		this.tentacle42.field_78806_j = false;
		this.tentacle52.field_78806_j = false;
		this.tentacle62.field_78806_j = false;
		this.tentacle72.field_78806_j = false;
		this.tentacle82.field_78806_j = false;

		// Tentacle segments are shown only while the matching entity part is alive
		for(EntityExtraPart extraPart : entityIn.getParts()) {
			// Part names pair crosswise with segments; for example, the part named tentacle5
			// controls tentacle12 under tentacle1. Hiding a second segment also hides the third
			// segment linked under it.
			if(extraPart.getPartName().equals("tentacle5")) {
				this.tentacle12.field_78806_j = extraPart.isAlivePart();
			}
			if(extraPart.getPartName().equals("tentacle4")) {
				this.tentacle22.field_78806_j = extraPart.isAlivePart();
			}
			if(extraPart.getPartName().equals("tentacle6")) {
				this.tentacle32.field_78806_j = extraPart.isAlivePart();
			}
			if(extraPart.getPartName().equals("tentacle2")) {
				this.tentacle42.field_78806_j = extraPart.isAlivePart();
			}
			if(extraPart.getPartName().equals("tentacle8")) {
				this.tentacle52.field_78806_j = extraPart.isAlivePart();
			}
			if(extraPart.getPartName().equals("tentacle3")) {
				this.tentacle62.field_78806_j = extraPart.isAlivePart();
			}
			if(extraPart.getPartName().equals("tentacle7")) {
				this.tentacle72.field_78806_j = extraPart.isAlivePart();
			}
			if(extraPart.getPartName().equals("tentacle1")) {
				this.tentacle82.field_78806_j = extraPart.isAlivePart();
			}
		}
		
		
		// Adds 270 degrees to the pitch and converts the sum to radians. A pitch of 0 gives 4.712
		// rad, the same pose as the constructor's -π/2, and a pitch of 30 gives 300 degrees, or
		// 5.236 rad.
		this.head.field_78795_f = (float)((headPitch+270) * 0.017453292519943295D);




	}

	@Override
	public void func_212843_a_(EntityKraken entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
		// Adding the partial tick blends the age between game ticks, so the sway moves smoothly
		// from frame to frame.
		float ageInTicks = (float)entityIn.field_70173_aa + partialTick;
		// The cosine of age times 0.05, scaled by 0.1, gives a sway of ±0.1 rad with a period of
		// about 126 ticks. At age 0 it is 0.1, which puts each segment at -0.1617994.
		float swing = MathHelper.func_76134_b(ageInTicks * 0.05F) * 0.1F;

		// All sixteen lower segments get the same angle, so the tentacles curl in step. These
		// writes replace the constructor's bend, which is why the base -0.2617994 is added back
		// here.
		this.tentacle12.field_78795_f = swing + -0.2617994F;
		this.tentacle13.field_78795_f = swing + -0.2617994F;
		this.tentacle22.field_78795_f = swing + -0.2617994F;
		this.tentacle23.field_78795_f = swing + -0.2617994F;
		this.tentacle32.field_78795_f = swing + -0.2617994F;
		this.tentacle33.field_78795_f = swing + -0.2617994F;
		this.tentacle42.field_78795_f = swing + -0.2617994F;
		this.tentacle43.field_78795_f = swing + -0.2617994F;
		this.tentacle52.field_78795_f = swing + -0.2617994F;
		this.tentacle53.field_78795_f = swing + -0.2617994F;
		this.tentacle62.field_78795_f = swing + -0.2617994F;
		this.tentacle63.field_78795_f = swing + -0.2617994F;
		this.tentacle72.field_78795_f = swing + -0.2617994F;
		this.tentacle73.field_78795_f = swing + -0.2617994F;
		this.tentacle82.field_78795_f = swing + -0.2617994F;
		this.tentacle83.field_78795_f = swing + -0.2617994F;
		// brain3 sways by the same amount around its own start tilt, while brain1 and brain2 keep
		// their fixed angles.
		this.brain3.field_78795_f = swing + -0.22759093F;









	}

}
