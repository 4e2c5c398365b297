/*
 * Base for monsters made of a main body plus separate EntityExtraPart entities kept in extraParts.
 * During spawn setup the subclass's initExtraParts fills the list, spawnExtraParts puts each part
 * at the body's coordinates and adds it to the world, and then the parent setup runs. Each
 * func_70636_d call runs updateExtraParts after the parent logic, and setPartBoundingPosition is
 * the helper for placing a part at yaw/pitch offsets and a distance from the body. On death every
 * listed part gets func_70606_j(0) before the parent handler runs.
 */
package com.vallenex.dungeonsmod.sclasses;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.interfaces.IEntityExtraPart;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class EntityMultiPart extends MonsterEntity implements IEntityExtraPart {

    /**
     * Parts owned by this body, filled by initExtraParts and returned by getParts. Spawning, death
     * handling and the getParts view all work on this one list, so a part not added here is never
     * spawned or given 0 on death.
     */
    public ArrayList<EntityExtraPart> extraParts = new ArrayList<>();

    public EntityMultiPart(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // initExtraParts must run first because spawnExtraParts only iterates extraParts, so an
        // empty list spawns nothing.
        this.initExtraParts(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        spawnExtraParts(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    public void spawnExtraParts(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        for (EntityExtraPart extraPart : extraParts) {
			// Every part starts at the body's own coordinates with both angle arguments 0. Any
			// later placement is left to updateExtraParts.
			extraPart.func_70012_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 0, 0);
			// Each part gets a fresh GroupData carrying this subclass's getExtraPartType, not the
			// spawnDataIn that was passed to the body.
			extraPart.func_213386_a(worldIn, difficultyIn, reason, new EntityExtraPart.GroupData(this.getExtraPartType()), dataTag);
            worldIn.func_217376_c(extraPart);
        }
    }

    /**
     * Returns the point distanceOrigin away from origin, along the direction given by this
     * entity's yaw and pitch plus the offsets. Degrees become radians by multiplying by pi/180.
     * Examples: yaw 0, pitch 0, distance 2 gives origin plus (0, 0, 2); yaw 90 gives origin plus
     * (-2, 0, 0); pitch 90 gives origin minus 2 in Y.
     */
    public Vector3d getPositionFromVector(Vector3d origin, float yawOffset, float pitchOffset, double distanceOrigin) {
        float yaw = this.field_70177_z + yawOffset;
        float pitch = this.field_70125_A + pitchOffset;

        float yawSin = MathHelper.func_76126_a((float)(yaw * 0.017453292519943295));
        float yawCos = MathHelper.func_76134_b((float)(yaw * 0.017453292519943295));
        float pitchSin = MathHelper.func_76126_a((float)(pitch * 0.017453292519943295));
        float pitchCos = MathHelper.func_76134_b((float)(pitch * 0.017453292519943295));

        // Horizontal reach is scaled by the absolute cosine of pitch, so a steep pitch pulls the
        // point toward the vertical line through origin.
        double tentaclePosX = origin.field_72450_a - (double) yawSin * (distanceOrigin * (double) MathHelper.func_76135_e((float) pitchCos));
        double tentaclePosZ = origin.field_72449_c + (double) yawCos * (distanceOrigin * (double) MathHelper.func_76135_e((float) pitchCos));
        double tentaclePosY = origin.field_72448_b - pitchSin * distanceOrigin;

        return new Vector3d(tentaclePosX, tentaclePosY, tentaclePosZ);
    }

    public void setPartBoundingPosition(EntityExtraPart tentacle, float yawOffset, float pitchOffset, double distanceOrigin) {
        // The origin is the body's position raised by half the vertical span of its func_174813_aQ
        // box (field_72337_e minus field_72338_b).
        Vector3d origin = this.func_213303_ch();
    	origin = origin.func_72441_c(0.0D, (this.func_174813_aQ().field_72337_e - this.func_174813_aQ().field_72338_b) / 2.0D, 0.0D);

    	setPartBoundingPosition(tentacle, origin, yawOffset, pitchOffset, distanceOrigin);
    }

    public void setPartBoundingPosition(EntityExtraPart tentacle, Vector3d origin, float yawOffset, float pitchOffset, double distanceOrigin) {
        // A null part, or one whose func_70089_S returns false, is left untouched.
        if (tentacle == null || !tentacle.func_70089_S()) return;

        Vector3d finalPos = this.getPositionFromVector(origin, yawOffset, pitchOffset , distanceOrigin);
        // Subtracting half of the part's func_213302_cg value from Y centres the part vertically
        // on the computed point. For example, a computed Y of 65 and a value of 2 place the part
        // at 64.
        Vector3d finalTentaclePos = new Vector3d(finalPos.field_72450_a, finalPos.field_72448_b - tentacle.func_213302_cg() / 2.0f, finalPos.field_72449_c);

        // The part keeps its own field_70177_z and field_70125_A; only its coordinates come from
        // the computation.
        tentacle.func_70080_a(finalTentaclePos.field_72450_a, finalTentaclePos.field_72448_b, finalTentaclePos.field_72449_c, tentacle.field_70177_z, tentacle.field_70125_A);
        tentacle.func_213317_d(Vector3d.field_186680_a);
    }

    public void func_70636_d() {
        // The parent update runs before updateExtraParts, so parts are placed from this tick's
        // body state.
        super.func_70636_d();
        this.updateExtraParts();
    }

    @Override
    public ArrayList<EntityExtraPart> getParts() {return this.extraParts;}

    @Override
    public void func_70645_a(DamageSource cause) {
        // Each part gets func_70606_j(0) before the parent death handler runs. Parts stay in the
        // list.
        this.getParts().forEach((extraPart) -> extraPart.func_70606_j(0));
        super.func_70645_a(cause);
    }

    protected abstract EntityExtraPart.ExtraPartType getExtraPartType();

    protected abstract void initExtraParts(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag);

    protected abstract void updateExtraParts();

}
