// Stand-in (not the game's code) of EntityModel: newest name of its line. See README.md.
package net.minecraft.client.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A model of an entity. The renderer sets its swing, sitting and child state, then prepares it
 * (prepareMobModel) and poses it (setupAnim) for the entity before it draws it. Each call goes in
 * under the 1.18 name, which calls the 1.16 name, whose body does the work (nothing here).
 */
public abstract class EntityModel<T extends Entity> extends net.minecraft.client.renderer.model.Model {
    // attackTime (1.16 swingProgress, 1.12 swingProgress), riding (1.16 isSitting), young (1.16 isChild)
    public float field_217112_c;
    public float field_78095_p;
    public boolean field_217113_d;
    /**
     * Starts false here; the game's models start with young true.
     */
    public boolean field_217114_e;

    protected EntityModel() {
        this(texture -> RenderType.standIn("entity_cutout_no_cull", texture));
    }

    protected EntityModel(Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
    }

    // setupAnim
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }

    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    // prepareMobModel
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        func_212843_a_(entity, limbSwing, limbSwingAmount, partialTick);
    }

    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }

    // copyPropertiesTo
    public void func_217111_a(EntityModel<T> other) {
        other.field_217112_c = field_217112_c;
        other.field_78095_p = field_78095_p;
        other.field_217113_d = field_217113_d;
        other.field_217114_e = field_217114_e;
    }

    /** The renderer's part: sets the swing, sitting and child state under every generation's name. */
    public void standInState(float attackTime, boolean riding, boolean young) {
        field_217112_c = field_78095_p = attackTime;
        field_217113_d = riding;
        field_217114_e = young;
    }
}
