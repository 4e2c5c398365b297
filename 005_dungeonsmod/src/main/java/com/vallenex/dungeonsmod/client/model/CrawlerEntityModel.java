/*
 * Builds a static segmented model. Body1 is the root, Head and Body2 hang from it, and Body3 hangs
 * from Body2, so rotations stack from Body1 down the chain. method_2819 is empty, so the parts
 * keep the constructor's angles, and method_22960 returns only Body1, which reaches the rest
 * through the tree.
 */
package com.vallenex.dungeonsmod.client.model;

import com.vallenex.dungeonsmod.entity.boss.CrawlerEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4595;
import net.minecraft.class_630;

public class CrawlerEntityModel<T> extends class_4595<CrawlerEntity> {
    public class_630 Body1;
    public class_630 Body2;
    public class_630 Head;
    public class_630 Body3;

    public CrawlerEntityModel(int size) {
        this.field_17138 = 64;
        this.field_17139 = 32;
        this.Body1 = new class_630(this, 26, 0);
        this.Body1.method_2851(0.0F, 9.0F, -1.7F);
        this.Body1.method_2856(-3.5F, 0.0F, -3.5F, 7, 12, 7, 0.0F);
        this.setRotateAngle(Body1, 0.3642502F, 0.0F, 0.0F);

        this.Head = new class_630(this, 0, 18);
        this.Head.method_2851(0.0F, 0.0F, 0.5F);
        this.Head.method_2856(-3.0F, 0.0F, -3.0F, 6, 7, 6, 0.0F);
        this.setRotateAngle(Head, -1.821251F, 0.0F, 0.0F);

        // Body3 and Body2 share texture offset (0,0) and the same 6x12x6 box. Each sits 12 units
        // below its parent's pivot, which is the bottom end of the parent's 12-tall box.
        this.Body3 = new class_630(this, 0, 0);
        this.Body3.method_2851(0.0F, 12.0F, 0.0F);
        this.Body3.method_2856(-3.0F, 0.0F, -3.0F, 6, 12, 6, 0.0F);
        this.setRotateAngle(Body3, 0.15F, 0.0F, 0.0F);

        this.Body2 = new class_630(this, 0, 0);
        this.Body2.method_2851(0.0F, 12.0F, 0.0F);
        this.Body2.method_2856(-3.0F, 0.0F, -3.0F, 6, 12, 6, 0.0F);
        this.setRotateAngle(Body2, 1.0927507F, 0.0F, 0.0F);

        this.Body1.method_2845(this.Head);
        this.Body2.method_2845(this.Body3);
        this.Body1.method_2845(this.Body2);
    }

    public void setRotateAngle(class_630 modelRenderer, float x, float y, float z) {
        modelRenderer.field_3654 = x;
        modelRenderer.field_3675 = y;
        modelRenderer.field_3674 = z;
    }

    /**
     * Only forwards every argument to the superclass unchanged, so drawing behaves as if this
     * override were absent.
     */
    @Override
    public void method_2828(class_4587 matrixStack_, class_4588 iVertexBuilder_, int int_1_, int int_2_, float float_1_, float float_2_, float float_3_, float float_4_) {
        super.method_2828(matrixStack_, iVertexBuilder_, int_1_, int_2_, float_1_, float_2_, float_3_, float_4_);
    }

    /**
     * Left empty, so the pose never changes after construction.
     */
    @Override
    public void method_2819(CrawlerEntity entity, float limbSwing, float limbSwingAmount, float animationProgress, float headYaw, float headPitch) {
    }

    @Override
    public Iterable<class_630> method_22960() {
        return ImmutableList.of(Body1);
    }
}
