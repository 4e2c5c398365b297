// Stand-in (not the game's code) of SlimeModel: newest name of its line. See README.md.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.model.ModelRenderer;

/** A plain slime: with a size above 0 the inner body, two eyes and a mouth; else the outer cube. */
public class SlimeModel<T extends net.minecraft.world.entity.Entity> extends net.minecraft.client.renderer.entity.model.SegmentedModel<T> {
    private final List<ModelRenderer> parts;

    protected SlimeModel(int size) {
        ModelRenderer body = new ModelRenderer(this, 0, size);
        if (size > 0) {
            body.func_228300_a_(-3, 17, -3, 6, 6, 6);
            ModelRenderer rightEye = new ModelRenderer(this, 32, 0);
            rightEye.func_228300_a_(-3.25F, 18, -3.5F, 2, 2, 2);
            ModelRenderer leftEye = new ModelRenderer(this, 32, 4);
            leftEye.func_228300_a_(1.25F, 18, -3.5F, 2, 2, 2);
            ModelRenderer mouth = new ModelRenderer(this, 32, 8);
            mouth.func_228300_a_(0, 21, -3.5F, 1, 1, 1);
            parts = List.of(body, rightEye, leftEye, mouth);
        } else {
            body.func_228300_a_(-4, 16, -4, 8, 8, 8);
            parts = List.of(body);
        }
    }

    // createInnerBodyLayer
    public static LayerDefinition m_170958_() {
        return LayerDefinition.m_171565_(new net.minecraft.client.renderer.entity.model.SlimeModel<>(16), 64, 32);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return parts;
    }
}
