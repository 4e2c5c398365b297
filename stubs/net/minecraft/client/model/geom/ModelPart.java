// Stand-in (not the game's code) of ModelPart: newest name of its line. See README.md.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * A model part: cubes about a rotation point, turned by its angles, with child parts that follow it.
 * Its pose is kept under the 1.12/1.16 names (rotation point, angles, shown) that the built models
 * write. Drawing takes its pose into the pose stack and hands the 24 corners of each cube (4 per face)
 * to the vertex consumer, then draws its children; nothing reaches a screen. A part baked from a
 * layer definition that a whole model stands for draws that model.
 */
public class ModelPart {
    // rotationPoint (x, y, z) in model units (1/16 block)
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    // rotateAngle (x, y, z) in radians
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    // showModel, mirror
    public boolean field_78806_j = true;
    /**
     * Never read here; in the game it mirrors the texture of boxes added while it is set.
     */
    public boolean field_78809_i;

    private final List<float[]> cubes = new ArrayList<>();
    private final List<ModelPart> children = new ArrayList<>();
    private final Map<String, ModelPart> named = new LinkedHashMap<>();
    private float restX;
    private float restY;
    private float restZ;
    private net.minecraft.client.model.Model drawn;

    public ModelPart() {
    }

    /** A part that draws a whole model (baked from a layer definition that the model stands for). */
    public ModelPart(net.minecraft.client.model.Model drawn) {
        this.drawn = drawn;
    }

    // setTextureOffset: the texture is never read, so only the chain goes on
    public ModelPart func_78784_a(int u, int v) {
        return this;
    }

    // setRotationPoint; also the rest point that a pose starts from
    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = this.restX = x;
        this.field_78797_d = this.restY = y;
        this.field_78798_e = this.restZ = z;
    }

    /** Puts the rotation point back where func_78793_a last set it, and the angles to 0. */
    public void standInRest() {
        field_78800_c = restX;
        field_78797_d = restY;
        field_78798_e = restZ;
        field_78795_f = field_78796_g = field_78808_h = 0.0F;
    }

    // addBox (x, y, z, width, height, depth[, grow]) of 1.16 ...
    public ModelPart func_228300_a_(float x, float y, float z, float w, float h, float d) {
        return func_228302_a_(x, y, z, w, h, d, 0.0F, 0.0F, 0.0F);
    }

    public ModelPart func_228301_a_(float x, float y, float z, float w, float h, float d, float grow) {
        return func_228302_a_(x, y, z, w, h, d, grow, grow, grow);
    }

    /**
     * The mirror flag is ignored; the game's box flips its texture with it.
     */
    public ModelPart func_228303_a_(float x, float y, float z, float w, float h, float d, float grow, boolean mirror) {
        return func_228302_a_(x, y, z, w, h, d, grow, grow, grow);
    }

    public ModelPart func_228302_a_(float x, float y, float z, float w, float h, float d, float growX, float growY, float growZ) {
        cubes.add(new float[] {x - growX, y - growY, z - growZ, x + w + growX, y + h + growY, z + d + growZ});
        return this;
    }

    // ... and of 1.12 (whole-unit sizes)
    public void func_78790_a(float x, float y, float z, int w, int h, int d, float grow) {
        func_228301_a_(x, y, z, w, h, d, grow);
    }

    public ModelPart func_78789_a(float x, float y, float z, int w, int h, int d) {
        return func_228300_a_(x, y, z, w, h, d);
    }

    // addChild
    public void func_78792_a(ModelPart child) {
        children.add(child);
    }

    /** Adds a named child (a baked part's children, as getChild finds them). */
    public void standInChild(String name, ModelPart child) {
        named.put(name, child);
        children.add(child);
    }

    // getChild
    public ModelPart m_171324_(String name) {
        ModelPart child = named.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    // render, with a colour (1.18 and 1.16 names) and without (1.16)
    public void m_104306_(PoseStack pose, VertexConsumer out, int light, int overlay, float red, float green, float blue, float alpha) {
        draw(pose, out, light, overlay, 1.0F / 16.0F, red, green, blue, alpha);
    }

    public void func_228309_a_(MatrixStack pose, IVertexBuilder out, int light, int overlay, float red, float green, float blue, float alpha) {
        m_104306_(pose, out, light, overlay, red, green, blue, alpha);
    }

    public void func_228308_a_(MatrixStack pose, IVertexBuilder out, int light, int overlay) {
        m_104306_(pose, out, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    // render (1.12): into what the 1.12 model being drawn draws into, at this many blocks per unit
    public void func_78785_a(float scale) {
        if (GlStateManager.standInPose() != null) {
            draw(GlStateManager.standInPose(), GlStateManager.standInConsumer(), GlStateManager.standInLight(),
                    GlStateManager.standInOverlay(), scale, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    // translateAndRotate: takes this part's pose (rotation point, angles) into the pose stack
    public void m_104299_(PoseStack pose) {
        translateAndRotate(pose, 1.0F / 16.0F);
    }

    private void translateAndRotate(PoseStack pose, float unit) {
        pose.func_227861_a_(field_78800_c * unit, field_78797_d * unit, field_78798_e * unit);
        if (field_78808_h != 0.0F) {
            pose.func_227863_a_(com.mojang.math.Vector3f.field_229183_f_.func_229187_a_((float) Math.toDegrees(field_78808_h)));
        }
        if (field_78796_g != 0.0F) {
            pose.func_227863_a_(com.mojang.math.Vector3f.field_229181_d_.func_229187_a_((float) Math.toDegrees(field_78796_g)));
        }
        if (field_78795_f != 0.0F) {
            pose.func_227863_a_(com.mojang.math.Vector3f.field_229179_b_.func_229187_a_((float) Math.toDegrees(field_78795_f)));
        }
    }

    private void draw(PoseStack pose, VertexConsumer out, int light, int overlay, float unit, float red, float green, float blue, float alpha) {
        if (!field_78806_j) {
            return;
        }
        if (drawn != null) {
            drawn.m_7695_(pose, out, light, overlay, red, green, blue, alpha);
            return;
        }
        pose.func_227860_a_();
        translateAndRotate(pose, unit);
        for (float[] c : cubes) {
            // six faces, four corners each: bit i of a face's corner picks the cube's min or max on that axis
            for (int axis = 0; axis < 3; axis++) {
                for (int side = 0; side < 2; side++) {
                    for (int corner = 0; corner < 4; corner++) {
                        int a = (axis + 1) % 3;
                        int b = (axis + 2) % 3;
                        float[] p = new float[3];
                        p[axis] = c[axis + 3 * side];
                        p[a] = c[a + 3 * (corner & 1)];
                        p[b] = c[b + 3 * ((corner >> 1) & 1)];
                        float[] at = pose.standInTransform(p[0] * unit, p[1] * unit, p[2] * unit);
                        // Only position and colour go out; the game's vertices also carry texture
                        // coordinates, overlay, light and a normal.
                        out.standInVertex(at[0], at[1], at[2], red, green, blue, alpha);
                    }
                }
            }
        }
        for (ModelPart child : children) {
            child.draw(pose, out, light, overlay, unit, red, green, blue, alpha);
        }
        pose.func_227865_b_();
    }
}
