/*
 * Builds and animates a two-box cloud model for EntitySandCloud on the client. createBodyLayer
 * defines cloud1 with cloud2 nested under it, and the constructor fetches both parts by those
 * names. m_6973_ bobs cloud1 up and down each frame, and cloud2 moves with it because it is
 * cloud1's child. The parts are drawn through renderAllModel, since m_7695_ draws nothing.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntitySandCloud;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelSandCloud<T> extends EntityModel<EntitySandCloud> {

    public ModelPart cloud1;
    public ModelPart cloud2;

    public ModelSandCloud(ModelPart root) {
        // The names passed here must match those given in createBodyLayer. cloud2 is looked up
        // under cloud1 rather than under the root, because it was added as cloud1's child.
        cloud1 = root.m_171324_("cloud1");
        cloud2 = cloud1.m_171324_("cloud2");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // On the 128x128 sheet, the 28x8x28 box at texture offset 7,0 unwraps to 112 by 36 pixels
        // and ends at 119,36. cloud2's 80 by 28 region starts at 22,49, so the two never overlap.
        PartDefinition cloud1 = partdefinition.m_171599_(
                "cloud1",
                CubeListBuilder.m_171558_()
                        .m_171514_(7, 0)
                        .m_171488_(
                                -14F,
                                -4F,
                                -13.9F,
                                28F,
                                8F,
                                28F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0F, 19.5F, 0F)).m_171599_(
                "cloud2",
                CubeListBuilder.m_171558_()
                        .m_171514_(
                                22,
                                49)
                        .m_171488_(
                                -10F,
                                -4F,
                                -10F,
                                20F,
                                8F,
                                20F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0F, -8F, 0F));

        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * Copies x, y and z onto the part's three rotation fields.
     */
    public void setRotateAngle(ModelPart modelRenderer, float x, float y, float z) {
        modelRenderer.f_104203_ = x;
        modelRenderer.f_104204_ = y;
        modelRenderer.f_104205_ = z;
    }


    /*
     * Renders the whole cloud, including its child part
     */
    public void renderAllModel(PoseStack matrixStack, VertexConsumer vertexConsumer, int packedLight,
                               int packedOverlay, float red, float green, float blue, float alpha) {
        cloud1.m_104306_(matrixStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void m_6973_(EntitySandCloud entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        float speedFactorBreathing = 0.1f;
        // Sets the bob amplitude: 0.5 when m_20160_ returns true, otherwise 2.0, so the swing away
        // from 19.5 is four times smaller in the first case.
        float movingDistance = entityIn.m_20160_() ? 0.5F : 2.0F;
        // The 19.5 must match the resting height given in createBodyLayer. The phase grows by 0.1
        // per tick and is shifted by π; for example, at ageInTicks 20 the wave is read at 2 + π
        // and then scaled by the amplitude.
        this.cloud1.f_104201_ = 19.5F + Mth.m_14089_(ageInTicks * speedFactorBreathing + (float) Math.PI) * movingDistance;

    }

    /**
     * Draws nothing; renderAllModel is the method in this class that draws the parts.
     */
    @Override
    public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
    }
}
