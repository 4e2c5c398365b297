package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

/**
 * A separate body part of a multi-part boss: a kraken tentacle or a void master hand. The parent
 * creates its parts, spawns them with GroupData naming their type and moves them every tick; the
 * part only keeps its own health, name and size. A part whose parent is gone or dead removes
 * itself, so parts never outlive their boss (parts loaded from a save have no parent and go too).
 */
public class EntityExtraPart extends MonsterEntity {

	public enum ExtraPartType {
		TENTACLE, VOIDHAND
	}

	/**
	 * Spawn data carrying the part type; the parents pass it to func_213386_a.
	 */
	public static class GroupData implements ILivingEntityData {
		public final ExtraPartType partType;

		public GroupData(ExtraPartType partType) {
			this.partType = partType;
		}
	}

	/**
	 * Both parameters use the integer serializer. The part type is stored as an enum ordinal.
	 */
	private static final DataParameter<Integer> PART_TYPE = EntityDataManager.func_187226_a(EntityExtraPart.class, DataSerializers.field_187192_b);
	/** Entity id of the parent, so the client side can find it (LayerExtraPart). -1 for none. */
	private static final DataParameter<Integer> PARENT_ID = EntityDataManager.func_187226_a(EntityExtraPart.class, DataSerializers.field_187192_b);

	@Nullable
	private LivingEntity parent;
	private String partName = "";
	private float partWidth;
	private float partHeight;

	public EntityExtraPart(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 0;
		this.func_189654_d(true);
		this.func_110163_bv();
	}

	/**
	 * A part of parent, named partName (the parent tells its parts apart by name), with its own
	 * box size.
	 */
	@SuppressWarnings("unchecked")
	public EntityExtraPart(LivingEntity parent, String partName, float width, float height) {
		// The cast through Object lets the compiler accept the registry type's generic. It is
		// unchecked at runtime.
		this((EntityType<? extends MonsterEntity>) (Object) EntityRegistries.EXTRAPART, parent.field_70170_p);
		this.parent = parent;
		this.partName = partName;
		this.partWidth = width;
		this.partHeight = height;
		// Only the id is synced. The parent itself is a plain field, so a part loaded from a save
		// starts without one.
		this.func_184212_Q().func_187227_b(PARENT_ID, parent.func_145782_y());
		// This comes after the size fields are set, so func_213305_a can use them instead of the
		// type's size.
		this.func_213323_x_();
	}

	public static AttributeModifierMap.MutableAttribute createMobAttributes() {
		return MonsterEntity.func_234295_eP_()
				.func_233815_a_(Attributes.field_233818_a_, 40.0D)
				.func_233815_a_(Attributes.field_233823_f_, 0.0D)
				.func_233815_a_(Attributes.field_233820_c_, 1.0D);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// The defaults are TENTACLE and no parent, until spawn data or the parent constructor sets
		// them.
		this.field_70180_af.func_187214_a(PART_TYPE, ExtraPartType.TENTACLE.ordinal());
		this.field_70180_af.func_187214_a(PARENT_ID, -1);
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// Null or other spawn data leaves the TENTACLE default.
		if (spawnDataIn instanceof GroupData) {
			this.setPartType(((GroupData) spawnDataIn).partType);
		}
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	public ExtraPartType getPartType() {
		int ordinal = this.func_184212_Q().func_187225_a(PART_TYPE);
		ExtraPartType[] types = ExtraPartType.values();
		// An ordinal outside the enum falls back to TENTACLE instead of throwing.
		return ordinal >= 0 && ordinal < types.length ? types[ordinal] : ExtraPartType.TENTACLE;
	}

	public void setPartType(ExtraPartType partType) {
		// Both sides decode the value by ordinal, so reordering ExtraPartType changes what stored
		// values mean.
		this.func_184212_Q().func_187227_b(PART_TYPE, partType.ordinal());
	}

	public String getPartName() {
		return this.partName;
	}

	public int getParentID() {
		return this.func_184212_Q().func_187225_a(PARENT_ID);
	}

	/**
	 * Still standing: alive with health left.
	 */
	public boolean isAlivePart() {
		return this.func_70089_S() && this.func_110143_aJ() > 0.0F;
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// A null parent also covers parts made by the world constructor, which never get one.
		if (this.parent == null || !this.parent.func_70089_S()) {
			this.func_70106_y();
		}
	}

	/**
	 * The size given by the parent; before it is known (while constructing), the type's size.
	 */
	@Override
	public EntitySize func_213305_a(Pose poseIn) {
		// Both sizes must be set; if either is 0 the type's size is used.
		if (this.partWidth > 0.0F && this.partHeight > 0.0F) {
			return EntitySize.func_220314_b(this.partWidth, this.partHeight);
		}
		return super.func_213305_a(poseIn);
	}

	/**
	 * Parts hang in the air and under water where their parent puts them.
	 */
	@Override
	public boolean func_70648_aU() {
		return true;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	protected void func_82167_n(Entity entityIn) {
	}
}
