package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.EntityWinterHunter;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The winter hunter is a plain humanoid, baked from the WINTERHUNTER layer; RenderWinterHunter draws
 * it four and a half times its size.
 */
@OnlyIn(Dist.CLIENT)
public class ModelWinterHunter<T> extends HumanoidModel<EntityWinterHunter> {
	public ModelWinterHunter(ModelPart root) {
		super(root);
	}

	/**
	 * The scale is turned into a CubeDeformation for every humanoid cube, so 0 keeps the normal
	 * size and larger values swell each cube.
	 */
	public static LayerDefinition createBodyLayer(float scale) {
		return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(scale), 0.0F), 64, 64);
	}
}
