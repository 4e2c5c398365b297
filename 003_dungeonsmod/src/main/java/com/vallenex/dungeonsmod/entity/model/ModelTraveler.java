package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * A biped carrying a pack on its back; the pack hangs from the body, so it turns with it.
 */
public class ModelTraveler extends ModelBiped {
	public ModelRenderer pack;

	public ModelTraveler() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.pack = new ModelRenderer(this, 40, 32);
		this.pack.func_78793_a(0.0F, 1.0F, 2.0F);
		this.pack.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 10, 4, 0.0F);
		this.field_78115_e.func_78792_a(this.pack);
	}
}
