/*
 * Draws a box-shaped creature from three parts: body, a hinged lid and a latch. Each part takes
 * its 64 by 64 texture size directly in its constructor. method_2819 sets only the lid's
 * field_3654 from the entity's age. renderAll copies that angle to the latch and then draws the
 * parts one by one.
 */
package com.vallenex.dungeonsmod.client.model;

import com.vallenex.dungeonsmod.entity.MimicEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class MimicEntityModel<T> extends class_583<MimicEntity> {

    private final class_630 lid;
    private final class_630 body;
    private final class_630 latch;

    public MimicEntityModel(){
        this.body = new class_630(64, 64, 0, 19);
        this.body.method_2856(1.0F, 0.0F, 1.0F, 14.0F, 10.0F, 14.0F, 0.0F);
        this.lid = new class_630(64, 64, 0, 0);
        this.lid.method_2856(1.0F, 0.0F, 0.0F, 14.0F, 5.0F, 14.0F, 0.0F);
        // Any angle given to the lid turns it about its offset of y 9, z 1, one unit below the top
        // of body's box, which spans y 0 to 10.
        this.lid.field_3656 = 9.0F;
        this.lid.field_3655 = 1.0F;
        this.latch = new class_630(64, 64, 0, 0);
        this.latch.method_2856(7.0F, -1.0F, 15.0F, 2.0F, 4.0F, 1.0F, 0.0F);
        this.latch.field_3656 = 8.0F;
    }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay,float red,float green,float blue,float alpha) {
        renderAll(matrices,vertices,lid,latch,body,light,overlay);
    }

    public void setRotateAngle(class_630 modelPart, float x, float y, float z) {
        modelPart.field_3654 = x;
        modelPart.field_3675 = y;
        modelPart.field_3674 = z;
    }

    public void method_2819(MimicEntity entity, float limbAngle, float limbDistance, float ageInTicks, float headYaw, float headPitch) {
        // The angle is -0.4 + cos(age × 0.75) × 0.4, which always stays between -0.8 and 0.0. At
        // age 0, cos is 1, so the angle is 0.0. One full swing takes 2π / 0.75, about 8.4 ticks.
        // The limb and head arguments are ignored.
        float limbSwingChanged = ageInTicks * 0.75F;
        float limbSwingAmountChanged = 0.4F;
        this.lid.field_3654 = -0.4F+class_3532.method_15362(limbSwingChanged) * limbSwingAmountChanged;
    }

    private void renderAll(class_4587 matrices, class_4588 vertices, class_630 lid, class_630 latch, class_630 body, int light,int overlay) {
        // The latch is not a child of the lid, so it gets the lid's angle by copying. The copy has
        // to happen after method_2819 and before the latch is drawn.
        latch.field_3654 = lid.field_3654;
        lid.method_22698(matrices, vertices, light, overlay);
        latch.method_22698(matrices, vertices, light, overlay);
        body.method_22698(matrices, vertices, light, overlay);
    }
}
