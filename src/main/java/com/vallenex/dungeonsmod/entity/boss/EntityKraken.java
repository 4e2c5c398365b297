/*
 * A water-bound boss monster that spawns eight tentacle part entities, pins them each tick at
 * fixed angular offsets around its body, and shows body and part health together on a blue boss
 * bar. func_213386_a fills extraParts and calls spawnExtraParts; func_70636_d then places each
 * part by name through setPartBoundingPosition and getPositionFromVector. The bossInfo player set
 * is shared state read by the loot roll, the experience scaling, difficulty adjustment, getPlayers
 * and the reset in func_184203_c. Movement runs through a SwimmerPathNavigator plus
 * MoveHelperController, and func_70619_bc turns touched blocks to water and refreshes the bar.
 */
package com.vallenex.dungeonsmod.entity.boss;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.interfaces.IEntityExtraPart;
import com.vallenex.dungeonsmod.util.EntityUtils;
import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class EntityKraken extends MonsterEntity implements IEntityExtraPart {

	@Override
	public boolean func_70104_M() {
		return false;
	}

	/**
	 * Used only in func_70619_bc, and only while the scalingDifficulty config option is on.
	 */
	DifficultyManager difficultyManager;
	/**
	 * Holds tentacle1 to tentacle8 in that order once func_213386_a has run; until then it is
	 * empty, so the tick loops do nothing, the knock-up in func_70652_k cannot trigger, and the
	 * boss bar shows body health alone.
	 */
	public ArrayList<EntityExtraPart> extraParts;

	/**
	 * Its player set is filtered with the same EntityPredicates constant wherever a player count
	 * is needed, so loot chance, experience and getPlayers all agree on who counts.
	 */
	private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS).func_186741_a(true);
	protected RandomWalkingGoal wander;

	/**
	 * The base value 700 stored here is what func_226294_cV_ later scales by player count.
	 * MoveHelperController is assigned after super so it replaces the controller set up by the
	 * parent constructor.
	 */
	public EntityKraken(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
		this.difficultyManager = new DifficultyManager();
		this.extraParts = new ArrayList<>();
		this.field_70158_ak = true;
		this.field_70728_aV = 700;
		this.func_184644_a(PathNodeType.WATER, 0.0F);
		this.func_184644_a(PathNodeType.OPEN, -1.0F);
		this.field_70765_h = new MoveHelperController(this);
		this.func_110163_bv();
	}

	/**
	 * Read from the config on every call rather than cached.
	 */
	protected ResourceLocation func_184647_J() {
		return (ResourceLocation) DungeonsModConfig.COMMON.kraken.getLootTable();
	}

	public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
		// Shields only drop with a chance that grows with the number of players fighting the boss
		if (stack.func_77973_b() instanceof ShieldItem) {
			long totalPlayers = bossInfo.func_186757_c().stream().filter(EntityPredicates.field_188444_d).count();
			// The chance is the config value times the counted players, clamped to 0..100, then
			// compared against nextFloat as a fraction. With a config value of 10 and 3 players:
			// 30, so a 30% roll; with 12 players 120 clamps to 100 and the shield always drops;
			// with no players the chance is 0 and it never drops.
			float totalChance = MathHelper.func_76131_a((float) (DungeonsModConfig.COMMON.legendaryLootChance.get() * totalPlayers), 0.0F, 100.0F);
			if (this.field_70170_p.func_201674_k().nextFloat() < totalChance / 100.0F)
				return super.func_70099_a(stack, offsetY); 
			// A failed roll still calls super, but with ItemStack.field_190927_a in place of the
			// shield.
			return super.func_70099_a(ItemStack.field_190927_a, offsetY);
		} 
		return super.func_70099_a(stack, offsetY);
	}

	/**
	 * Pairs with MoveHelperController, which steers along this navigator's path.
	 */
	protected PathNavigator func_175447_b(World worldIn) {
		return new SwimmerPathNavigator(this, worldIn);
	}

	public boolean func_204231_K() {
		return func_70090_H();
	}

	public boolean func_70648_aU() {
		return true;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_203100_e;
	}

	public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
		// Positions matching the FluidTags tag weigh 10 plus a world-derived value minus 0.5; all
		// others fall back to the parent's weighting.
		return worldIn.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a) ? (10.0F + worldIn.func_205052_D(pos) - 0.5F) : super.func_205022_a(pos, worldIn);
	}

	protected void func_82167_n(Entity entityIn) {}

	public boolean func_205019_a(IWorldReader worldIn) {
		return true;
	}

	public boolean func_70652_k(Entity entityIn) {
		boolean hit = super.func_70652_k(entityIn);
		// A player hit is followed up only while at least one tentacle is alive and a 1-in-3 roll
		// passes; the LivingEntity casts hold because the check already required a PlayerEntity.
		if (hit && entityIn instanceof PlayerEntity && getParts().stream().anyMatch(part -> part.isAlivePart()) && func_70681_au().nextInt(3) == 0) {
			// Adds 30 to the target's vertical velocity, then applies two effects: 200 ticks at
			// amplifier 1 and 100 ticks at amplifier 5.
			entityIn.func_213317_d(entityIn.func_213322_ci().func_178787_e(new Vector3d(0.0D, 30.0D, 0.0D)));
			((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 1));
			((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76438_s, 100, 5));
		} 
		return hit;
	}

	protected void func_184651_r() {
		super.func_184651_r();
		MoveTowardsRestrictionGoal moveTowardsRestrictionGoal = new MoveTowardsRestrictionGoal(this, 1.0D);
		this.wander = new KrakenMoveRandomGoal(this, 1.0D, 60, false);
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, (Goal) moveTowardsRestrictionGoal);
		this.field_70714_bg.func_75776_a(7, (Goal) this.wander);
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 20.0F, 1.0F));
		// Both movement goals claim MOVE and LOOK, so while either runs the LookAtGoal at priority
		// 8, which needs LOOK, cannot.
		this.wander.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		moveTowardsRestrictionGoal.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
		// Any entity that hurt the kraken comes first; otherwise it targets players accepted by
		// KrakenTargetSelector.
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, new KrakenTargetSelector(this)));
	}

	public void func_213352_e(Vector3d travelVector) {
		// On this branch the travel vector is scaled by 0.1, applied, and velocity is damped to
		// 90% each tick before the vertical nudges below.
		if (func_70613_aW()) {
			func_213309_a(0.1F, travelVector);
			func_213315_a(MoverType.SELF, func_213322_ci());
			func_213317_d(func_213322_ci().func_186678_a(0.9D));
			// Without a target the -0.005 pull always applies; when both flags hold, the +0.01
			// lift outweighs it for a net rise of 0.005 per tick, otherwise the kraken sinks
			// slowly.
			if (func_70638_az() == null) {
				if (func_70781_l() && this.field_205013_W)
					func_213317_d(func_213322_ci().func_72441_c(0.0D, 0.01D, 0.0D)); 
				func_213317_d(func_213322_ci().func_72441_c(0.0D, -0.005D, 0.0D));
			} else if (this.field_205013_W) {
				// With a target, vertical velocity gains 0.001 per block of height gap, so a
				// target 20 blocks above adds 0.02 per tick.
				func_213317_d(func_213322_ci().func_72441_c(0.0D, 0.001D * ((func_70638_az()).func_226278_cu_() - func_213303_ch().func_82617_b()), 0.0D));
			} 
		} else {
			super.func_213352_e(travelVector);
		} 
	}

	public static AttributeModifierMap.MutableAttribute createMobAttributes() {
		// The Attributes.field_233821_d_ value of 0.3 is the one MoveHelperController multiplies
		// by the requested speed to get its top speed.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 200.0D).func_233815_a_(Attributes.field_233823_f_, 10.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233819_b_, 30.0D).func_233815_a_(Attributes.field_233826_i_, 10.0D).func_233815_a_(Attributes.field_233820_c_, 1.0D);
	}

	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
		// The names tentacle1 to tentacle8 must match the switch in func_70636_d exactly; an
		// unmatched name leaves its part unplaced.
		EntityExtraPart krakenPartTentacle1 = new EntityExtraPart((LivingEntity)this, "tentacle1", 6.0F, 6.0F);
		EntityExtraPart krakenPartTentacle2 = new EntityExtraPart((LivingEntity)this, "tentacle2", 6.0F, 6.0F);
		EntityExtraPart krakenPartTentacle3 = new EntityExtraPart((LivingEntity)this, "tentacle3", 6.0F, 6.0F);
		EntityExtraPart krakenPartTentacle4 = new EntityExtraPart((LivingEntity)this, "tentacle4", 6.0F, 6.0F);
		EntityExtraPart krakenPartTentacle5 = new EntityExtraPart((LivingEntity)this, "tentacle5", 6.0F, 6.0F);
		EntityExtraPart krakenPartTentacle6 = new EntityExtraPart((LivingEntity)this, "tentacle6", 6.0F, 6.0F);
		EntityExtraPart krakenPartTentacle7 = new EntityExtraPart((LivingEntity)this, "tentacle7", 6.0F, 6.0F);
		EntityExtraPart krakenPartTentacle8 = new EntityExtraPart((LivingEntity)this, "tentacle8", 6.0F, 6.0F);
		// Appends rather than replaces, so each run of this method adds another eight parts.
		this.extraParts.addAll(Arrays.asList(new EntityExtraPart[] {
					krakenPartTentacle1, krakenPartTentacle2, krakenPartTentacle3, krakenPartTentacle4, krakenPartTentacle5, krakenPartTentacle6, krakenPartTentacle7, krakenPartTentacle8
				}));
		// Parts are spawned before the parent's spawn setup runs.
		spawnExtraParts(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	public void spawnExtraParts(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
		for (EntityExtraPart extraPart : this.extraParts) {
			// Each part starts at the kraken's own coordinates; func_70636_d moves it to its real
			// offset on the next tick.
			extraPart.func_70012_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 0.0F, 0.0F);
			// Every part receives TENTACLE group data, independent of the spawnDataIn the kraken
			// got.
			extraPart.func_213386_a(worldIn, difficultyIn, reason, (ILivingEntityData)new EntityExtraPart.GroupData(EntityExtraPart.ExtraPartType.TENTACLE), dataTag);
			worldIn.func_217376_c((Entity)extraPart);
		} 
	}

	/**
	 * Degrees become radians via the factor 0.017453292519943295. With yaw 0, pitch 0 and distance
	 * 4.5, x and y stay put and z grows by 4.5; with pitch 20 the point drops about 1.54 and the
	 * horizontal reach shrinks to about 4.23.
	 */
	public Vector3d getPositionFromVector(Vector3d origin, float yawOffset, float pitchOffset, double distanceOrigin) {
		float yaw = this.field_70761_aq + yawOffset;
		float pitch = this.field_70125_A + pitchOffset;
		float yawSin = MathHelper.func_76126_a((float)(yaw * 0.017453292519943295D));
		float yawCos = MathHelper.func_76134_b((float)(yaw * 0.017453292519943295D));
		float pitchSin = MathHelper.func_76126_a((float)(pitch * 0.017453292519943295D));
		float pitchCos = MathHelper.func_76134_b((float)(pitch * 0.017453292519943295D));
		// The absolute value of the pitch cosine keeps horizontal direction from flipping if the
		// pitch passes 90 degrees.
		double tentaclePosX = origin.field_72450_a - (yawSin * (distanceOrigin * MathHelper.func_76135_e(pitchCos)));
		double tentaclePosZ = origin.field_72449_c + (yawCos * (distanceOrigin * MathHelper.func_76135_e(pitchCos)));
		double tentaclePosY = origin.field_72448_b - pitchSin * distanceOrigin;
		return new Vector3d(tentaclePosX, tentaclePosY, tentaclePosZ);
	}

	public void setPartBoundingPosition(EntityExtraPart tentacle, float yawOffset, float pitchOffset, double distanceOrigin) {
		Vector3d origin = func_213303_ch();
		// Raises the origin by half the bounding box height, so offsets are measured from the
		// body's vertical middle.
		origin =origin.func_72441_c(0.0D, ((func_174813_aQ()).field_72337_e - (func_174813_aQ()).field_72338_b) / 2.0D, 0.0D);
		setPartBoundingPosition(tentacle, origin, yawOffset, pitchOffset, distanceOrigin);
	}

	public void setPartBoundingPosition(EntityExtraPart tentacle, Vector3d origin, float yawOffset, float pitchOffset, double distanceOrigin) {
		// Null or dead parts are skipped, so killed tentacles stay where they fell.
		if (tentacle != null && tentacle.func_70089_S()) {
			Vector3d finalPos = getPositionFromVector(origin, yawOffset, pitchOffset, distanceOrigin);
			// Subtracting half the part's height puts the part's center, not its feet, on the
			// computed point.
			Vector3d finalTentaclePos = new Vector3d(finalPos.field_72450_a, finalPos.field_72448_b - (tentacle.func_213302_cg() / 2.0F), finalPos.field_72449_c);
			// Velocity is zeroed before and after the move so the part carries no motion of its
			// own between ticks.
			tentacle.func_213317_d(Vector3d.field_186680_a);
			tentacle.func_70080_a(finalTentaclePos.field_72450_a, finalTentaclePos.field_72448_b, finalTentaclePos.field_72449_c, 0.0F, 0.0F);
			tentacle.func_213317_d(Vector3d.field_186680_a);
		} 
	}

	public void func_70623_bb() {}

	public void func_70636_d() {
		super.func_70636_d();
		// All eight parts sit 4.5 blocks out; the yaw offsets are ±20 and the pitch offsets 20,
		// -20 or -25, with only tentacle4 using -25.
		for (EntityExtraPart extraPart : getParts()) {
			switch (extraPart.getPartName()) {
				case "tentacle1":
					setPartBoundingPosition(extraPart, 20.0F, 0.0F, 4.5D);
					break;
				case "tentacle2":
					setPartBoundingPosition(extraPart, -20.0F, 0.0F, 4.5D);
					break;
				case "tentacle3":
					setPartBoundingPosition(extraPart, 0.0F, 20.0F, 4.5D);
					break;
				case "tentacle4":
					setPartBoundingPosition(extraPart, 0.0F, -25.0F, 4.5D);
					break;
				case "tentacle5":
					setPartBoundingPosition(extraPart, 20.0F, -20.0F, 4.5D);
					break;
				case "tentacle6":
					setPartBoundingPosition(extraPart, -20.0F, -20.0F, 4.5D);
					break;
				case "tentacle7":
					setPartBoundingPosition(extraPart, 20.0F, 20.0F, 4.5D);
					break;
				case "tentacle8":
					setPartBoundingPosition(extraPart, -20.0F, 20.0F, 4.5D);
					break;
			} 
		} 
	}

	/**
	 * Wander goal whose destinations come from RandomPositionGenerator with range arguments 10 and
	 * 7.
	 */
	public class KrakenMoveRandomGoal extends RandomWalkingGoal {
		public KrakenMoveRandomGoal(CreatureEntity creature, double speed, int chance, boolean checkNoActionTime) {
			super(creature, speed, chance, checkNoActionTime);
		}
		
		protected Vector3d func_190864_f() {
			return RandomPositionGenerator.func_75463_a(this.field_75457_a, 10, 7);
		}
	}

	static class MoveHelperController extends MovementController {
		private final EntityKraken entityGuardian;

		public MoveHelperController(EntityKraken guardian) {
			super(guardian);
			this.entityGuardian = guardian;
		}

		public void func_75641_c() {
			// Steers only during a MOVE_TO action while the navigator reports unfinished;
			// otherwise speed drops to 0.
			if (this.field_188491_h == Action.MOVE_TO && !this.entityGuardian.func_70661_as().func_75500_f()) {
				Vector3d direction = new Vector3d(this.field_75646_b - this.entityGuardian.func_226277_ct_(), this.field_75647_c - this.entityGuardian.func_226278_cu_(), this.field_75644_d - this.entityGuardian.func_226281_cx_());
				double distance = direction.func_72433_c();
				double unitX = direction.field_72450_a / distance;
				double unitY = direction.field_72448_b / distance;
				double unitZ = direction.field_72449_c / distance;
				// atan2 in degrees (factor 57.2957763671875) minus 90 gives the heading; the body
				// turns at most 90 degrees per call and body yaw is copied from it.
				float targetYaw = (float)(MathHelper.func_181159_b(direction.field_72449_c, direction.field_72450_a) * 57.2957763671875D) - 90.0F;
				this.entityGuardian.field_70177_z = func_75639_a(this.entityGuardian.field_70177_z, targetYaw, 90.0F);
				this.entityGuardian.field_70761_aq = this.entityGuardian.field_70177_z;
				float maxSpeed = (float)(this.field_75645_e * this.entityGuardian.func_233637_b_(Attributes.field_233821_d_));
				// Speed moves an eighth of the way toward the maximum each call: from 0 toward 0.3
				// the next value is 0.0375.
				float newSpeed = MathHelper.func_219799_g(0.125F, this.entityGuardian.func_70689_ay(), maxSpeed);
				this.entityGuardian.func_70659_e(newSpeed);
				LookController lookController = this.entityGuardian.func_70671_ap();
				// The look point lies 2 blocks ahead horizontally, but only unitY divided by
				// distance vertically, so pitch changes stay small on long moves.
				double nextX = this.entityGuardian.func_226277_ct_() + unitX * 2.0D;
				double nextY = this.entityGuardian.func_226280_cw_() + unitY / distance;
				double nextZ = this.entityGuardian.func_226281_cx_() + unitZ * 2.0D;
				double lookX = lookController.func_180423_e();
				double lookY = lookController.func_180422_f();
				double lookZ = lookController.func_180421_g();
				// If the look controller has no active look target, the blend starts from the new
				// point itself.
				if (!lookController.func_180424_b()) {
					lookX = nextX;
					lookY = nextY;
					lookZ = nextZ;
				} 
				// Moves the look target an eighth of the way from its current point toward the new
				// one, limiting jitter.
				this.entityGuardian.func_70671_ap().func_75650_a(MathHelper.func_219803_d(0.125D, lookX, nextX), MathHelper.func_219803_d(0.125D, lookY, nextY), MathHelper.func_219803_d(0.125D, lookZ, nextZ), 10.0F, 40.0F);
			} else {
				this.entityGuardian.func_70659_e(0.0F);
			} 
		}
	}

	public void func_70645_a(DamageSource cause) {

		// Every part's health is set to 0 before the kraken's own death handling runs.
		getParts().forEach(extraPart -> {
			extraPart.func_70606_j(0.0F);
		});

		super.func_70645_a(cause);
	}

	public ArrayList<EntityExtraPart> getParts() {
		return this.extraParts;
	}

	protected void func_226294_cV_() {
		// Adds the ceiling of 10% of the current value per counted player: with 700 and 3 players
		// that is 700 + 70 × 3 = 910.
		this.field_70728_aV = (int)(this.field_70728_aV + (MathHelper.func_76123_f(this.field_70728_aV * 0.1F) * bossInfo.func_186757_c().stream().filter(EntityPredicates.field_188444_d).count()));
		super.func_226294_cV_();
	}

	public boolean func_184222_aU() {
		return false;
	}

	protected void func_70619_bc() {
		super.func_70619_bc();
		// Receives the boss bar's full player set, not the filtered count used elsewhere.
		if (DungeonsModConfig.COMMON.scalingDifficulty.get())
			this.difficultyManager.adjustDifficulty(this, 0.25F, 0.1F, 0.1F, 0.05F, bossInfo.func_186757_c()); 
		// Randomly turns touched blocks above the kraken's base into water; harder blocks take longer
		EntityUtils.scanBlocksInAABB(this, func_174813_aQ().func_186662_g(0.10000000149011612D), (blockPos, blockState) -> {
					// Half the block's hardness, floored and clamped to at least 3, is the roll
					// size: hardness 10 gives a 1-in-5 chance per tick, and soft blocks still only
					// 1 in 3.
					int hardness = MathHelper.func_76125_a(MathHelper.func_76141_d(blockState.func_185887_b(this.field_70170_p, blockPos) * 0.5F), 3, 2147483647);
					if (!blockState.func_177230_c().equals(Blocks.field_150357_h) && !blockState.func_177230_c().equals(Blocks.field_150350_a) && blockPos.func_177956_o() > func_226283_e_(0.10000000149011612D) && this.field_70170_p.field_73012_v.nextInt(hardness) == 0)
						this.field_70170_p.func_175656_a(blockPos, Blocks.field_150355_j.func_176223_P()); 
					// Returning false on every block.
					return false;
				});
		float totalCurrentHealth = func_110143_aJ();
		float totalMaxHealth = func_110138_aP();
		// Each living part heals the body 0.01 per tick, so eight live tentacles restore 0.08 per
		// tick.
		for (EntityExtraPart extraPart : this.extraParts) {
			if (extraPart.isAlivePart())
				func_70691_i(0.01F); 
			totalCurrentHealth += extraPart.func_110143_aJ();
			totalMaxHealth += extraPart.func_110138_aP();
		} 
		// The bar shows combined health: a body at 100/200 with eight parts each at 50/50 reads
		// (100 + 400) / (200 + 400), about 0.83.
		this.bossInfo.func_186735_a(totalCurrentHealth / totalMaxHealth);
	}

	public void func_184203_c(ServerPlayerEntity player) {
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
		// Once the last player leaves the set, the body is restored to full health; parts are left
		// as they are.
		if (this.bossInfo.func_186757_c().isEmpty())
			func_70606_j(func_110138_aP()); 
	}

	public void func_184178_b(ServerPlayerEntity player) {
		super.func_184178_b(player);
		this.bossInfo.func_186760_a(player);
	}

	public List<ServerPlayerEntity> getPlayers() {
		// Builds a new list on each call, so changes to it do not reach the boss bar.
		return (List<ServerPlayerEntity>) this.bossInfo.func_186757_c().stream().filter(EntityPredicates.field_188444_d).collect(Collectors.toList());
	}

	public static class KrakenTargetSelector implements Predicate<LivingEntity> {
		private final EntityKraken parentEntity;

		public KrakenTargetSelector(EntityKraken guardian) {
			this.parentEntity = guardian;
		}

		public boolean apply(@Nullable LivingEntity target) {
			// Only players for whom func_70068_e against the kraken exceeds 4.0 qualify; closer
			// ones are left to HurtByTargetGoal.
			return (target instanceof PlayerEntity && target.func_70068_e((Entity)this.parentEntity) > 4.0D);
		}
	}

	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187829_fQ;
	}
}
