/*
 * Displays an item stack as a spinning projectile. On the server, when it strikes a living entity
 * other than the king boss, it runs a callback given by the caller and removes itself. The stack
 * is kept as NBT in synced entity data, so the client renderer can draw it through the
 * item-rendering interface. Each tick the projectile turns its yaw and pitch to face its motion
 * and removes itself once nearly stopped. It ignores all damage and is never treated as burning.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import java.util.function.BiConsumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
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

/**
 * The interface is stripped from the class outside the client, where item rendering does not
 * exist.
 */
@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
public class EntityItemThrow extends DamagingProjectileEntity implements IRendersAsItem {

	/**
	 * Last spin angle in degrees; it is kept while on the ground, so the item stops turning where
	 * it lands.
	 */
	private float clientSideRotation = 0f;
	/**
	 * Synced key holding the displayed stack as NBT, so server and client see the same item.
	 */
	private static final DataParameter<CompoundNBT> COMPOUND_STACK = EntityDataManager.func_187226_a(EntityItemThrow.class, DataSerializers.field_192734_n);
	/**
	 * Receives this projectile and the living target; it stays null for entities built by the
	 * other constructors.
	 */
	private BiConsumer<Entity, LivingEntity> onImpact;
	
	public EntityItemThrow(EntityType<? extends DamagingProjectileEntity> type, World world) {
		super(type, world);
	}

	public EntityItemThrow(World worldIn, ItemStack thrownStackIn, BiConsumer<Entity, LivingEntity> onImpact) {
		super(EntityRegistries.ITEMTHROW, worldIn);
		this.onImpact = onImpact;
		// Stores a copy, so later changes to the caller's stack do not alter what is shown.
		this.field_70180_af.func_187227_b(COMPOUND_STACK, thrownStackIn.func_77946_l().func_77955_b(new CompoundNBT()));
	}

	@OnlyIn(Dist.CLIENT)
	public EntityItemThrow(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(EntityRegistries.ITEMTHROW, x, y, z, accelX, accelY, accelZ, worldIn);
	}
	
	public EntityItemThrow(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
		super(EntityRegistries.ITEMTHROW, shooter, accelX, accelY, accelZ, worldIn);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registers the key with an empty compound as its value until a stack is set.
		this.field_70180_af.func_187214_a(COMPOUND_STACK, new CompoundNBT());
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.func_189654_d(false);
		
		Vector3d motion = this.func_213322_ci();
		float horizontalSpeed = MathHelper.func_76133_a(func_213296_b(motion));
		// Yaw and pitch come from atan2 in degrees: motion (1,0,0) gives yaw 90, and motion
		// (0,-1,1) has horizontal speed 1 and so gives pitch -45.
		this.field_70177_z = (float)(MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (double)(180F / (float)Math.PI));
	    this.field_70125_A = (float)(MathHelper.func_181159_b(motion.field_72448_b, horizontalSpeed) * (double)(180F / (float)Math.PI));
		// A squared speed under 0.001 is below about 0.032 blocks per tick. With no acceleration,
		// as from the item constructor, a speed of 1 scaled by 0.95 each tick falls under it after
		// about 68 ticks.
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
			// Non-living entities and the king are skipped: the projectile is not removed and
			// keeps flying.
			if(target != null && !(target instanceof EntityKing) && target instanceof LivingEntity) {
				// the callback is not restored when the entity is loaded from a save
				if (this.onImpact != null) {
					this.onImpact.accept(this, (LivingEntity)target);
				}
				// Removed on every living hit, even when no callback was given.
				this.func_70106_y();
			}

			// The shooter's enchantment step runs whatever the target was, including targets
			// skipped above.
			if (owner instanceof LivingEntity) {
				this.func_174815_a((LivingEntity) owner, target);
			}
		}
	}

	protected float func_213316_a(Pose poseIn, EntitySize sizeIn) {
		// Eye height is half the entity height, e.g. 0.25 for a box 0.5 tall.
		return sizeIn.field_220316_b * 0.5F;
	}

	protected float func_82341_c() {
		// Motion factor the base class applies each tick; being below 1, it slows a projectile
		// that has no acceleration.
		return 0.95F;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Returning false ignores every hit, so the projectile cannot be struck back or harmed.
		return false;
	}

	@Override
	protected IParticleData func_195057_f() {
		return ParticleTypes.field_197622_o;
	}

	@Override
	protected boolean func_184564_k() {
		// Returning false stops the base class from treating this projectile as burning.
		return false;
	}

	public void setItemStack(ItemStack stack) {
		// Unlike the constructor, this stores the given stack without copying it first.
		this.func_184212_Q().func_187227_b(COMPOUND_STACK, stack.func_77955_b(new CompoundNBT()));
	}

	public ItemStack getItemStack() {
		// The stack is rebuilt from NBT on each call, so edits to the returned stack are not kept.
		return ItemStack.func_199557_a(this.func_184212_Q().func_187225_a(COMPOUND_STACK));
	}

	@Override
	public ItemStack func_184543_l() {
		return this.getItemStack();
	}

	@OnlyIn(Dist.CLIENT)
	public float getRotationAnimation(float partialTicks) {
		if (!this.field_70122_E) {
			// The angle grows 50 degrees per tick of age: age 10 with partial tick 0.5 gives 525.
			// It only updates while airborne.
			this.clientSideRotation = (1f * ((float) this.field_70173_aa + partialTicks)) * 50.0f;
		}
		return clientSideRotation;
	}
}
