/*
 * Builds a 128 by 128 textured humanoid whose parts all hang from field_78115_e. The constructor
 * creates each box, gives it a pose and then links the tree. func_78088_a draws only that root,
 * and func_78087_a lets ModelBiped pose the parts before shifting four of them. The crown rides
 * under field_78116_c and the three cape panels under capeTop, so turning a parent carries its
 * children with it. setRotateAngle is the helper the constructor uses for fixed angles.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ModelKing extends ModelBiped {
	/**
	 * Parent of the three cape panels; its half turn about y (-3.1415927) also turns capeLeft,
	 * capeBack and capeRight.
	 */
	public ModelRenderer capeTop;
	public ModelRenderer crown;
	public ModelRenderer capeRight;
	public ModelRenderer capeBack;
	public ModelRenderer capeLeft;



	public ModelKing() {
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		// capeLeft and capeRight share texture offset 76,10 and a 1x22x10 box, sit at x -10.5 and
		// 10.5, and tilt about z by opposite angles of 0.17453292 rad (10 degrees).
		this.capeLeft = new ModelRenderer(this, 76, 10);
		this.capeLeft.func_78793_a(-10.5F, 0.0F, 0.0F);
		this.capeLeft.func_78790_a(-0.5F, 0.0F, -5.5F, 1, 22, 10, 0.0F);
		this.setRotateAngle(capeLeft, 0.0F, 0.0F, 0.17453292F);
		// field_178722_k and field_178721_j share texture offset 0,68 and a 6x10x7 box at x 3 and
		// -3; only field_178722_k sets field_78809_i.
		this.field_178722_k = new ModelRenderer(this, 0, 68);
		this.field_178722_k.field_78809_i = true;
		this.field_178722_k.func_78793_a(3.0F, 14.0F, 0.1F);
		this.field_178722_k.func_78790_a(-3.0F, 0.0F, -3.5F, 6, 10, 7, 0.0F);
		this.crown = new ModelRenderer(this, 12, 3);
		this.crown.func_78793_a(0.0F, -8.0F, 0.0F);
		this.crown.func_78790_a(-4.5F, -4.0F, -4.5F, 9, 4, 9, 0.0F);
		this.field_78116_c = new ModelRenderer(this, 13, 18);
		this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		// field_178724_i and field_178723_h share texture offset 40,68 and a 4x12x5 footprint at x
		// 7 and -7, with their boxes starting at x -1 and -3; only field_178724_i sets
		// field_78809_i.
		this.field_178724_i = new ModelRenderer(this, 40, 68);
		this.field_178724_i.field_78809_i = true;
		this.field_178724_i.func_78793_a(7.0F, 2.0F, 0.0F);
		this.field_178724_i.func_78790_a(-1.0F, -2.0F, -2.5F, 4, 12, 5, 0.0F);
		// capeBack sits 6 units toward -z and leans back by the same 0.17453292 rad, this time
		// about x.
		this.capeBack = new ModelRenderer(this, 67, 58);
		this.capeBack.func_78793_a(0.0F, 0.0F, -6.0F);
		this.capeBack.func_78790_a(-10.0F, 0.0F, -0.5F, 20, 22, 1, 0.0F);
		this.setRotateAngle(capeBack, -0.17453292F, 0.0F, 0.0F);
		this.capeRight = new ModelRenderer(this, 76, 10);
		this.capeRight.func_78793_a(10.5F, 0.0F, 0.0F);
		this.capeRight.func_78790_a(-0.5F, 0.0F, -5.5F, 1, 22, 10, 0.0F);
		this.setRotateAngle(capeRight, 0.0F, 0.0F, -0.17453292F);
		this.field_178723_h = new ModelRenderer(this, 40, 68);
		this.field_178723_h.func_78793_a(-7.0F, 2.0F, 0.0F);
		this.field_178723_h.func_78790_a(-3.0F, -2.0F, -2.5F, 4, 12, 5, 0.0F);
		this.field_178721_j = new ModelRenderer(this, 0, 68);
		this.field_178721_j.func_78793_a(-3.0F, 14.0F, 0.1F);
		this.field_178721_j.func_78790_a(-3.0F, 0.0F, -3.5F, 6, 10, 7, 0.0F);
		this.capeTop = new ModelRenderer(this, 57, 44);
		this.capeTop.func_78793_a(0.0F, -1.0F, 0.0F);
		this.capeTop.func_78790_a(-10.0F, 0.0F, -5.5F, 20, 1, 10, 0.0F);
		this.setRotateAngle(capeTop, 0.0F, -3.1415927F, 0.0F);
		this.field_78115_e = new ModelRenderer(this, 10, 39);
		this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_78115_e.func_78790_a(-6.0F, 0.0F, -4.0F, 12, 14, 8, 0.0F);
		// Linking runs only after every part exists; when it ends, field_78115_e holds the head,
		// the four limbs and capeTop, which is why func_78088_a can draw that one part alone.
		this.capeTop.func_78792_a(this.capeLeft);
		this.field_78115_e.func_78792_a(this.field_178722_k);
		this.field_78116_c.func_78792_a(this.crown);
		this.field_78115_e.func_78792_a(this.field_78116_c);
		this.field_78115_e.func_78792_a(this.field_178724_i);
		this.capeTop.func_78792_a(this.capeBack);
		this.capeTop.func_78792_a(this.capeRight);
		this.field_78115_e.func_78792_a(this.field_178723_h);
		this.field_78115_e.func_78792_a(this.field_178721_j);
		this.field_78115_e.func_78792_a(this.capeTop);
	}

	/**
	 * Sets the rotation of a model part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Overwrites all three rotation fields at once, discarding any earlier values.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78088_a(Entity e, float f1, float f2, float f3, float f4, float f5, float f6) {
		// Only the root is drawn, with f6 passed through; every other part reaches the screen as a
		// descendant linked in the constructor.
		this.field_78115_e.func_78785_a(f6);
	}

	/**
	 * Sets the model's various rotation angles; on top of the biped pose, the arms are spread
	 * and the legs lowered.
	 */

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
										 float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// These run after the super call, so the offsets land on top of whatever it leaves: +2 and
		// -2 on field_78800_c for the two arm parts, and +2 on field_78797_d for both legs.
		this.field_178724_i.field_78800_c +=2f;
		this.field_178723_h.field_78800_c -=2f;
		this.field_178721_j.field_78797_d +=2f;
		this.field_178722_k.field_78797_d +=2f;
	}
	/**
	 * Used for easily adding entity-dependent animations. The second and third float params here are the same second
	 * and third as in the func_78087_a method.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
		// Adds nothing beyond the ModelBiped behaviour.
		super.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
	}
}
