/*
 * Defines a fireball projectile that explodes on the server when it hits anything, then removes
 * itself. The explosion passes Explosion.Mode.NONE and no fire, so it destroys no blocks and
 * starts no fires. On an entity hit, the base impact dispatch runs the entity handler first. That
 * handler deals a fixed 6 fireball damage credited to the shooter, and only then does the
 * explosion follow. The explosion strength is a public field saved under "ExplosionPower", and
 * spawning uses Forge's packet so clients can build the entity.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractFireballEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityChargedFireball extends AbstractFireballEntity {
	/**
	 * Strength passed to the world explosion; starts at 1 and can be changed by callers before
	 * impact.
	 */
	public int explosionPower = 1;

	public EntityChargedFireball(EntityType<? extends EntityChargedFireball> type, World world) {
		super((EntityType<? extends AbstractFireballEntity>) type, world);
	}

	public EntityChargedFireball(World worldIn, double x, double y, double z, double accelX, double accelY,
			double accelZ) {
		super(EntityRegistries.CHARGEDFIREBALL, x, y, z, accelX, accelY, accelZ, worldIn);
	}

	public EntityChargedFireball(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
		super(EntityRegistries.CHARGEDFIREBALL, shooter, accelX, accelY, accelZ, worldIn);
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		super.func_70227_a(result);
	      if (!this.field_70170_p.field_72995_K) {
	         this.field_70170_p.func_217398_a((Entity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float)this.explosionPower, false, Explosion.Mode.NONE);
	         this.func_70106_y();
	       }
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		super.func_213868_a(result);
		if (!this.field_70170_p.field_72995_K) {
			Entity target = result.func_216348_a();
			// The shooter may be null; then the damage has no attacker and the enchantment step
			// below is skipped.
			Entity owner = this.func_234616_v_();
			target.func_70097_a(DamageSource.func_233547_a_(this, owner), 6);
			if (owner instanceof LivingEntity) {
				this.func_174815_a((LivingEntity) owner, target);
			}
		}
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
	      super.func_213281_b(compound);
	      compound.func_74768_a("ExplosionPower", this.explosionPower);
	   }

	@Override
	public void func_70037_a(CompoundNBT compound) {
	      super.func_70037_a(compound);
	      // Only overwrites the field when the key passes this type check; otherwise the default
	      // of 1 stays.
	      if (compound.func_150297_b("ExplosionPower", 99)) {
	         this.explosionPower = compound.func_74762_e("ExplosionPower");
	      }
	   }

	@Override
	public IPacket<?> func_213297_N() {
		// Forge's spawn packet lets the client create this modded entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
