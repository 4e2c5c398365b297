/*
 * A laser projectile that flies without gravity and deals magic damage, taken from the mod's
 * common config, to entities it hits, sparing the void master boss. Each tick it faces its motion
 * and removes itself once more than 60 blocks from its shooter or nearly stopped. It ignores all
 * damage and spawns on clients through Forge's packet.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityVoidLaser extends DamagingProjectileEntity {

	public EntityVoidLaser(EntityType<? extends DamagingProjectileEntity> type, World world) {
		super(type, world);
	}
	
	@OnlyIn(Dist.CLIENT)
	public EntityVoidLaser(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(EntityRegistries.VOIDLASER, x, y, z, accelX, accelY, accelZ, worldIn);
	}
	
	public EntityVoidLaser(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
		super(EntityRegistries.VOIDLASER, shooter, accelX, accelY, accelZ, worldIn);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The flag is set again every tick, so gravity stays off.
		this.func_189654_d(true);
		
		Vector3d motion = this.func_213322_ci();
		float horizontalSpeed = MathHelper.func_76133_a(func_213296_b(motion));
		// Yaw and pitch in degrees from atan2 of the motion, as in the item projectile.
		this.field_70177_z = (float)(MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (double)(180F / (float)Math.PI));
	    this.field_70125_A = (float)(MathHelper.func_181159_b(motion.field_72448_b, horizontalSpeed) * (double)(180F / (float)Math.PI));
	    int maxDistance = 60;
		// Compares squared distances to avoid a square root: at 61 blocks, 3721 > 3600 removes it,
		// while 60 blocks exactly keeps it. Without a shooter there is no range limit.
		if(this.func_234616_v_() != null && this.func_234616_v_().func_70068_e(this) > maxDistance * maxDistance) {
			this.func_70106_y();
		}
		// Removed once its squared speed drops under 0.001.
		if(this.func_213322_ci().func_72430_b(func_213322_ci()) < 0.001) {
			this.func_70106_y();
		}
		
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		super.func_70227_a(result);
	}

	protected void func_213868_a(EntityRayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			Entity target = result.func_216348_a();

			Entity owner = this.func_234616_v_();
			// Every other hit entity takes damage, living or not, and this method does not remove
			// the laser.
			if(!(target instanceof EntityVoidMaster)) {
				// Indirect magic damage names the laser as the direct source and the shooter as
				// the cause. The amount is read from config on every hit and narrowed from double
				// to float.
				target.func_70097_a(DamageSource.func_76354_b(this, owner), ((Double)DungeonsModConfig.COMMON.voidtomeDamage.get()).floatValue());
			}

			if (owner instanceof LivingEntity) {
				this.func_174815_a((LivingEntity) owner, target);
			}
		}
	}

	protected float func_213316_a(Pose poseIn, EntitySize sizeIn) {
		// Eye height is half the entity height.
		return sizeIn.field_220316_b * 0.5F;
	}

	protected float func_82341_c() {
		// Motion factor the base class applies each tick.
		return 0.95F;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Ignores every hit, so the laser cannot be deflected or destroyed.
		return false;
	}

	@Override
	protected IParticleData func_195057_f() {
		return ParticleTypes.field_197629_v;
	}

	
	@Override
	protected boolean func_184564_k() {
		// Returning false keeps the base class from treating the laser as burning.
		return false;
	}

}
