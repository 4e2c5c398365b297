// Stand-in (not the game's code) of HumanoidArmorLayer: newest name of its line. See README.md.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the armour the entity wears: for each armour slot holding an armour item of that slot, the
 * inner model (legs) or the outer model (feet, chest, head), posed as the parent's, with the
 * material's armour texture (textures/models/armor/NAME_layer_1 or _2).
 */
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends LayerRenderer<T, M> {
    private static final EquipmentSlot[] SLOTS = {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD};
    private final A inner;
    private final A outer;

    public HumanoidArmorLayer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent, A inner, A outer) {
        super(parent);
        this.inner = inner;
        this.outer = outer;
    }

    @Override
    public void func_225628_a_(MatrixStack pose, IRenderTypeBuffer buffers, int light, T entity, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        for (EquipmentSlot slot : SLOTS) {
            ItemStack stack = entity.m_6844_(slot);
            if (stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == slot) {
                boolean legs = slot == EquipmentSlot.LEGS;
                A model = legs ? inner : outer;
                func_215332_c().func_217111_a(model);
                model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                String name = armor.m_40401_().m_6082_();
                String namespace = name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft";
                String path = name.substring(name.indexOf(':') + 1);
                ResourceLocation texture = new ResourceLocation(namespace, "textures/models/armor/" + path + "_layer_" + (legs ? 2 : 1) + ".png");
                // Every part of the armour model is drawn here. The game's layer shows only the
                // slot's parts and adds leather dye and enchantment glint.
                model.m_7695_(pose, buffers.m_6299_(RenderType.func_228644_e_(texture)), light,
                        LivingEntityRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            }
        }
    }
}
