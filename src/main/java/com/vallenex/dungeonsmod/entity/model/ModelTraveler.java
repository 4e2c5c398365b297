package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.ModelBiped;

/**
 * A plain biped on a 64 by 64 texture.
 */
public class ModelTraveler extends ModelBiped {

	public ModelTraveler() {
		// This replaces the biped's default texture height, so the UVs map onto an image 64 high.
		this.field_78090_t = 64;
		this.field_78089_u = 64;
	}
}
