/*
 * Defines a boss monster whose fight is run by scheduled goal classes that coordinate through four
 * synced boolean flags and the entity's public position lists and target list. Goals raise and
 * clear the flags: heavy attack, throwing, waiting for sacrifice and rest. The melee, damage and
 * death overrides branch on those flags. The override that ends by updating the boss bar handles
 * several things: difficulty scaling, the queued block-destroy and block-restore maps near the
 * boss, marking lethal throw targets, and forcing a return home. NBT save and load keep the home
 * position, two flags and the sacrifice and shelf positions. Boss bar membership serves as the
 * player list for loot chance, XP, difficulty and distance checks.
 */
package com.vallenex.dungeonsmod.entity.boss;

import com.vallenex.dungeonsmod.ai.AIScheduledTimedAction;
import com.vallenex.dungeonsmod.ai.AIToggableMultipleTargetGoal;
import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.entity.projectile.EntityItemThrow;
import com.vallenex.dungeonsmod.interfaces.IMultiTargetEntity;
import com.vallenex.dungeonsmod.items.KingsCrownItem;
import com.vallenex.dungeonsmod.util.EntityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityKing extends Monster implements IMultiTargetEntity{

	/**
	 * Only consulted when the scalingDifficulty config is on, and it is given the boss bar's
	 * player collection each time.
	 */
	DifficultyManager difficultyManager = new DifficultyManager();

	/**
	 * Used twice: as the radius passed with the home position, and as the nearest-player distance
	 * above which a return home is forced and health slowly regenerates.
	 */
	static final int MAX_HOME = 7;

	/**
	 * Positions checked by AIFellMad for a block of type Blocks.f_50074_. While the king waits for
	 * a sacrifice, the destroy and restore queues leave these positions alone unless the queued
	 * state is that same block.
	 */
	public ArrayList<BlockPos> SACRIFICE_PLACES;
	/**
	 * Filled by BookShelfAttackGoal with the blocks it placed and emptied when that goal stops;
	 * while it holds anything, no new shelves are placed.
	 */
	public ArrayList<BlockPos> BOOKSHELFS;
	/**
	 * Consumed by destroyPosInAABB, which removes entries while iterating the entry set; a
	 * ConcurrentHashMap's weakly consistent iterator allows that without a
	 * ConcurrentModificationException.
	 */
	public Map<BlockPos, BlockState> DESTROY_BLOCKS_2;
	public Map<BlockPos, BlockState> FIX_BLOCKS_2;
	/**
	 * Initialised here as well as in the constructor so the list is non-null even when the
	 * constructor skips its server-only setup; setAttackTargets later replaces the reference.
	 */
	public ArrayList<LivingEntity> otherAttackTargets = new ArrayList<>();

	private static final EntityDataAccessor<Boolean> THROWING = SynchedEntityData.m_135353_(EntityKing.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> REST = SynchedEntityData.m_135353_(EntityKing.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> HEAVY_ATTACK = SynchedEntityData.m_135353_(EntityKing.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> IS_WAITING_FOR_SACRIFICE = SynchedEntityData.m_135353_(EntityKing.class, EntityDataSerializers.f_135035_);
	
	private final ServerBossEvent bossInfo =
			(ServerBossEvent)(Object)new ServerBossEvent(this.m_7755_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_6)
					.m_7003_(true);

	public AIReturnHome returnHome;
	public ThrowWeaponGoal throwGoal;
	public AIToggableMultipleTargetGoal<? extends LivingEntity> throwTarget;
	public AIToggableMultipleTargetGoal<? extends LivingEntity> bookShelfTarget;

	public EntityKing(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		// The lists and maps are created only when f_46443_ is false, and stay null otherwise.
		// Save, load and the goals check the same flag or run only where these lists exist.
		if(!worldIn.f_46443_) {
			DESTROY_BLOCKS_2 = new ConcurrentHashMap<>();
			FIX_BLOCKS_2 = new ConcurrentHashMap<>();
			SACRIFICE_PLACES = new ArrayList<>();
			BOOKSHELFS = new ArrayList<>();
			otherAttackTargets = new ArrayList<>();
		}

		// All four armor slots get 2.0F here; the death override sets them to 0.0F before moving
		// the worn stacks into a chest.
		this.m_21409_(EquipmentSlot.HEAD, 2.0F);
		this.m_21409_(EquipmentSlot.CHEST, 2.0F);
		this.m_21409_(EquipmentSlot.LEGS, 2.0F);
		this.m_21409_(EquipmentSlot.FEET, 2.0F);
		// Base value that m_21226_ later raises by ten percent per tracked player.
		this.f_21364_ = 1000;



		this.m_21530_();
	}

	protected ResourceLocation m_7582_() {
		return DungeonsModConfig.COMMON.king.getLootTable();
	}

	/**
	 * The off-hand stack set here is the item ThrowWeaponGoal launches, so changing it changes the
	 * thrown projectile. Called from m_6518_ during spawn setup.
	 */
	protected void m_6851_(DifficultyInstance difficulty) {
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42434_));
		this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);

		this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42432_));
		this.m_21409_(EquipmentSlot.OFFHAND, 0.0F);
	}

	@Override
	public ItemEntity m_5552_(ItemStack stack, float offsetY) {
		if(stack.m_41720_() instanceof KingsCrownItem) {
			long totalPlayers = bossInfo.m_8324_().stream().filter(EntitySelector.f_20406_).count();
			float totalChance = Mth.m_14036_((float) ((double)DungeonsModConfig.COMMON.legendaryLootChance.get() * totalPlayers), 0.0F, 100.0F);
			if(f_19853_.m_5822_().nextFloat() < (totalChance / 100.0F))
				return super.m_5552_(stack, offsetY);
			else
				return super.m_5552_(ItemStack.f_41583_, offsetY);
		}
		return super.m_5552_(stack, offsetY);
	}

	@Override
	public boolean m_7327_(Entity entityIn) {
		boolean hit = false;
		if(this.isHeavyAttacking()) {
			hit = entityIn.m_6469_(DamageSource.m_19370_(this).m_19389_(), (float)this.m_21133_(Attributes.f_22281_));

			if (entityIn instanceof Player) {
				Player target = (Player)entityIn;
				if(!target.m_21254_()) {
					EquipmentSlot randomSlot = EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, f_19853_.m_5822_().nextInt(4));
					Item wearedItem = target.m_6844_(randomSlot).m_41720_();
					if (wearedItem instanceof ArmorItem && !((ArmorItem)wearedItem).m_40401_().equals(ArmorMaterials.GOLD)) {
						// The armor-slot index is mapped by hand: 4 is the head, 3 the chest, 2
						// the legs and 1 the feet, so each branch swaps the same slot on both
						// entities.
						if (randomSlot.m_20750_() == 4) {
							m_8061_(EquipmentSlot.HEAD, target.m_6844_(randomSlot));
							ItemStack newPiece = new ItemStack(Items.f_42476_);
							newPiece.m_41663_(Enchantments.f_44975_, 1);
							target.m_8061_(EquipmentSlot.HEAD, newPiece);
						} else if (randomSlot.m_20750_() == 3) {
							m_8061_(EquipmentSlot.CHEST, target.m_6844_(randomSlot));
							ItemStack newPiece = new ItemStack(Items.f_42477_);
							newPiece.m_41663_(Enchantments.f_44975_, 1);
							target.m_8061_(EquipmentSlot.CHEST, newPiece);
						} else if (randomSlot.m_20750_() == 2) {
							m_8061_(EquipmentSlot.LEGS, target.m_6844_(randomSlot));
							ItemStack newPiece = new ItemStack(Items.f_42478_);
							newPiece.m_41663_(Enchantments.f_44975_, 1);
							target.m_8061_(EquipmentSlot.LEGS, newPiece);
						} else if (randomSlot.m_20750_() == 1) {
							m_8061_(EquipmentSlot.FEET, target.m_6844_(randomSlot));
							ItemStack newPiece = new ItemStack(Items.f_42479_);
							newPiece.m_41663_(Enchantments.f_44975_, 1);
							target.m_8061_(EquipmentSlot.FEET, newPiece);
						}
					}
				}
			}

			this.setHeavyAttack(false);
		}else
			hit = super.m_7327_(entityIn);
		LivingEntity living = (LivingEntity) entityIn;
		living.m_20184_().m_82526_(Vec3.f_82478_);
		return hit;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(THROWING, false);
		this.f_19804_.m_135372_(HEAVY_ATTACK, false);
		this.f_19804_.m_135372_(IS_WAITING_FOR_SACRIFICE, false);
		this.f_19804_.m_135372_(REST, true);
	}

	/**
	 * The flags live in synced entity data rather than plain fields, so a value set on one side is
	 * readable through these accessors on the other.
	 */
	public boolean isHeavyAttacking() {
		return m_20088_().m_135370_(HEAVY_ATTACK);
	}

	public void setHeavyAttack(boolean attack) {
		m_20088_().m_135381_(HEAVY_ATTACK, attack);
	}

	public boolean isWaitingSacrifice() {
		return m_20088_().m_135370_(IS_WAITING_FOR_SACRIFICE);
	}

	public void setWaitingSacrifice(boolean attack) {
		m_20088_().m_135381_(IS_WAITING_FOR_SACRIFICE, attack);
	}

	public boolean isResting() {
		return m_20088_().m_135370_(REST);
	}

	public void setRest(boolean attack) {
		m_20088_().m_135381_(REST, attack);
	}

	public boolean isThrowingWeapon() {
		return m_20088_().m_135370_(THROWING);
	}

	public void setThrowingWeapon(boolean attack) {
		m_20088_().m_135381_(THROWING, attack);
	}

	@Override
	public void setAttackTargets(ArrayList<LivingEntity> players) {
		this.otherAttackTargets = players;
	}

	@Override
	public ArrayList<LivingEntity> getAttackTargets() {
		return otherAttackTargets;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag) {
		this.m_6034_((int) this.m_20185_(), this.m_20186_(), (int) this.m_20189_());
		if (!this.m_21536_())
			this.m_21446_(this.m_142538_(), MAX_HOME);

		this.m_6851_(difficulty);
		return super.m_6518_(worldIn, difficulty, reason, spawnDataIn, dataTag);
	}

	@Override
	public void m_20258_(CompoundTag compound) {
		super.m_20258_(compound);
		BlockPos homePos = BlockPos.m_122022_(compound.m_128454_("HomePosition"));
		if(!homePos.equals(BlockPos.f_121853_))
			this.m_21446_(homePos, MAX_HOME);

		this.setWaitingSacrifice(compound.m_128471_("WaitSac"));
		this.setHeavyAttack(compound.m_128471_("HeavyAttack"));

		if (!f_19853_.f_46443_) {
			CompoundTag nbt = compound.m_128469_("sacPos");
			for (int i = 0; i < nbt.m_128451_("index"); i++) {
				SACRIFICE_PLACES.add(BlockPos.m_122022_(nbt.m_128454_("sacrifice_" + i)));
			}
		}

		if (!f_19853_.f_46443_) {
			CompoundTag nbt = compound.m_128469_("shelfPos");
			for (int i = 0; i < nbt.m_128451_("index"); i++) {
				BOOKSHELFS.add(BlockPos.m_122022_(nbt.m_128454_("shelf_" + i)));
			}
		}
	}

	@Override
	public CompoundTag m_20240_(CompoundTag compound) {
		if(this.m_21536_()) {
			compound.m_128356_("HomePosition", this.m_21534_().m_121878_());
		}

		compound.m_128379_("WaitSac", this.isWaitingSacrifice());
		compound.m_128379_("HeavyAttack", this.isHeavyAttacking());

		if (!f_19853_.f_46443_) {
			CompoundTag nbt = compound.m_128469_("sacPos");
			nbt.m_128405_("index", SACRIFICE_PLACES.size());
			for (int i = 0; i < SACRIFICE_PLACES.size(); i++) {
				BlockPos pos = SACRIFICE_PLACES.get(i);
				nbt.m_128356_("sacrifice_" + i, pos.m_121878_());
			}
			compound.m_128365_("sacPos", nbt);
		}


		if (!f_19853_.f_46443_) {
			CompoundTag nbt = compound.m_128469_("shelfPos");
			nbt.m_128405_("index", BOOKSHELFS.size());
			for (int i = 0; i < BOOKSHELFS.size(); i++) {
				BlockPos pos = BOOKSHELFS.get(i);
				nbt.m_128356_("shelf_" + i, pos.m_121878_());
			}
			compound.m_128365_("shelfPos", nbt);
		}

		return super.m_20240_(compound);
	}

	@Override
	protected float m_6118_() {
		return this.isHeavyAttacking() ? 10.0F : super.m_6118_();
	}

	@Override
	protected void m_8099_() {

		this.throwGoal = new ThrowWeaponGoal(this, 40, 100);
		this.throwTarget = new AIToggableMultipleTargetGoal<>(this, Player.class);
		this.bookShelfTarget = new AIToggableMultipleTargetGoal<>(this, Player.class);

		this.f_21345_.m_25352_(0, new AIFellMad(this, 1200, 800));
		this.f_21345_.m_25352_(1, new AIDoHeavyAttack(this, 60, 180));
		this.f_21345_.m_25352_(1, this.throwGoal);
		this.f_21345_.m_25352_(2, this.returnHome = new AIReturnHome(this));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F, 0.0F));
		this.f_21345_.m_25352_(6, new BookShelfAttackGoal(this, 40, 200, 3));
		this.f_21346_.m_25352_(1, this.throwTarget);
		this.f_21346_.m_25352_(2, this.bookShelfTarget);
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 0, true, true, null));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 80.0D).m_22268_(Attributes.f_22281_, 6.0D)
				.m_22268_(Attributes.f_22279_, 0.22D).m_22268_(Attributes.f_22277_, 18.0D)
				.m_22268_(Attributes.f_22284_, 15.0D).m_22268_(Attributes.f_22278_, 1.0D);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if(source.m_7640_() instanceof Arrow)
			((Arrow)source.m_7640_()).m_36735_(0);

		if(source.equals(DamageSource.f_19310_))
			EntityUtils.scanBlocksInAABB(this, (blockPos, blockState) -> {
				Block block = blockState.m_60734_();
				if(!block.equals(Blocks.f_50752_))
					f_19853_.m_46597_(blockPos, Blocks.f_50016_.m_49966_());

				return false;
			});
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if(this.f_19853_.f_46443_) {
			for(int i = 0; i < 2; i++)
				f_19853_.m_7106_(ParticleTypes.f_123809_,
						this.m_20208_(0.5D), this.m_20187_() - 0.25D,
						this.m_20262_(0.5D),
						(f_19796_.nextDouble() - 0.5D) * 2.0D,
						-f_19796_.nextDouble(),
						(f_19796_.nextDouble() - 0.5D) * 2.0D);

		}
	}

	/**
	 * Each queued position whose block box touches the given box is handled exactly once, because
	 * its entry is removed whether or not it was broken. A sacrifice position is spared while the
	 * king waits for a sacrifice, unless the queued state is Blocks.f_50074_.
	 */
	private void destroyPosInAABB(AABB axisBB, Map<BlockPos, BlockState> blockPos, boolean shouldDrop) {
		for(Map.Entry<BlockPos, BlockState> entrySet : blockPos.entrySet()) {
			if(axisBB.m_82381_(new AABB(entrySet.getKey()))) {
				if(!this.SACRIFICE_PLACES.contains(entrySet.getKey()) || !this.isWaitingSacrifice() ||
						Blocks.f_50074_ == entrySet.getValue().m_60734_()) {
					this.m_6674_(InteractionHand.MAIN_HAND);
					f_19853_.m_46961_(entrySet.getKey(), false);
				}
				blockPos.remove(entrySet.getKey());
			}
		}
	}

	/**
	 * Mirrors destroyPosInAABB with the same sacrifice-place rule, but writes the queued state
	 * back instead of breaking the block.
	 */
	private void placePosInAABB(AABB axisBB, Map<BlockPos, BlockState> blockPos, boolean shouldDrop) {
		for(Map.Entry<BlockPos, BlockState> entrySet : blockPos.entrySet()) {
			if(axisBB.m_82381_(new AABB(entrySet.getKey()))) {
				if(!this.SACRIFICE_PLACES.contains(entrySet.getKey()) || !this.isWaitingSacrifice() ||
						Blocks.f_50074_ == entrySet.getValue().m_60734_()) {
					this.m_6674_(InteractionHand.MAIN_HAND);
					f_19853_.m_46597_(entrySet.getKey(), entrySet.getValue());
				}
				blockPos.remove(entrySet.getKey());
			}
		}
	}

	/**
	 * If the king is off its home block and navigation to home cannot be started, the king is
	 * stopped and moved straight to home plus 0.1 on y. It returns true once the home block's box
	 * touches the king's box, and both AIReturnHome and AIFellMad use that as the arrival test.
	 */
	public boolean goHome(float speed) {
		BlockPos pos = this.m_21534_();
		if(!this.m_142538_().equals(pos))
			if(!this.m_21573_().m_26519_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_(), speed)) {
				m_20256_(Vec3.f_82478_);
				m_6034_(pos.m_123341_(), pos.m_123342_() + 0.1F, pos.m_123343_());
			}
		return new AABB(this.m_21534_()).m_82381_(this.m_142469_());
	}

	@Override
	protected void m_6763_(BlockState state) {
		Block block = state.m_60734_();
		if(block == Blocks.f_50125_ || block instanceof LiquidBlock) {
	    	EntityUtils.scanBlocksInAABB(this, m_142469_().m_82400_(1.0D), (blockPos, blockState) -> {
				if(!blockState.m_60734_().equals(Blocks.f_50752_) && block.equals(blockState.m_60734_()))
					f_19853_.m_46597_(blockPos, Blocks.f_50016_.m_49966_());
	    		
	    		return false;
	    	});
	    	
	        this.m_6674_(InteractionHand.MAIN_HAND);
	    }
		super.m_6763_(state);
	}
	
	/**
	 * A movement goal that walks the king home; it marks the king as resting on arrival.
	 */
	static class AIReturnHome extends Goal {
		private boolean force;
		private final EntityKing king;

		public void forceUpdate() {
			this.force = true;
		}

		public AIReturnHome(EntityKing kingIn) {
			this.king = kingIn;
	         this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * Runs when m_21533_ is false and the king is off its home block, or when forceUpdate was
		 * called.
		 */
		public boolean m_8036_() {
			return (!this.king.m_21533_() && !this.king.m_142538_().equals(this.king.m_21534_())) || this.force;
		}

		/**
		 * Clearing force on start means one forceUpdate call triggers at most one run.
		 */
		public void m_8056_() {
    		this.force = false;
			super.m_8056_();
		}

		/**
		 * Each check calls goHome again, so navigation is reissued every time. Arrival sets REST
		 * and ends the goal.
		 */
		public boolean m_8045_() {
			boolean awayFromHome = !this.king.goHome(1.5F);
			if(!awayFromHome) {
				this.king.setRest(true);
			}
			return awayFromHome;
		}
		
		public void m_8041_() {
			super.m_8041_();
		}
	}
	
	/**
	 * A long scheduled phase that drags the king home and hurts it until a sacrifice block
	 * appears. Health taken during the phase is restored when it ends.
	 */
	class AIFellMad extends AIScheduledTimedAction {
		EntityKing king;
		float initialHealth;

		public AIFellMad(EntityKing entity, int maxDuration, int maxCooldown) {
			super(entity, maxDuration, maxCooldown);
			this.king = entity;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			if(this.king.m_5448_() != null)
				return super.m_8036_();

			return false;
		}

		/**
		 * Stops early once the waiting flag is cleared, which happens when a sacrifice block is
		 * found in the tick.
		 */
		public boolean m_8045_() {
			return super.m_8045_() && this.king.isWaitingSacrifice();
		}

		public void m_8056_() {
			super.m_8056_();
			this.king.setWaitingSacrifice(true);
			this.king.m_20260_(true);
			// Recorded so the stop method can undo the self-damage dealt in the tick.
			this.initialHealth = this.king.m_21223_();
		}

		public void m_8037_() {
			super.m_8037_();

			// Only at home does it scan SACRIFICE_PLACES. The first position holding
			// Blocks.f_50074_ is broken and ends the wait; otherwise the king takes 10 damage each
			// tick. If that kills it while still waiting, the death override takes its
			// explosion-and-chest branch.
			if(this.king.goHome(2.0F)) {
				for(BlockPos pos : this.king.SACRIFICE_PLACES) {
					if(Blocks.f_50074_ == this.attacker.f_19853_.m_8055_(pos).m_60734_()) {
						this.king.setWaitingSacrifice(false);
						this.attacker.f_19853_.m_46961_(pos, false);
						break;
					}
				}

				if(this.king.isWaitingSacrifice()) {
					this.king.m_6469_(DamageSource.f_19319_, 10.0F);
				}
			}
		}

		/**
		 * Clears both flags and resets health to the value from the start, so surviving the phase
		 * costs the king no health.
		 */
		public void m_8041_() {
			super.m_8041_();
			this.king.setWaitingSacrifice(false);
			this.king.m_20260_(false);
			this.attacker.m_21153_(this.initialHealth);
		}
	}

	/**
	 * A scheduled phase that arms one heavy hit. The flag is cleared only when the melee override
	 * lands that hit, not when this goal stops.
	 */
	class AIDoHeavyAttack extends AIScheduledTimedAction {
		EntityKing king;

		public AIDoHeavyAttack(EntityKing entity, int maxDuration, int maxCooldown) {
			super(entity, maxDuration, maxCooldown);
			this.king = entity;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			if(this.king.m_5448_() != null)
				return super.m_8036_();

			return false;
		}

		@Override
		public void m_8056_() {
			super.m_8056_();
			this.king.setHeavyAttack(true);
		}

		public void m_8037_() {
			super.m_8037_();
			// Particles appear 2.5 blocks out along the king's m_20252_ direction from m_20299_,
			// marking where the blow will land. The ServerLevel cast requires this to run on the
			// server.
			Vec3 originalPos = king.m_20299_(1F);
			Vec3 direction = king.m_20252_(1F).m_82490_(2.5D);
			Vec3 finalPos = originalPos.m_82549_(direction);

			((ServerLevel)this.king.f_19853_).m_8767_(ParticleTypes.f_123759_, finalPos.m_7096_(), finalPos.m_7098_() - 0.5D, finalPos.m_7094_(), 4, (king.f_19796_.nextDouble() - 0.5D) * 2.0D, -king.f_19796_.nextDouble(), (king.f_19796_.nextDouble() - 0.5D) * 2.0D, (king.f_19796_.nextDouble() - 0.5D) * 2.0D);
		}

		public void onStartCycle() {
			super.onStartCycle();
		}

		public void m_8041_() {
			super.m_8041_();
		}
	}
	
	/**
	 * Throws the king's off-hand item. It uses only the LOOK flag, so it can run alongside
	 * movement goals with the same priority.
	 */
	static class ThrowWeaponGoal extends AIScheduledTimedAction {
		private final EntityKing goalOwner;
		private LivingEntity target = null;
		private boolean isLethal = false;
			
		public ThrowWeaponGoal(EntityKing entity, int maxDuration, int maxCooldown) {
			super(entity, maxDuration, maxCooldown);
			this.goalOwner = entity;
			this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
		}

		/**
		 * setLethalEnemy lets the goal start even without a current target or a ready schedule.
		 */
		public boolean m_8036_() {
			return (this.goalOwner.m_5448_() != null && super.m_8036_()) ||  this.isLethal;
		}

		/**
		 * The step override calls this for each player whose held item passes m_41472_, so the
		 * last such player becomes the target.
		 */
		public void setLethalEnemy(LivingEntity enemy) {
			this.target = enemy;
			this.isLethal = true;
		}

		public void m_8056_() {
			super.m_8056_();
			this.goalOwner.throwTarget.func_220783_a(true);
			this.goalOwner.setThrowingWeapon(true);
		}

		/**
		 * With no target yet, a random entry of the shared attack-target list is taken; once one
		 * is set, the king keeps looking at it.
		 */
		public void m_8037_() {
			super.m_8037_();
			if (this.target == null) {
				if (!this.goalOwner.getAttackTargets().isEmpty()) {
					LivingEntity potential = (LivingEntity)this.goalOwner.getAttackTargets().get(this.goalOwner.f_19796_.nextInt(this.goalOwner.getAttackTargets().size()));
					if (potential != null && this.target != this.goalOwner.m_5448_())
						this.target = potential;
				}
			}else
				this.goalOwner.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
		}

		/**
		 * Spawns only when a target exists. The launch point is the offset (1, -0.75, 1) scaled by
		 * 1.5 and rotated by body yaw times pi/180. The aim is the vector from that point to the
		 * target. Speed is 4.5 for a lethal throw and 1.5 otherwise, with zero spread.
		 */
		public void onStartCycle() {
			if (this.target != null) {
				if (!this.goalOwner.m_20067_()) {
					SoundEvent soundevent = SoundEvents.f_11877_;
					this.goalOwner.m_5496_(soundevent, 20.0F, 0.2F);
				}

				Vec3 originalPos = this.goalOwner.m_20299_(1F);
				Vec3 direction = Vec3.f_82478_.m_82520_(1, -0.75, 1).m_82490_(1.5D).m_82524_(-this.goalOwner.f_20883_ * 0.017453292F);
				Vec3 finalPos = originalPos.m_82549_(direction);

				Vec3 difference = this.target.m_20299_(1F).m_82546_(finalPos);

				EntityItemThrow projectile = new EntityItemThrow(this.goalOwner.f_19853_, this.goalOwner.m_6844_(EquipmentSlot.OFFHAND), (impactProjectile, entity) -> {
					// isLethal is read when the projectile hits, not when it is thrown. A normal
					// hit deals the struck entity's distance to the king, so 12 blocks deals 12. A
					// lethal hit deals 75 percent of m_21233_, so 20 gives 15. Because stop resets
					// isLethal, a late impact uses the normal formula.
					if(!this.isLethal)
						entity.m_6469_(DamageSource.m_19367_(impactProjectile, this.goalOwner), 1.0F * entity.m_20270_(this.goalOwner));
					else
						entity.m_6469_(EntityKing.causeKingDamage(impactProjectile, this.goalOwner).m_19382_().m_19380_(), entity.m_21233_() * 0.75F);
				});

				projectile.m_6034_(finalPos.f_82479_, finalPos.f_82480_, finalPos.f_82481_);
				projectile.m_5602_(this.goalOwner);
				projectile.m_6686_(difference.f_82479_, difference.f_82480_, difference.f_82481_, this.isLethal ? 4.5F : 1.5F, 0.0F);
				this.goalOwner.f_19853_.m_7967_(projectile);
			}
		}

		public void m_8041_() {
			super.m_8041_();
			this.isLethal = false;
			this.target = null;
			this.goalOwner.throwTarget.func_220783_a(false);
			this.goalOwner.setThrowingWeapon(false);
		}
	}

	/**
	 * Places shelf blocks above targets, fires an item from each shelf every cycle, and removes
	 * them all when the goal stops.
	 */
	static class BookShelfAttackGoal extends AIScheduledTimedAction {
		private final EntityKing goalOwner;
		List<LivingEntity> targets;

		public BookShelfAttackGoal(EntityKing entity, int maxDuration, int maxCooldown, int times) {
			super(entity, maxDuration, maxCooldown, times);
			this.goalOwner = entity;
			this.targets = new ArrayList<>();
		}

		public boolean m_8036_() {
			return this.goalOwner.m_5448_() != null && super.m_8036_();
		}

		public void m_8056_() {
			super.m_8056_();
			this.goalOwner.bookShelfTarget.func_220783_a(true);
		}

		public void m_8037_() {
			super.m_8037_();
			// Shelf count grows as health falls: floor(6 × (1 − health/max)) + 1. Full health
			// gives 1; 25 of 80 gives floor(4.125) + 1 = 5.
			int maxShelfs = Mth.m_14143_(6.0F * (1.0F - this.goalOwner.m_21223_() / this.goalOwner.m_21233_())) + 1;
			if(this.targets.isEmpty())
				this.targets = this.goalOwner.getAttackTargets().stream().collect(Collectors.toList());

			// Shelves are placed only while the list is empty, in practice on the first tick of a
			// run. Each iteration reshuffles, so one target can get several shelves, and a
			// position already holding Blocks.f_50078_ is skipped.
			if(this.goalOwner.BOOKSHELFS.isEmpty()) {
				for(int i = 1; i <= maxShelfs; ++i) {
					Collections.shuffle(this.targets);

					LivingEntity target = null;
					if (!this.targets.isEmpty())
						target = this.targets.get(0);

					if (target != null) {
						BlockPos shelfPos = new BlockPos(target.m_20208_(3.0D), target.m_20186_() + 5.0D, target.m_20262_(3.0D));
						if(shelfPos != null && this.goalOwner.f_19853_.m_8055_(shelfPos).m_60734_() != Blocks.f_50078_) {
							if (!this.goalOwner.m_20067_())
								this.goalOwner.f_19853_.m_5594_((Player) null, shelfPos, SoundEvents.f_12632_, SoundSource.HOSTILE, 20.0F, 0.5F);

							((ServerLevel) this.goalOwner.f_19853_).m_8767_(ParticleTypes.f_123759_, shelfPos.m_123341_(), shelfPos.m_123342_(), shelfPos.m_123343_(), 4, (this.goalOwner.f_19796_.nextDouble() - 0.5D) * 2.0D, -this.goalOwner.f_19796_.nextDouble(), (this.goalOwner.f_19796_.nextDouble() - 0.5D) * 2.0D, (this.goalOwner.f_19796_.nextDouble() - 0.5D) * 2.0D);

							this.goalOwner.f_19853_.m_46597_(shelfPos, Blocks.f_50078_.m_49966_());
							this.goalOwner.BOOKSHELFS.add(shelfPos);
						}
					}
				}
			}
		}

		/**
		 * Every stored shelf fires one f_42517_ item at a freshly shuffled target, from one block
		 * below the shelf, at speed 0.75 for 10 damage.
		 */
		public void onStartCycle() {
			this.goalOwner.BOOKSHELFS.forEach(shelfPos -> {
				Collections.shuffle(this.targets);

				LivingEntity target = null;
				if (!this.targets.isEmpty())
					target = this.targets.get(0);

				if(target != null) {
					EntityItemThrow projectile = new EntityItemThrow(goalOwner.f_19853_, new ItemStack(Items.f_42517_), (impactProjectile, entity) ->
							entity.m_6469_(EntityKing.causeKingDamage(impactProjectile, goalOwner), 10.0F));
					
					if (!this.goalOwner.m_20067_())
						this.goalOwner.f_19853_.m_5594_((Player) null, shelfPos, SoundEvents.f_11887_, SoundSource.HOSTILE, 20.0F, 0.5F);
					
					Vec3 finalPos =  new Vec3(shelfPos.m_123341_(), shelfPos.m_123342_() - 1.0F, shelfPos.m_123343_());
					
					Vec3 difference = target.m_20299_(1.0F).m_82546_(finalPos);

					projectile.m_6034_(finalPos.f_82479_, finalPos.f_82480_, finalPos.f_82481_);
					projectile.m_5602_(this.goalOwner);
					projectile.m_6686_(difference.f_82479_, difference.f_82480_, difference.f_82481_, 0.75F, 0.0F);
					this.goalOwner.f_19853_.m_7967_(projectile);
				}
			});
		}

		/**
		 * Every recorded shelf position is set to Blocks.f_50016_ regardless of what is there now.
		 * Both lists are then emptied so the next run places new shelves.
		 */
		public void m_8041_() {
			super.m_8041_();
			this.goalOwner.BOOKSHELFS.forEach(shelfPos -> {
				if(shelfPos != null) {
					goalOwner.f_19853_.m_46597_(shelfPos, Blocks.f_50016_.m_49966_());

					if(!this.goalOwner.m_20067_())
						this.goalOwner.f_19853_.m_5594_((Player)null, shelfPos, SoundEvents.f_12631_, SoundSource.HOSTILE, 20.0F, 0.5F);

					((ServerLevel)this.goalOwner.f_19853_).m_8767_(ParticleTypes.f_123759_, shelfPos.m_123341_(), shelfPos.m_123342_(), shelfPos.m_123343_(), 4, (this.goalOwner.f_19796_.nextDouble() - 0.5D) * 2.0D, -this.goalOwner.f_19796_.nextDouble(), (this.goalOwner.f_19796_.nextDouble() - 0.5D) * 2.0D, (this.goalOwner.f_19796_.nextDouble() - 0.5D) * 2.0D);
				}
			});
			this.goalOwner.BOOKSHELFS.clear();
			this.targets.clear();
			this.goalOwner.bookShelfTarget.func_220783_a(false);
		}
	}
	
	/**
	 * Builds an indirect source named "kingRuleBreak" with the projectile as the direct source and
	 * the king as the owner. The lethal throw applies further modifiers on top of it.
	 */
	public static DamageSource causeKingDamage(Entity source, @Nullable Entity indirectEntityIn) {
	    return (new IndirectEntityDamageSource("kingRuleBreak", source, indirectEntityIn)).m_19380_().m_19389_();
	}
	
	@Override
	public void m_6667_(DamageSource cause) {
		// This branch runs only when the king dies on the server while waiting for a sacrifice.
		// Armor values are zeroed, then a power-40 explosion runs at the king's block. A
		// Blocks.f_50087_ block is placed there with Blocks.f_50080_ on all six sides after the
		// explosion, so the blast does not remove them. If a chest results, the four worn stacks
		// go into slots 11, 12, 14 and 15. These can include armor taken from players by heavy
		// hits.
		if(!this.f_19853_.f_46443_ && this.isWaitingSacrifice()) {
			m_21409_(EquipmentSlot.HEAD, 0.0F);
			m_21409_(EquipmentSlot.CHEST, 0.0F);
			m_21409_(EquipmentSlot.LEGS, 0.0F);
			m_21409_(EquipmentSlot.FEET, 0.0F);

			BlockPos pos = this.m_142538_();
			this.f_20890_ = true;
			this.f_19853_.m_46511_(this, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 40.0F, Explosion.BlockInteraction.DESTROY);
			this.f_19853_.m_7731_(pos, Blocks.f_50087_.m_49966_(), 3);
			Arrays.stream(Direction.values()).forEach(facing -> this.f_19853_.m_7731_(pos.m_142300_(facing), Blocks.f_50080_.m_49966_(), 3));
			
			BlockEntity tileentity = this.f_19853_.m_7702_(pos);
			if(tileentity instanceof ChestBlockEntity) {
				((ChestBlockEntity)tileentity).m_6836_(11, this.m_6844_(EquipmentSlot.HEAD));
				((ChestBlockEntity)tileentity).m_6836_(12, this.m_6844_(EquipmentSlot.CHEST));
				((ChestBlockEntity)tileentity).m_6836_(14, this.m_6844_(EquipmentSlot.LEGS));
				((ChestBlockEntity)tileentity).m_6836_(15, this.m_6844_(EquipmentSlot.FEET));
			}

			this.m_142687_(Entity.RemovalReason.KILLED);
		}
		super.m_6667_(cause);
	}
	
	@Override
	protected void m_21226_() {
		// XP grows by ceil(10 percent of the current value) per filtered boss bar player: 1000
		// with 3 players becomes 1000 + 100 × 3 = 1300.
		this.f_21364_ = (int)(this.f_21364_ + Mth.m_14167_((float)this.f_21364_ * 0.1F) * bossInfo.m_8324_().stream().filter(EntitySelector.f_20406_).count());
		super.m_21226_();
	}
	
	public boolean m_6072_() {
		return false;
	}

	protected void m_8024_() {
		super.m_8024_();
		if(DungeonsModConfig.COMMON.scalingDifficulty.get())
			this.difficultyManager.adjustDifficulty(this, 0.3F, 0.1F, 0.05F, 0.10F, this.bossInfo.m_8324_());
			
		// Any target ends resting; AIReturnHome sets it again on arrival.
		if(this.m_5448_() != null)
			this.setRest(false);
		
		if(this.isResting()) {
			this.m_146922_(-90.0F);
			this.f_20885_ = -90.0F;
		}
		
		// Queued positions are handled only once they lie within 3.5 blocks of the king's box, so
		// the king must move near them.
		if(!DESTROY_BLOCKS_2.isEmpty())
			this.destroyPosInAABB(this.m_142469_().m_82400_(3.5D), this.DESTROY_BLOCKS_2, true);
		if(!FIX_BLOCKS_2.isEmpty())
			this.placePosInAABB(this.m_142469_().m_82400_(3.5D), this.FIX_BLOCKS_2, true);
		// With no boss bar players the distance stays Float.MAX_VALUE, which exceeds MAX_HOME, so
		// an empty fight forces a return home.
		float distance = Float.MAX_VALUE;

		for(Player player : this.getPlayers()) {
			if(player.m_21211_().m_41720_().m_41472_())
				this.throwGoal.setLethalEnemy(player);
			distance = Math.min(player.m_20270_(this), distance);
		}

		if(distance > MAX_HOME && this.returnHome != null) {
			this.returnHome.forceUpdate();

			// While not waiting for a sacrifice, health rises by 0.0005 of the maximum each call;
			// with 80 maximum that is 0.04.
			if(!this.isWaitingSacrifice())
				m_5634_(this.m_21233_() * 0.0005F);
		}

		// The bar shows the health fraction, so 40 of 80 shows 0.5.
		bossInfo.m_142711_(m_21223_() / m_21233_());
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		// Health is refilled to max when the first player starts tracking the king.
		if(this.bossInfo.m_8324_().isEmpty())
			m_21153_(m_21233_());
		// From here on the player counts toward getPlayers, loot chance, XP and difficulty
		// scaling.
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Once the last player is removed, getPlayers is empty and the step override forces the
		// king home and starts regeneration.
		this.bossInfo.m_6543_(player);
	}

	public List<ServerPlayer> getPlayers() {
		// The bar's player collection is filtered by EntitySelector.f_20406_ before the unchecked
		// cast to ServerPlayer.
		return (List<ServerPlayer>) this.bossInfo.m_8324_().stream().filter(EntitySelector.f_20406_).collect(Collectors.toList());
	}
	
	public float m_6100_() {
		return 0.2F;
	}

	protected SoundEvent m_7515_() {
		return SoundEvents.f_12509_;
	}

	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return SoundEvents.f_12507_;
	}

	@Override
	public void m_6043_() {

	}
}
