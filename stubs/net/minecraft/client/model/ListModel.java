// Stand-in (not the game's code) of ListModel: newest name of its line. See README.md.
package net.minecraft.client.model;

import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/** A model drawn as its list of parts (parts: the 1.18 name calls the 1.16 one). */
public abstract class ListModel<T extends net.minecraft.world.entity.Entity> extends ModelBase<T> {
    // parts
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Iterable<net.minecraft.client.model.geom.ModelPart> m_6195_() {
        return (Iterable) func_225601_a_();
    }

    public Iterable<net.minecraft.client.renderer.model.ModelRenderer> func_225601_a_() {
        // Empty by default here; the game's is abstract.
        return List.of();
    }

    @Override
    public void func_225598_a_(MatrixStack pose, IVertexBuilder out, int light, int overlay, float red, float green, float blue, float alpha) {
        for (net.minecraft.client.model.geom.ModelPart part : m_6195_()) {
            part.func_228309_a_(pose, out, light, overlay, red, green, blue, alpha);
        }
    }
}
