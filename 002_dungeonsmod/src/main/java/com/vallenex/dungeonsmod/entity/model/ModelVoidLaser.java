/*
 * Builds a single long box for a laser-like model and draws it with the render type chosen in the
 * constructor. createBodyLayer places the box as child laser1 of the mesh root. The constructor
 * keeps the root itself, and m_7695_ draws that root, which carries the child along.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelVoidLaser extends Model {

    /**
     * Holds the mesh root that was passed in, not the child named laser1; drawing the root also
     * draws the child.
     */
    private final ModelPart laser1;
    
    public ModelVoidLaser(ModelPart root) {
    	super(RenderType::m_110446_);
        laser1 = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition root = meshdefinition.m_171576_();

        // The box runs 210 units along z from 0, and the pose moves it back by 30, so it spans z
        // -30 to 180 in the root's space. Its texture region starts at 56,30 and is 440 by 220,
        // ending at 496,250 inside the 512x256 sheet.
        root.m_171599_("laser1", CubeListBuilder.m_171558_()
                        .m_171514_(56, 30)
                        .m_171488_(-5.0F, -5.0F, 0.0F, 10.0F, 10.0F, 210.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, -30.0F));

        return LayerDefinition.m_171565_(meshdefinition, 512, 256);
    }

    @Override
    public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn,
    		float red, float green, float blue, float alpha) {
    	// Clears f_104204_ on the root before each draw, so no value left there carries into this
    	// frame's drawing.
    	laser1.f_104204_ = 0;
    	laser1.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }
}
