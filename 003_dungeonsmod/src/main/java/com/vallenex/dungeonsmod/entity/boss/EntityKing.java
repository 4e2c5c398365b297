/*
 * Defines a large boss mob that guards a home position, fights with melee plus a charging heavy
 * attack, and runs a sacrifice phase. Three synced flags carry the state the AI tasks share. REST
 * is set by AIReturnHome on arrival and cleared in func_70619_bc whenever a target exists.
 * AIDoNothing and AIDoHeavyAttack only start while REST is false, and they toggle
 * IS_WAITING_FOR_SACRIFICE and HEAVY_ATTACK. On the server, func_70619_bc drains the queued block
 * maps as their positions come within reach, and the sacrifice positions and flags go through NBT
 * in func_189511_e and func_70020_e.
 */
package com.vallenex.dungeonsmod.entity.boss;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.util.handlers.ConfigHandler;
import com.vallenex.dungeonsmod.util.handlers.LootTableHandler;
import com.vallenex.dungeonsmod.world.gen.WorldGenCustomStructures;
import com.vallenex.dungeonsmod.world.storage.WorldCustomData;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityKing extends EntityMob
{

	/**
	 * Registered with start value true in func_70088_a. While true, AIDoNothing and
	 * AIDoHeavyAttack refuse to start and reset themselves instead.
	 */
	private static final DataParameter<Boolean> REST = EntityDataManager
	.<Boolean> func_187226_a(EntityKing.class,
			DataSerializers.field_187198_h);
	/**
	 * Radius given with the home position in each func_175449_a call here, on spawn and on NBT
	 * load.
	 */
	final int MAX_HOME = 9;
	/**
	 * Positions checked on each continue check of the sacrifice phase and persisted under sacPos.
	 * The constructor creates it only when field_72995_K is false, so on the other side it stays
	 * null.
	 */
	public ArrayList<BlockPos> SACRIFICE_PLACES;
	/**
	 * Positions queued for breaking; func_70619_bc breaks and removes each entry once its block
	 * box touches the entity box grown by 3.
	 */
	public Map<BlockPos, IBlockState> DESTROY_BLOCKS_2;
	/**
	 * Position-to-state pairs queued for placing; handled like DESTROY_BLOCKS_2 but with a 1.5
	 * margin, writing the stored state.
	 */
	public Map<BlockPos, IBlockState> FIX_BLOCKS_2;

	/**
	 * True while the AIDoHeavyAttack charge is under way; func_70652_k then deals a flat 20, and
	 * func_175134_bD returns 1.0.
	 */
	private static final DataParameter<Boolean> HEAVY_ATTACK = EntityDataManager
			.<Boolean> func_187226_a(EntityKing.class,
					DataSerializers.field_187198_h);

	/**
	 * Set when AIDoNothing starts and cleared when a sacrifice block is found or the task resets;
	 * restored from NBT as WaitSac.
	 */
	private static final DataParameter<Boolean> IS_WAITING_FOR_SACRIFICE = EntityDataManager
	.<Boolean> func_187226_a(EntityKing.class,
			DataSerializers.field_187198_h);
	/**
	 * Its player collection drives func_70619_bc: the nearest-player distance, the food check and
	 * the health fraction all come from it.
	 */
	private final BossInfoServer bossInfo = (BossInfoServer)(new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS)).func_186741_a(true);
	/**
	 * Kept so func_70619_bc can call forceUpdate when no tracked player is within 9.
	 */
	public AIReturnHome returnHome;

	public EntityKing(World worldIn)
	{
		super(worldIn);
		if(!worldIn.field_72995_K){
			DESTROY_BLOCKS_2 = new ConcurrentHashMap<BlockPos, IBlockState>();
			FIX_BLOCKS_2 = new ConcurrentHashMap<BlockPos, IBlockState>();
			SACRIFICE_PLACES = new ArrayList<BlockPos>();
		}
		func_70105_a(1.8F, 5.0F);
		field_70728_aV = 0x1770;
		func_110163_bv();
	}

	/**
	 * Puts fixed items in both hand slots and passes a per-slot float of 0.25 for the main hand
	 * and 0 for the offhand.
	 */
	@Override
	protected void func_180481_a(DifficultyInstance difficulty)
	{
		func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151013_M));
		func_184642_a(EntityEquipmentSlot.MAINHAND, 0.25f);
		func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151005_D));
		func_184642_a(EntityEquipmentSlot.OFFHAND, 0.00f);

	}

	/**
	 * Any ItemHoe stack passing through here gets Enchantments.field_191530_r at level 20 before
	 * the superclass handles it.
	 */
	@Override
	public EntityItem func_70099_a(ItemStack stack, float offsetY)
	{
		if(stack.func_77973_b() instanceof ItemHoe)
		stack.func_77966_a(Enchantments.field_191530_r, 20);
		return super.func_70099_a(stack, offsetY);
	}

	/**
	 * Returns whether the hit landed. Base damage is the field_111264_e attribute (8 from
	 * func_110147_ax), plus the held item's enchantment bonus against a living target. A heavy
	 * attack replaces that with 20, and both the heavy attack and a player's raised shield use the
	 * func_76348_h form of the damage source.
	 */
	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int knockback = 0;
		if(entityIn instanceof EntityLivingBase){
			damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)entityIn).func_70668_bt());
			knockback += EnchantmentHelper.func_77501_a(this);
		}
		// A player counts as blocking only while func_184587_cr is true and the item in use passes
		// isShield.
		boolean isBlocking = false;
		if(entityIn instanceof EntityPlayer) {
			EntityPlayer entityplayer = (EntityPlayer)entityIn;
			ItemStack itemstack1 = entityplayer.func_184587_cr() ? entityplayer.func_184607_cu() : ItemStack.field_190927_a;

			if(!itemstack1.func_190926_b() && itemstack1.func_77973_b().isShield(itemstack1, entityplayer)) {
				isBlocking = true;
			}
		}
		boolean hit = false;



		if(this.isHeavyAttacking()) {
			hit = entityIn.func_70097_a(DamageSource.func_76358_a(this).func_76348_h(), 20.0F);
		}
		else if(isBlocking){
			hit = entityIn.func_70097_a(DamageSource.func_76358_a(this).func_76348_h(), damage);
		}
		else hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);

		// The target's motion is zeroed before any knockback below, whether or not the hit landed.
		EntityLivingBase living = (EntityLivingBase)entityIn;
		living.field_70159_w = 0D;
		living.field_70181_x = 0D;
		living.field_70179_y = 0D;

		if(hit){
			// Knockback is half the enchantment level, aimed along the boss's yaw converted to
			// radians (0.017453292 is pi/180); the boss's own horizontal motion is then scaled by
			// 0.6.
			if(knockback > 0 && entityIn instanceof EntityLivingBase) {
				((EntityLivingBase)entityIn).func_70653_a(this, (float)knockback * 0.5F, (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
				this.field_70159_w *= 0.6D;
				this.field_70179_y *= 0.6D;
			}
			int fireAspect = EnchantmentHelper.func_90036_a(this);

			// The level is multiplied by 4 before being passed on, e.g. level 2 gives 8.
			if(fireAspect > 0) {
				entityIn.func_70015_d(fireAspect * 4);
			}

			func_174815_a(this, entityIn);
		}

		return hit;
	}

	/**
	 * Registers the three flags with their start values; REST starting true keeps both attack
	 * tasks idle until func_70619_bc sees a target.
	 */
	@Override
	protected void func_70088_a(){
		super.func_70088_a();
		field_70180_af.func_187214_a(HEAVY_ATTACK, false);
		field_70180_af.func_187214_a(IS_WAITING_FOR_SACRIFICE, false);
		field_70180_af.func_187214_a(REST, true);
	}

	public boolean isHeavyAttacking(){
		return func_184212_Q().func_187225_a(HEAVY_ATTACK);
	}

	public void setHeavyAttack(boolean attack){
		func_184212_Q().func_187227_b(HEAVY_ATTACK, attack);
	}
	public boolean isWaitingSacrifice(){
		return func_184212_Q().func_187225_a(IS_WAITING_FOR_SACRIFICE);
	}

	public void setWaitingSacrifice(boolean attack){
		func_184212_Q().func_187227_b(IS_WAITING_FOR_SACRIFICE, attack);
	}
	public boolean isResting(){
		return func_184212_Q().func_187225_a(REST);
	}

	public void setRest(boolean attack){
		func_184212_Q().func_187227_b(REST, attack);
	}
	/**
	 * Truncates x and z to int and repositions there, sets that spot as home with radius MAX_HOME
	 * if no home exists yet, and equips the hands before the superclass runs.
	 */
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata)
	{
		int i = (int)this.field_70165_t;
	    double j = this.field_70163_u;
	    int k = (int)this.field_70161_v;
	    this.func_70107_b(i, j, k);
	    if(!this.func_110175_bO())
			this.func_175449_a(this.func_180425_c(), this.MAX_HOME);

		func_180481_a(difficulty);
		return super.func_180482_a(difficulty, livingdata);
	}

	/**
	 * Home is restored only when the stored long differs from BlockPos.field_177992_a. On the
	 * server, sacrifice positions are read back by count from sacPos/index and appended to
	 * SACRIFICE_PLACES.
	 */
	@Override
	public void func_70020_e(NBTTagCompound compound)
	{
		BlockPos homePos = BlockPos.func_177969_a(compound.func_74763_f("HomePosition"));
		if (!homePos.equals(BlockPos.field_177992_a))
			this.func_175449_a(homePos, MAX_HOME);
		setWaitingSacrifice(compound.func_74767_n("WaitSac"));
		setHeavyAttack(compound.func_74767_n("HeavyAttack"));
		if (!this.field_70170_p.field_72995_K){
			NBTTagCompound nbt = compound.func_74775_l("sacPos");
			for(int i = 0; i < nbt.func_74762_e("index"); i++){
				SACRIFICE_PLACES.add(BlockPos.func_177969_a(nbt.func_74763_f("sacrifice_" + i)));
			}
		}
		super.func_70020_e(compound);
	}

	/**
	 * Mirrors func_70020_e: HomePosition only when a home is set, then both flags, and on the
	 * server a sacPos compound holding index as the count and sacrifice_0 up to
	 * sacrifice_(count-1) as packed longs. REST is not stored, so after loading it takes its start
	 * value, true.
	 */
	@Override
	public NBTTagCompound func_189511_e(NBTTagCompound compound)
	{
		if (this.func_110175_bO())
			compound.func_74772_a("HomePosition", this.func_180486_cf().func_177986_g());
		compound.func_74757_a("WaitSac", this.isWaitingSacrifice());
		compound.func_74757_a("HeavyAttack", this.isHeavyAttacking());
		if (!this.field_70170_p.field_72995_K){
			NBTTagCompound nbt = compound.func_74775_l("sacPos");
			nbt.func_74768_a("index", SACRIFICE_PLACES.size());
			for(int i = 0; i < SACRIFICE_PLACES.size(); i++){
				nbt.func_74772_a("sacrifice_" + i, SACRIFICE_PLACES.get(i).func_177986_g());
			}
			compound.func_74782_a("sacPos", nbt);
		}
		return super.func_189511_e(compound);
	}

	/**
	 * Returns 1.0 while heavy attacking; otherwise it defers to the superclass.
	 */
	@Override
	protected float func_175134_bD()
	{
		return this.isHeavyAttacking()?1.0f:super.func_175134_bD();
	}

	@Override
	protected ResourceLocation func_184647_J()
	{
		return LootTableHandler.KING;
	}


	/**
	 * Goal tasks go into field_70714_bg and target tasks into field_70715_bh. The AIReturnHome
	 * instance is kept in returnHome so func_70619_bc can force it.
	 */
	@Override
	protected void func_184651_r()
	{
		DungeonsMod.logger.info("Init");
		this.field_70714_bg.func_75776_a(0, this.returnHome = new AIReturnHome(this));
		this.field_70714_bg.func_75776_a(1, new AIDoNothing(this, 100));
		this.field_70714_bg.func_75776_a(2, new AIDoHeavyAttack(this, 60, 2));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F, 0.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true, true, null));
	}


	/**
	 * The field_111267_a base of 1023 is also the value func_184203_c restores health to when the
	 * last tracked player goes.
	 */
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1023.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(9.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return super.func_70097_a(source, amount);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if(this.func_70638_az() != null){
		}
	}

	@Override
	public void func_184178_b(EntityPlayerMP player)
    {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

	/**
	 * After the player is passed to bossInfo, an empty player collection resets health to the
	 * field_111267_a base value, so the fight starts over at 1023.
	 */
	@Override
    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
        if(this.bossInfo.func_186757_c().isEmpty()){
        	this.func_70606_j((float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b());
        }
    }
	@Override
    public boolean func_184222_aU()
    {
        return false;
    }

	/**
	 * Each call clears REST when there is a target, drains both block queues, scans tracked
	 * players, and sets the boss bar to health over max, e.g. 512/1023 gives about 0.5.
	 */
	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();
		if(this.func_70638_az() != null)this.setRest(false);
		if(!this.DESTROY_BLOCKS_2.isEmpty())
		this.destroyPosInAABB(this.func_174813_aQ().func_186662_g(3D), this.DESTROY_BLOCKS_2, true);
		if(!this.FIX_BLOCKS_2.isEmpty())
		this.placePosInAABB(this.func_174813_aQ().func_186662_g(1.5D), this.FIX_BLOCKS_2, true);
		// Stays at Float.MAX_VALUE when no player is tracked, so an empty boss bar also takes the
		// far-away branch below.
		float distance = Float.MAX_VALUE;
		for(EntityPlayer player: this.bossInfo.func_186757_c()){
			distance = Math.min(player.func_70032_d(this), distance);
			if(distance < 5F && player.func_184607_cu().func_77973_b() instanceof ItemFood){ // players eating near the boss are killed
				player.func_70097_a(DamageSource.func_76358_a(this).func_151518_m().func_76348_h(), player.func_110138_aP());
			}
		}
		// With every tracked player beyond 9, or none at all, AIReturnHome is forced to start and
		// func_70691_i gets 25 on each call.
		if(distance > 9F){
			this.returnHome.forceUpdate();
			this.func_70691_i(25F);
		}
		this.bossInfo.func_186735_a(this.func_110143_aJ()/this.func_110138_aP());
	}

	/**
	 * For each queued position whose unit block box intersects axisBB, calls func_184609_a with
	 * MAIN_HAND and func_175655_b with true, then removes the entry. Removing during iteration
	 * works because the maps passed in are ConcurrentHashMaps. shouldDrop is not read.
	 */
	private void destroyPosInAABB(AxisAlignedBB axisBB, Map<BlockPos, IBlockState> blockPos, boolean shouldDrop)
	{
		for (Map.Entry<BlockPos, IBlockState> entrySet : blockPos.entrySet()){
			if(axisBB.func_72326_a(new AxisAlignedBB(entrySet.getKey()))){
				this.func_184609_a(EnumHand.MAIN_HAND);
				field_70170_p.func_175655_b(entrySet.getKey(), true);
				blockPos.remove(entrySet.getKey());
			}
		}
	}

	/**
	 * Same sweep as destroyPosInAABB, but it writes the stored IBlockState at each reached
	 * position before removing the entry.
	 */
	private void placePosInAABB(AxisAlignedBB axisBB, Map<BlockPos, IBlockState> blockPos, boolean shouldDrop)
	{
		for (Map.Entry<BlockPos, IBlockState> entrySet : blockPos.entrySet()){
			if(axisBB.func_72326_a(new AxisAlignedBB(entrySet.getKey()))){
				this.func_184609_a(EnumHand.MAIN_HAND);field_70170_p.func_175656_a(entrySet.getKey(), entrySet.getValue());
				blockPos.remove(entrySet.getKey());
			}
		}
	}

	/**
	 * In ConfigHandler.infiniteMode, the dungeon data for WorldGenCustomStructures.THE_CASTLE is
	 * reset after the superclass death handling.
	 */
	@Override
	public void func_70645_a(DamageSource cause)
	{
		super.func_70645_a(cause);
		if(ConfigHandler.infiniteMode){
			WorldCustomData data = WorldCustomData.get(field_70170_p);
			data.dungeonData.resetData(WorldGenCustomStructures.THE_CASTLE);
		}
	}

	/**
	 * Returns true once the home block's unit box overlaps the entity box. If the entity is not
	 * exactly on home and navigation to one block above home returns false, it is moved straight
	 * onto the home position instead.
	 */
	public boolean goHome(float speed)
	{
		BlockPos pos = this.func_180486_cf();
		if(!this.func_180425_c().equals(pos) && !this.func_70661_as().func_75492_a((float)pos.func_177958_n(), pos.func_177956_o()+1, (float)pos.func_177952_p(), speed) ){
			this.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return new AxisAlignedBB(this.func_180486_cf()).func_72326_a(this.func_174813_aQ());
	}

	/**
	 * Walks every block in the floored bounds of axisBB. A non-air block sets blocked when the
	 * mob-griefing event forbids it, when the block or the destroy event refuses, or once for each
	 * listed block it differs from. Blocks equal to a listed one are removed with func_175698_g.
	 * Only blocked is returned.
	 */
	private boolean destroyBlocksInAABB(AxisAlignedBB axisBB, Block... blockList){
		int minX = MathHelper.func_76128_c(axisBB.field_72340_a);
		int minY = MathHelper.func_76128_c(axisBB.field_72338_b);
		int minZ = MathHelper.func_76128_c(axisBB.field_72339_c);
		int maxX = MathHelper.func_76128_c(axisBB.field_72336_d);
		int maxY = MathHelper.func_76128_c(axisBB.field_72337_e);
		int maxZ = MathHelper.func_76128_c(axisBB.field_72334_f);
		boolean blocked = false;
		boolean destroyed = false;

		for(int x = minX; x <= maxX; ++x)
		{
			for(int y = minY; y <= maxY; ++y)
			{
				for(int z = minZ; z <= maxZ; ++z)
				{
					BlockPos blockpos = new BlockPos(x, y, z);
					IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
					Block block = iblockstate.func_177230_c();

					if (!block.isAir(iblockstate, field_70170_p, blockpos))
					{
						if (!ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)){
							blocked = true;
							continue;
						}
						else if(block.canEntityDestroy(iblockstate, this.field_70170_p, blockpos, this) && ForgeEventFactory.onEntityDestroyBlock(this, blockpos, iblockstate)){
							// With two listed blocks, a block equal to the first is removed and
							// still sets blocked because it differs from the second.
							for(Block blockInList: blockList){
								if(block == blockInList)	destroyed = this.field_70170_p.func_175698_g(blockpos) || destroyed;
								else blocked = true;
							}
						}
						else blocked = true;
					}
				}
			}
		}
		return blocked;
	}

	/**
	 * Starts when func_110173_bK is false and the entity is not on the home block, or after
	 * forceUpdate. It keeps calling goHome at 1.5 until arrival, then sets REST and stops.
	 */
	static class AIReturnHome extends EntityAIBase
	{
		private boolean force;
		private final EntityKing slime;
		public void forceUpdate()
		{
			this.force = true;
		}
		public AIReturnHome(EntityKing slimeIn)
		{
			DungeonsMod.logger.info("slime");
			this.slime = slimeIn;
			func_75248_a(3);
		}

		public boolean func_75250_a()
		{
			return  (!this.slime.func_110173_bK() && !this.slime.func_180425_c().equals(this.slime.func_180486_cf())) || force;
		}

		public void func_75249_e()
		{
			// Clearing force on start makes each forceUpdate trigger one run; func_70619_bc sets
			// it again on every call while players stay beyond 9.
			this.force = false;
			super.func_75249_e();
		}

		public boolean func_75253_b()
		{
			boolean flag = !this.slime.goHome(1.5F);
			if(!flag){
				this.slime.setRest(true);
			}
			return flag;
		}

		public void func_75246_d()
		{
		}

		public void func_75251_c()
		{
			super.func_75251_c();
		}
	}

	/**
	 * Damage is ceil((distance*0.5 - 3) * multiplier): a fall of 10 with multiplier 1 gives
	 * ceil(2) = 2, and 6 or less gives nothing. Each entity from func_184182_bu takes the same
	 * damage, and the sound of the block below is played with its two values scaled by 0.5 and
	 * 0.75.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier)
	{
		int i = MathHelper.func_76123_f((distance * 0.5F - 3.0F) * damageMultiplier);
		if (i > 0)
		{
			if (distance >= 6.0F)
			{
				func_70097_a(DamageSource.field_76379_h, i);
				if(func_184207_aI()) for (Entity entity : func_184182_bu()) entity.func_70097_a(DamageSource.field_76379_h, i);
			}

			IBlockState iblockstate = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u - 0.2D - this.field_70126_B, this.field_70161_v));
			Block block = iblockstate.func_177230_c();
			if (iblockstate.func_185904_a() != Material.field_151579_a && !this.func_174814_R())
			{
				SoundType soundtype = block.func_185467_w();
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, soundtype.func_185844_d(), func_184176_by(), soundtype.func_185843_a() * 0.5F, soundtype.func_185847_b() * 0.75F);
			}
		}
	}

	/**
	 * Sacrifice phase. On start it sets the waiting flag and records health. Each continue check
	 * at home costs 1 health, and a Blocks.field_150340_R at any SACRIFICE_PLACES position ends
	 * the wait and is broken.
	 */
	class AIDoNothing extends EntityAIBase
	{
		int ticksSinceLastAttack;
		int interval;
		EntityKing attacker;
		float initialHealth;

		public AIDoNothing(EntityKing entity, int interval)
		{
			this.interval = interval;
			attacker = entity;
			func_75248_a(7);
		}


		/**
		 * Also called from func_75250_a while resting, so REST clears both the waiting flag and
		 * the counter.
		 */
		public void func_75251_c()
		{
			this.attacker.setWaitingSacrifice(false);
			DungeonsMod.logger.info("{}", "Reset");
			this.ticksSinceLastAttack = 0;
		}

		@Override
		public boolean func_75250_a()
		{
			DungeonsMod.logger.info("{}", this.attacker.isWaitingSacrifice());
			if(!this.attacker.isResting()){
				if(this.attacker.isWaitingSacrifice())return true;
				// The counter only advances while REST and the waiting flag are false; with
				// interval 100 and a target, the task starts on the 101st check.
				if(++this.ticksSinceLastAttack > this.interval && this.attacker.func_70638_az()!=null)return true;
			}
			else{
				func_75251_c();
			}
			return false;
		}

		@Override
		public void func_75246_d()
		{
			if(this.attacker.func_70638_az() != null){
				this.attacker.func_70671_ap().func_75651_a(this.attacker.func_70638_az(), 180, 180);
			}
		}

		@Override
		public boolean func_75253_b()
		{
			if(this.attacker.goHome(2F))
			{
				this.attacker.func_70606_j(this.attacker.func_110143_aJ()-1F);
				for(BlockPos pos: attacker.SACRIFICE_PLACES){
					if(Blocks.field_150340_R == attacker.field_70170_p.func_180495_p(pos).func_177230_c()){
						this.attacker.setWaitingSacrifice(false);
						attacker.field_70170_p.func_175655_b(pos, false);
					}
				}
			}

			if(this.attacker.isWaitingSacrifice()){
				// Still waiting with health under 2: the boss calls func_70106_y and passes its
				// block position and 30f to func_72876_a.
				if(this.attacker.func_110143_aJ() < 2f){
					attacker.func_70106_y();
					BlockPos pos = this.attacker.func_180425_c();
					attacker.field_70170_p.func_72876_a(attacker, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 30f, true);
				}
			}
			else{
				// Once the wait has ended, health goes back to the value recorded at start, so the
				// health drained at home is returned.
				this.attacker.func_70606_j(initialHealth);
			}
			return this.attacker.isWaitingSacrifice();
		}

		@Override
		public void func_75249_e()
		{
			this.attacker.setWaitingSacrifice(true);
			initialHealth = this.attacker.func_110143_aJ();
		}
	}
	/**
	 * Starts after more than interval (60) non-resting checks with a target, and captures that
	 * target. It stops after one func_70652_k, once heavy attacking and within range (2) of the
	 * target; reset clears HEAVY_ATTACK and the target.
	 */
	class AIDoHeavyAttack extends EntityAIBase
	{

		int waitHome;
		int interval;
		int range;

		int ticksSinceLastAttack;
		EntityKing attacker;
		EntityLivingBase target;

		public AIDoHeavyAttack(EntityKing entity,int attackInterval, int range){
			this.interval = attackInterval;
			this.range = range;
			this.attacker = entity;
			func_75248_a(3);
		}



		public void func_75251_c(){
			this.ticksSinceLastAttack	=	0;
			this.attacker.setHeavyAttack(false);
			this.target = null;
		}

		/**
		 * Logs the current target and the func_70676_i vector, and returns true for any argument.
		 */
		public boolean isLooking(EntityLivingBase target){
			DungeonsMod.logger.info("{}", EntityKing.this.func_70638_az());
			DungeonsMod.logger.info("{}", attacker.func_70676_i(1.0F));
			return true;
		}

		@Override
		public void func_75246_d()
		{
			DungeonsMod.logger.info("{}", attacker.func_70032_d(target));
			if(target != null){
				// The offset runs from the boss's position to the target's, each raised by its
				// func_70047_e, and it is not normalized, so the push grows with distance. For
				// example, 10 blocks apart on x adds 1.2 per tick to x motion during the charge.
				Vec3d vec1 = target.func_174791_d().func_72441_c(0, target.func_70047_e(), 0);
				Vec3d vec2 = this.attacker.func_174791_d().func_72441_c(0, this.attacker.func_70047_e(), 0);
				Vec3d direction = vec1.func_178788_d(vec2);

				this.attacker.func_70671_ap().func_75651_a(target, 180, 180);
				// Treated as airborne when field_70703_bu is set or field_70122_E is false; only
				// then does the heavy attack keep steering toward the target.
				if(this.attacker.field_70703_bu || !this.attacker.field_70122_E){
					if(this.attacker.isHeavyAttacking()){
						DungeonsMod.logger.info("Ju");
						this.attacker.field_70181_x += direction.field_72448_b * 0.2F;
						this.attacker.field_70159_w += direction.field_72450_a * 0.12F;
						this.attacker.field_70179_y += direction.field_72449_c * 0.12F;
					}
				}
				else{
					// The charge only begins from home: goHome(2F) must report overlap with the
					// home block before HEAVY_ATTACK is set and func_70683_ar().func_75660_a() is
					// called.
					if(this.attacker.goHome(2F)){
						waitHome = 0;

						this.attacker.setHeavyAttack(true);
						this.attacker.func_70683_ar().func_75660_a();
						this.attacker.field_70159_w += direction.field_72450_a * 0.1F;
						this.attacker.field_70179_y += direction.field_72449_c * 0.1F;
						DungeonsMod.logger.info("Running");
					}
				}
			}
		}

		@Override
		public boolean func_75250_a()
		{
			if(!this.attacker.isResting()){
				if(++this.ticksSinceLastAttack > this.interval && this.attacker.func_70638_az()!=null)return true;
			}
			else{
				func_75251_c();
			}
			return false;
		}

		@Override
		public boolean func_75253_b()
		{
			// The continue check also delivers the blow: when heavy attacking within range, the
			// hit is made and the task ends.
			boolean flag = this.attacker.isHeavyAttacking() && this.attacker.func_70032_d(target) < range;

			if(flag){
				DungeonsMod.logger.info("Info");
				attacker.func_70652_k(target);
			}
			DungeonsMod.logger.info("{}", !flag);
			return !flag;
		}

		@Override
		public void func_75249_e()
		{
			waitHome = 0;
			target = this.attacker.func_70638_az();
		}
	}
}
