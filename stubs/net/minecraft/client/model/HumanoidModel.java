// Stand-in (not the game's code) of HumanoidModel: newest name of its line. See README.md.
package net.minecraft.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * A plain humanoid: head and hat, body, two arms, two legs (the parts under their 1.12/1.16 names).
 * Posing turns the head to the look angles, swings arms and legs with the walk and sits the legs
 * while riding; drawing draws the seven parts and their children.
 */
public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends ModelBase<T> {
    private static final String[] NAMES = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
    // per part: box x, y, z, width, height, depth, extra grow, rotation point x, y, z
    private static final float[][] SHAPES = {
        {-4, -8, -4, 8, 8, 8, 0, 0, 0, 0},
        {-4, -8, -4, 8, 8, 8, 0.5F, 0, 0, 0},
        {-4, 0, -2, 8, 12, 4, 0, 0, 0, 0},
        {-3, -2, -2, 4, 12, 4, 0, -5, 2, 0},
        {-1, -2, -2, 4, 12, 4, 0, 5, 2, 0},
        {-2, 0, -2, 4, 12, 4, 0, -1.9F, 12, 0},
        {-2, 0, -2, 4, 12, 4, 0, 1.9F, 12, 0}};

    // head, hat, body, rightArm, leftArm, rightLeg, leftLeg
    public ModelPart field_78116_c;
    public ModelPart field_178720_f;
    public ModelPart field_78115_e;
    public ModelPart field_178723_h;
    public ModelPart field_178724_i;
    public ModelPart field_178721_j;
    public ModelPart field_178722_k;

    public HumanoidModel(ModelPart root) {
        ModelPart[] parts = new ModelPart[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            parts[i] = root.m_171324_(NAMES[i]);
        }
        setParts(parts);
    }

    /** The 1.16 constructor's part: the seven parts grown by modelSize, lowered by yOffset. */
    protected HumanoidModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
        ModelPart[] parts = new ModelPart[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            float[] s = SHAPES[i];
            parts[i] = new net.minecraft.client.renderer.model.ModelRenderer(this, 0, 0);
            parts[i].func_228301_a_(s[0], s[1], s[2], s[3], s[4], s[5], modelSize + s[6]);
            parts[i].func_78793_a(s[7], s[8] + yOffset, s[9]);
        }
        setParts(parts);
    }

    private void setParts(ModelPart[] parts) {
        field_78116_c = parts[0];
        field_178720_f = parts[1];
        field_78115_e = parts[2];
        field_178723_h = parts[3];
        field_178724_i = parts[4];
        field_178721_j = parts[5];
        field_178722_k = parts[6];
    }

    // createMesh: the seven parts grown by the deformation, lowered by yOffset
    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        for (int i = 0; i < NAMES.length; i++) {
            float[] s = SHAPES[i];
            PartDefinition part = mesh.standInRoot().standInChild(NAMES[i], s[7], s[8] + yOffset, s[9]);
            part.standInBox(s[0], s[1], s[2], s[3], s[4], s[5], deformation.standInGrow() + s[6]);
        }
        return mesh;
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        for (ModelPart part : parts()) {
            part.standInRest();
        }
        field_78116_c.field_78796_g = field_178720_f.field_78796_g = (float) Math.toRadians(netHeadYaw);
        field_78116_c.field_78795_f = field_178720_f.field_78795_f = (float) Math.toRadians(headPitch);
        // The game swings at limbSwing * 0.6662 with wider leg swings and also poses crouching,
        // attacks and held items.
        float swing = (float) Math.cos(limbSwing * 0.6F) * limbSwingAmount;
        field_178723_h.field_78795_f = -swing;
        field_178724_i.field_78795_f = swing;
        field_178721_j.field_78795_f = swing;
        field_178722_k.field_78795_f = -swing;
        if (field_217113_d) {
            // sitting: thighs forward, arms a little forward
            field_178721_j.field_78795_f = field_178722_k.field_78795_f = (float) (-Math.PI / 2.0D);
            field_178723_h.field_78795_f -= (float) (Math.PI / 5.0D);
            field_178724_i.field_78795_f -= (float) (Math.PI / 5.0D);
        }
    }

    @Override
    public void func_225598_a_(MatrixStack pose, IVertexBuilder out, int light, int overlay, float red, float green, float blue, float alpha) {
        for (ModelPart part : parts()) {
            part.func_228309_a_(pose, out, light, overlay, red, green, blue, alpha);
        }
    }

    private ModelPart[] parts() {
        return new ModelPart[] {field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k};
    }
}
