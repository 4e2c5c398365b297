/*
 * A stationary multi-part boss with two hand parts whose fights are run by four scheduled attack
 * goals: laser, black hole, nullify and melee. A multi-target goal fills a synced list of target
 * entity ids, and every attack goal reads that list and only starts while it is non-empty.
 * getPhase turns the remaining health fraction into a phase from 0 to 3, which raises laser
 * output, nullify damage and incoming damage. The black hole is a synced integer state machine
 * that the goal starts and the per-tick update finishes. Named cemetery positions are saved with
 * the entity and used by tombPlayer to build a cross with a name sign; the boss bar's player set
 * scales drops, experience and difficulty.
 */
package com.vallenex.dungeonsmod.entity.boss;

import com.vallenex.dungeonsmod.ai.AIMultipleTargetGoal;
import com.vallenex.dungeonsmod.ai.AIScheduledTimedAction;
import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;
import com.vallenex.dungeonsmod.entity.projectile.SArrowEntity;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.interfaces.IMultiTargetEntity;
import com.vallenex.dungeonsmod.items.VoidTomeItem;
import com.vallenex.dungeonsmod.sclasses.EntityMultiPart;
import com.vallenex.dungeonsmod.util.EntityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.WallSignBlock;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.SignTileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

@OnlyIn(value = Dist.CLIENT, _interface = IChargeableMob.class)
public class EntityVoidMaster extends EntityMultiPart  implements IChargeableMob, IMultiTargetEntity {
    /**
     * Used only from func_70619_bc, and only while the scalingDifficulty config option is on.
     */
    DifficultyManager difficultyManager = new DifficultyManager();
    /**
     * Synced keys, given defaults in func_70088_a: NULLIFY false, BLACK_HOLE -1 (idle),
     * PLAYERS_POSITIONS an empty compound, HAND_ANIMATION 0. PLAYERS_POSITIONS holds a count under
     * "index" and entity ids under "player_<i>", not positions.
     */
    private static final DataParameter<Boolean> NULLIFY = EntityDataManager.func_187226_a(EntityVoidMaster.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> BLACK_HOLE = EntityDataManager.func_187226_a(EntityVoidMaster.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HAND_ANIMATION = EntityDataManager.func_187226_a(EntityVoidMaster.class, DataSerializers.field_187192_b);
    private static final DataParameter<CompoundNBT> PLAYERS_POSITIONS = EntityDataManager.func_187226_a(EntityVoidMaster.class, DataSerializers.field_192734_n);
    /**
     * Besides showing health, its player set is used for the tome drop chance, the number of
     * enchanted books, the experience bonus, the heal-when-far check and difficulty scaling.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo) (new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.PROGRESS)).func_186741_a(true);
    /**
     * Keyed by names such as "leftCementery1"; tombPlayer needs the two left and two right
     * entries. The map is only created on the logical server, so on a client it stays null.
     */
    public Map<String, BlockPos> cementeryPositions;


    /**
     * Starts the experience value at 9000; func_226294_cV_ raises it on death by the number of
     * living tracked players.
     */
    public EntityVoidMaster(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        if (!worldIn.field_72995_K){ this.cementeryPositions = new ConcurrentHashMap<>(); }
        this.field_70728_aV = 9000;
        this.field_70158_ak = true;
        this.func_110163_bv();
    }

    protected ResourceLocation func_184647_J() {
        return DungeonsModConfig.COMMON.voidmaster.getLootTable();
    }

    /**
     * Filters drops by item type. A VoidTomeItem drops with a chance that grows with the number of
     * living boss-bar players. An EnchantedBookItem is replaced by one copy per tracked player,
     * each holding a different random enchantment at level 50. In both cases an empty stack is
     * passed to super in place of the original. Other items drop unchanged.
     */
    @Override
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_77973_b() instanceof VoidTomeItem ){
            // Only players passing EntityPredicates.field_188444_d count. Example: a config chance
            // of 20 with 3 such players gives 60, so the tome drops when nextFloat() is below 0.6.
            long totalPlayers = this.bossInfo.func_186757_c().stream().filter(EntityPredicates.field_188444_d).count();
            float totalChance = MathHelper.func_76131_a((float) ((double) DungeonsModConfig.COMMON.legendaryLootChance.get() * totalPlayers),0 ,100); // Chance is capped at 100%
            if (this.field_70170_p.func_201674_k().nextFloat()< (totalChance / 100.0f)) {
                return super.func_70099_a(stack, offsetY);
            }
            return super.func_70099_a(ItemStack.field_190927_a, offsetY);
        } else if (stack.func_77973_b() instanceof EnchantedBookItem) {
            // Enchantments for which func_190936_d() is true are excluded. The shuffle and limit
            // give distinct enchantments, so 2 tracked players yield 2 books with 2 different
            // enchantments. The count is the raw tracked-player count, without the living filter.
            List<Enchantment> enchantments = ForgeRegistries.ENCHANTMENTS.getValues().stream().filter(
                    (entry) -> !(entry).func_190936_d()).collect(Collectors.toList());
            Collections.shuffle(enchantments);
            enchantments.stream().limit(bossInfo.func_186757_c().size()).forEach((entry) -> {
                ItemStack stackCopy = stack.func_77946_l();
                EnchantedBookItem.func_92115_a(stackCopy, new EnchantmentData(entry, 50));
                EntityVoidMaster.super.func_70099_a(stackCopy, offsetY);
            });
            return super.func_70099_a(ItemStack.field_190927_a, offsetY);

        }
        return super.func_70099_a(stack, offsetY);
    }


    /**
     * super must run first so the base class's keys are registered before these defaults are
     * added.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(NULLIFY, false);
        this.field_70180_af.func_187214_a(BLACK_HOLE, -1);
        this.field_70180_af.func_187214_a(PLAYERS_POSITIONS, new CompoundNBT());
        this.field_70180_af.func_187214_a(HAND_ANIMATION, 0);
    }



    /**
     * Sources for which func_76357_e() is true skip all the rules below. A hit over 30 is
     * cancelled and, if the attacker is living, sent back at double strength: a hit of 40 deals 80
     * to the attacker and nothing to the boss. In phase 3 smaller hits are doubled, so 12 becomes
     * 24.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (source.func_76357_e() ){
            return super.func_70097_a(source, amount);
        }
        if (amount > 30) {  // Avoid big damage
            if (source.func_76346_g() instanceof LivingEntity) {
                source.func_76346_g().func_70097_a(DamageSource.func_76358_a(this).func_82726_p(), amount*2f);
            }
            return false;
        }
        if (this.getPhase()==3) {
            amount*=2f;
        }

        return super.func_70097_a(source, amount);
    }

    /**
     * On a successful hit against a living entity, applies Effects.field_76440_q for 20 ticks at
     * amplifier 5. The melee goal calls this with a hand's target.
     */
    public boolean func_70652_k(Entity entityIn) {
        boolean hit =super.func_70652_k(entityIn);
        if (hit && entityIn instanceof LivingEntity)  {
            ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76440_q, 20, 5));
        }
        return hit;
    }

    /**
     * Writes the count under "index" and each entity id under "player_<i>", then pushes the
     * compound into synced data so clients resolve the same targets.
     */
    @Override
    public void setAttackTargets(ArrayList<net.minecraft.world.entity.LivingEntity> players) {
        CompoundNBT nbt = new CompoundNBT().func_74775_l("playerPositions");
        nbt.func_74768_a("index", players.size());
        for (int i = 0; i < players.size(); i++) {
            nbt.func_74768_a("player_" + i, players.get(i).func_145782_y());
        }
        this.func_184212_Q().func_187227_b(PLAYERS_POSITIONS, nbt);
    }

    /**
     * Resolves each stored id in the current world, skipping ids that no longer map to a living
     * entity, so the result may be shorter than "index". It is empty when no targets are stored. A
     * new list is built on every call, so callers may shuffle it freely.
     */
    @Override
    public ArrayList<net.minecraft.world.entity.LivingEntity> getAttackTargets() {
        ArrayList<net.minecraft.world.entity.LivingEntity> incomingArray = new ArrayList<>();
        CompoundNBT incomingTag = this.func_184212_Q().func_187225_a(PLAYERS_POSITIONS);
        CompoundNBT nbt = incomingTag;
        for (int i = 0; i < nbt.func_74762_e("index"); i++) {
            int entityId = nbt.func_74762_e("player_"+i);
            if (this.field_70170_p.func_73045_a(entityId) instanceof LivingEntity) {
                incomingArray.add((LivingEntity) this.field_70170_p.func_73045_a(entityId));
            }
        }
        return incomingArray;
    }

    public void setHandAnimation(int handAnimation) {
        this.func_184212_Q().func_187227_b(HAND_ANIMATION, handAnimation);
    }

    public int getHandAnimation() {
        return this.func_184212_Q().func_187225_a(HAND_ANIMATION);
    }

    /**
     * Black hole states: -1 idle, 1 pulling targets in, 2 and 3 launching. func_70636_d steps 2 to
     * 3 and 3 to -1 on the server.
     */
    public void setBlackHole(int state) {
        this.func_184212_Q().func_187227_b(BLACK_HOLE, state);
    }

    public int getBlackHole() {
        return this.func_184212_Q().func_187225_a(BLACK_HOLE);
    }

    /**
     * Set to true while the nullify goal runs and back to false when it stops.
     */
    public void setNullify(boolean activate) {
        this.func_184212_Q().func_187227_b(NULLIFY, activate);
    }

    public boolean getNullify() {
        return this.func_184212_Q().func_187225_a(NULLIFY);
    }

    /**
     * Reads entries written by func_213281_b: a count under "index", then "name_<i>" and a packed
     * long "position_<i>" per entry. A name already in the map is overwritten.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        CompoundNBT nbt = compound.func_74775_l("cementeryPositions");
        for (int i = 0; i < nbt.func_74762_e("index"); i++) {
            String name = nbt.func_74779_i("name_"+ i);
            BlockPos pos = BlockPos.func_218283_e(nbt.func_74763_f("position_"+ i));
            this.cementeryPositions.put(name, pos);
        }
    }

    /**
     * Stores each map entry under the same index i for both its name and its packed position, so
     * func_70037_a can pair them again. The nested compound is attached to the save data only
     * after it has been filled.
     */
    @SuppressWarnings("unchecked")
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        CompoundNBT nbt = compound.func_74775_l("cementeryPositions");
        nbt.func_74768_a("index", cementeryPositions.size());
        for (int i = 0; i < cementeryPositions.size(); i++) {
            String name = (String) ((Map.Entry<Object, Object>) this.cementeryPositions.entrySet().toArray()[i]).getKey();
            BlockPos pos = (BlockPos) ((Map.Entry<Object, Object>) this.cementeryPositions.entrySet().toArray()[i]).getValue();
            nbt.func_74778_a("name_" +i, name);
            nbt.func_74772_a("position_" +i, pos.func_218275_a());
        }
        compound.func_218657_a("cementeryPositions", nbt);
    }

    /**
     * Base attribute values for this boss, applied on top of the standard monster attribute set.
     */
    public static AttributeModifierMap.MutableAttribute createMobAttributes() {
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, 750.0D)
                .func_233815_a_(Attributes.field_233819_b_, 200.0D)
                .func_233815_a_(Attributes.field_233823_f_, 6.0D)
                .func_233815_a_(Attributes.field_233826_i_, 20D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D);
    }

    /**
     * Fixes body and head yaw at 270 degrees before the normal spawn setup. func_70636_d keeps the
     * head at that value each tick.
     */
    @Override
    @SuppressWarnings("deprecation")
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        this.field_70177_z = 270f;
        this.field_70759_as = 270f;

        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * Goal priorities: laser 1 (duration 1, cooldown 100, 20 repeats), black hole 2 (duration 100,
     * cooldown 1200), nullify 3 (duration 40, cooldown 600, 3 repeats), melee 4 (duration 10,
     * cooldown 20). The target goal fills the synced list with players.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new LaserAttackGoal(this,  1, 100, 20));
        this.field_70714_bg.func_75776_a(2, new BlackHoleAttackGoal(this,  100, 1200));
        this.field_70714_bg.func_75776_a(3, new NullifyAttackGoal(this,  40, 600, 3));
        this.field_70714_bg.func_75776_a(4, new MeleeMultiAttackGoal(this, 10,20));
        this.field_70715_bh.func_75776_a(1, new AIMultipleTargetGoal<>(this, PlayerEntity.class));
    }


    /**
     * Runs on both client and server, so target motion is applied on both sides. The black hole
     * point lies 22 blocks ahead along the look vector.
     */
    public void func_70636_d() {
        super.func_70636_d();
        this.field_70759_as = 270f;
        if (getBlackHole()>0) {
            if (getBlackHole() == 1) {
                getAttackTargets().forEach((nearEntity) -> {
                    Vector3d offset = this.func_70040_Z().func_186678_a(22);
                    Vector3d direction = this.func_213303_ch().func_178787_e(offset).func_178788_d(nearEntity.func_213303_ch());
                    // Each target 1.5 blocks or more from the point gets a push toward it of size
                    // 5 divided by the distance: at 10 blocks it gains 0.5. Closer targets have
                    // their motion zeroed and are held at the point.
                    if (direction.func_72433_c() >= 1.5) {
                        double invDistance = (1.0/direction.func_72433_c()) * 5.0D;
                        nearEntity.func_213317_d(nearEntity.func_213322_ci().func_178787_e(direction.func_72432_b().func_216372_d(invDistance, invDistance, invDistance)));

                    } else {
                        nearEntity.func_213317_d(Vector3d.field_186680_a);
                    }
                });

            } else if (getBlackHole()>1) {
                // launch entities that reached the void
                getAttackTargets().forEach((nearEntity) -> {
                    Vector3d offset = (this.func_70040_Z().func_186678_a(22));
                    // Only targets within 2 blocks of the point are thrown, along the look vector
                    // raised by 0.1 and scaled by 15.
                    double distance = this.func_213303_ch().func_178787_e(offset).func_72438_d(nearEntity.func_213303_ch());
                    double power = 15;
                    Vector3d motionDirection = this.func_70040_Z().func_72441_c(0, 0.1F, 0).func_186678_a(power);
                    if (distance < 2) {
                        nearEntity.func_213317_d(motionDirection);
                    }
                });
                // Only the server advances the state, and the change reaches clients through
                // synced data. States 2 and 3 give two launch ticks before the state returns to
                // idle.
                if (!this.field_70170_p.field_72995_K) {
                    if (getBlackHole() == 2 ){
                        setBlackHole(3);
                    } else if (getBlackHole() == 3 ) {

                        setBlackHole(-1);
                    }
                }
            }
        }
    }

    /**
     * Builds one cobblestone cross with a wall sign bearing the player's display name in the first
     * free grave. The search alternates between the left and right cemeteries, in columns 4 blocks
     * apart and rows 5 blocks apart.
     */
    public void tombPlayer(PlayerEntity player) {
        BlockPos cementery1 = this.cementeryPositions.get("leftCementery1");
        BlockPos cementery2 = this.cementeryPositions.get("leftCementery2");
        // Without both left cemetery corners nothing is built.
        if (cementery1 == null || cementery2 == null) { return; }
        BlockPos difference = cementery2.func_177973_b(cementery1);
        BlockPos crossProduct = BlockPos.field_177992_a.func_177967_a(Direction.UP, 1).func_177955_d(difference);
        boolean leftCementery = true;
        int row = 0;
        // Rows 0 to 16 are tried. If every grave is taken, the loop ends without building
        // anything.
        rows: while (row <= 16) {
            int column = 0;
            Direction signFacing;
            BlockPos crossPosition;
            BlockPos signPos;
            // alternate between both cementeries until a free grave is found
            do {
                // Past column 16 the search moves to the next row and restarts at column 0. The
                // left/right toggle is not reset.
                if (column > 16) {
                    row++;
                    continue rows;
                }
                if (leftCementery) {
                    cementery1 = this.cementeryPositions.get("leftCementery1");
                    cementery2 = this.cementeryPositions.get("leftCementery2");
                } else {
                    cementery1 = this.cementeryPositions.get("rightCementery1");
                    cementery2 = this.cementeryPositions.get("rightCementery2");
                }

                difference = cementery2.func_177973_b(cementery1);
                // Crossing UP with the corner difference for the left side, and DOWN for the
                // right, gives sign facings on opposite sides. Example: a difference of (10,0,0)
                // crossed with UP is (0,0,-10), whose nearest direction faces north.
                crossProduct = BlockPos.field_177992_a.func_177967_a(Direction.UP, leftCementery ? 1 : -1).func_177955_d(difference);
                signFacing = Direction.func_176737_a(crossProduct.func_177958_n(), crossProduct.func_177956_o(), crossProduct.func_177952_p());

                Direction expansionFacing = signFacing.func_176734_d();
                // The cross moves along the nearest direction of the corner difference by
                // column*4, and away from the sign side by row*5. The sign sits 3 blocks up and 1
                // block toward the sign side.
                crossPosition = cementery1.func_177967_a(Direction.func_176737_a(difference.func_177958_n(), difference.func_177956_o(), difference.func_177952_p()), column*4);
                crossPosition = crossPosition.func_177967_a(expansionFacing, row * 5);
                signPos = crossPosition.func_177981_b(3).func_177967_a(signFacing, 1);

                // The column only advances after the right side is tried, so the order is left 0,
                // right 0, left 1, right 1, and so on. The do-while repeats while a wall sign
                // (Blocks.field_222394_cj) already stands at the sign position, which marks a
                // taken grave.
                if (!leftCementery) {
                    column++;
                }
                leftCementery = !leftCementery;

            } while (this.field_70170_p.func_180495_p(signPos).func_177230_c() == Blocks.field_222394_cj);

            // Places a 5-block pillar. At height 3 it adds one arm block on each side along the
            // corner difference and the facing wall sign, then writes the name to sign line index
            // 1.
            for (int i = 0; i <= 4; i++) {
                this.field_70170_p.func_175656_a(crossPosition.func_177981_b(i), Blocks.field_150347_e.func_176223_P());
                if (i == 3) {
                    this.field_70170_p.func_175656_a(crossPosition.func_177981_b(i).func_177967_a(Direction.func_176737_a(difference.func_177958_n(), difference.func_177956_o(), difference.func_177952_p()), 1), Blocks.field_150347_e.func_176223_P());
                    this.field_70170_p.func_175656_a(crossPosition.func_177981_b(i).func_177967_a(Direction.func_176737_a(difference.func_177958_n(), difference.func_177956_o(), difference.func_177952_p()), -1), Blocks.field_150347_e.func_176223_P());

                    this.field_70170_p.func_175656_a(signPos, (BlockState)Blocks.field_222394_cj.func_176223_P().func_206870_a(WallSignBlock.field_176412_a, signFacing));
                    ((SignTileEntity) this.field_70170_p.func_175625_s(signPos)).func_212365_a(1, player.func_145748_c_());

                }
            }
            // Only one grave is built per call.
            break;
        }

    }

    /**
     * Head index 0 or below is the centre head, 5 blocks out along body yaw plus 90 degrees.
     * Higher indices are side heads 13.5 blocks out along body yaw plus 180*(index-1). With yaw 0,
     * head 1 is at +13.5 on x and head 2 at -13.5.
     */
    private double getHeadX(int index) {
        if (index <=0) {
            float bodyYaw = this.field_70761_aq + 90f;
            float cosYaw = MathHelper.func_76134_b(bodyYaw * 0.017453292F);
            return this.func_226277_ct_() + cosYaw * 5.0D;

        } else {
            float bodyYaw = this.field_70761_aq + 180*(index-1);
            float cosYaw = MathHelper.func_76134_b(bodyYaw * 0.017453292F);
            return this.func_226277_ct_() + cosYaw * 13.5D;
        }

    }

    /**
     * The centre head fires from eye height and the side heads from 1.5 blocks lower.
     */
    private double getHeadY(int index) {
        if (index<=0) {
            return this.func_226280_cw_() + 0.0D;
        } else {
            return this.func_226280_cw_() - 1.5D;
        }

    }

    private double getHeadZ(int index) {
        if (index<=0) {
            float bodyYaw = this.field_70761_aq + 90f;
            float sinYaw = MathHelper.func_76126_a(bodyYaw * 0.017453292F);
            return this.func_226281_cx_() + sinYaw * 5.0D;
        } else {
            float bodyYaw = this.field_70761_aq + 180*(index-1);
            float sinYaw = MathHelper.func_76126_a(bodyYaw * 0.017453292F);
            return this.func_226281_cx_() + sinYaw * 13.5D;
        }

    }

    /**
     * Aims at the target's x and z, at half of its func_70047_e() value above its feet.
     */
    private void launchProjectiletoEntity(int headIndex, LivingEntity target) {
        this.launchProjectiletoCoords(headIndex, target.func_226277_ct_(), target.func_226278_cu_() + (double)(target.func_70047_e() * 0.5F), target.func_226281_cx_(), headIndex == 0 && this.field_70146_Z.nextFloat() < 0.001F);

    }
    /**
     * Unless func_174814_R() is true, plays the shot sound at volume 20 and pitch 0.2. The laser
     * starts at the chosen head, is owned by the boss and flies along the head-to-target vector
     * with speed 5 and no spread.
     */
    private void launchProjectiletoCoords(int headIndex, double x, double y, double z, boolean invulnerable) {
        if (!this.func_174814_R()) {
            SoundEvent soundEvent = SoundEvents.field_206940_M;
            this.func_184185_a(soundEvent, 20.0F, 0.2F);
        }

        double headX = getHeadX(headIndex);
        double headY = getHeadY(headIndex);
        double headZ = getHeadZ(headIndex);
        double dx = x - headX;
        double dy = y - headY;
        double dz = z - headZ;
        //projectile
        EntityVoidLaser laser = new EntityVoidLaser(EntityRegistries.VOIDLASER, this.field_70170_p);
        laser.func_70107_b(headX, headY, headZ);
        laser.func_212361_a(this);
        laser.func_70186_c(dx, dy , dz, 5F, 0);

        this.field_70170_p.func_217376_c(laser);
    }

    /**
     * Fires from the centre head at a point one third of the way up the target. dy is raised by 5%
     * of the horizontal distance, so a target 20 blocks away is aimed 1 block higher.
     */
    private void launchArrowEntity(LivingEntity target) {
        double headX = getHeadX(0);
        double headY = getHeadY(0);
        double headZ = getHeadZ(0);
        double dx = target.func_226277_ct_() - headX;
        double dy = target.func_226283_e_(0.3333333333D) - headY;
        double dz = target.func_226281_cx_() - headZ;
        double horizontalDistance = (double)MathHelper.func_76133_a(dx * dx + dz * dz);
        SArrowEntity arrow = new SArrowEntity(this.field_70170_p, headX, headY, headZ);
        arrow.func_212361_a(this);
        arrow.func_70239_b(0.1f);
        arrow.func_70186_c(dx, dy + horizontalDistance * 0.05F, dz, 5F, 1.0F);
        this.field_70170_p.func_217376_c(arrow);
    }



    /**
     * When the given block is not Blocks.field_150350_a, every block found in the boss's bounding
     * box is passed to func_175655_b with false before the normal handling runs.
     */
    @Override
    protected void func_191955_a(BlockState state) {
        net.minecraft.world.level.block.Block block = state.func_177230_c();
        if (block != Blocks.field_150350_a) {
            EntityUtils.scanBlocksInAABB(this, (pos, brokenBlock) -> {
                this.field_70170_p.func_175655_b(pos, false);
                return false;
            });
        }

        super.func_191955_a(state);
    }


    /**
     * Picks one random target when the goal starts. On each cycle it fires a laser from the centre
     * head, plus side heads as the phase rises.
     */
    static class LaserAttackGoal extends AIScheduledTimedAction {

        /**
         * Kept separately so the per-cycle maxTimes changes are always scaled from the constructor
         * value and never compound.
         */
        private int baseMaxTimes;
        private final EntityVoidMaster goalOwner;
        LivingEntity target;


        public LaserAttackGoal(EntityVoidMaster entity, int maxDuration, int maxCooldown, int maxTimes) {
            super(entity, maxDuration, maxCooldown, maxTimes);
            this.goalOwner = entity;
            this.baseMaxTimes = maxTimes;
        }

        @Override
        public boolean func_75250_a() {
            return !((IMultiTargetEntity)this.goalOwner).getAttackTargets().isEmpty() && super.func_75250_a();
        }

        public void func_75249_e() {
            super.func_75249_e();
            ArrayList<net.minecraft.world.entity.LivingEntity> targetEntities = ((IMultiTargetEntity)this.goalOwner).getAttackTargets();
            // Safe to index: func_75250_a only allows a start when the list is non-empty.
            this.target = (LivingEntity) targetEntities.get(this.goalOwner.func_70681_au().nextInt(targetEntities.size()));
        }


        @Override
        public void onStartCycle() {
            // Guards cycles that run before func_75249_e has chosen a target.
            if (target == null) { return; }
            int phase = this.goalOwner.getPhase();
            this.goalOwner.launchProjectiletoEntity(0, target);
            // In phases 0 and 1 only the center head fires, with the base count.
            if (phase <= 1) {
                // With the base of 20: phase 2 allows 40 repeats plus one random side head, and
                // phase 3 allows 6000 repeats plus both side heads.
                this.maxTimes = baseMaxTimes;
            }
            if (phase == 2) {
                this.maxTimes = baseMaxTimes *2;
                this.goalOwner.launchProjectiletoEntity(this.goalOwner.func_70681_au().nextBoolean() ? 1 : 2, target);
            }
            if (phase == 3) {
                // 5 minutes of shooting
                this.maxTimes = baseMaxTimes *60*5;
                this.goalOwner.launchProjectiletoEntity(1, target);
                this.goalOwner.launchProjectiletoEntity(2, target);
            }

        }


    }


    /**
     * Sets the synced NULLIFY flag for the goal's lifetime. On each cycle it damages every target
     * for which neither func_180799_ab() nor func_70090_H() is true, so those targets escape it.
     */
    static class NullifyAttackGoal extends AIScheduledTimedAction {

        private final EntityVoidMaster goalOwner;

        public NullifyAttackGoal(EntityVoidMaster entity, int maxDuration, int maxCooldown, int maxTimes) {
            super(entity, maxDuration, maxCooldown, maxTimes);
            this.goalOwner = entity;
        }

        @Override
        public boolean func_75250_a() {
            return !((IMultiTargetEntity)this.goalOwner).getAttackTargets().isEmpty() && super.func_75250_a();
        }

        public void func_75249_e() {
            super.func_75249_e();
            this.goalOwner.setNullify(true);
        }


        @Override
        public void onStartCycle() {
            ((IMultiTargetEntity)this.goalOwner).getAttackTargets().forEach((nearEntity) -> {
                // The factor is 0.95 + (phase - 1) * 0.5: 0.45 in phase 0, 0.95 in phase 1, 1.45
                // in phase 2 and 1.95 in phase 3. It is multiplied by the target's own
                // func_110138_aP() value.
                float damageFactor = 0.95F + ((this.goalOwner.getPhase() - 1) * 0.5f);
                if (!nearEntity.func_180799_ab() && !nearEntity.func_70090_H()
                    ) {
                    nearEntity.func_70097_a(DamageSource.func_76358_a(this.goalOwner).func_82726_p(), nearEntity.func_110138_aP() * damageFactor);
                }
            });
        }

        @Override
        public void func_75251_c() {
            super.func_75251_c();
            // Clears the flag however the goal ends, so clients stop showing the effect.
            this.goalOwner.setNullify(false);
        }
    }


    /**
     * Starting the goal sets state 1, so func_70636_d pulls targets in. Each cycle start sets
     * state 2, which func_70636_d turns into a two-tick launch before going back to idle.
     */
    static class BlackHoleAttackGoal extends AIScheduledTimedAction {
        private final EntityVoidMaster goalOwner;

        public BlackHoleAttackGoal(EntityVoidMaster entity, int maxDuration, int maxCooldown) {
            super(entity, maxDuration, maxCooldown);
            this.goalOwner = entity;
        }

        @Override
        public boolean func_75250_a() {
            return !((IMultiTargetEntity)this.goalOwner).getAttackTargets().isEmpty() && super.func_75250_a();
        }

        public void func_75249_e() {
            super.func_75249_e();// start pulling the targets in
            this.goalOwner.setBlackHole(1);
        }

        @Override
        public void func_75246_d() {
            super.func_75246_d();
        }

        @Override
        public void onStartCycle() {
            this.goalOwner.setBlackHole(2);
        }

        @Override
        public void func_75251_c() {
            super.func_75251_c();
        }
    }


    /**
     * On start, each hand part gets one of the shuffled targets, pinned to them each tick. Each
     * cycle the boss strikes one hand's target, and stopping clears all of this.
     */
    static class MeleeMultiAttackGoal extends AIScheduledTimedAction {

        private final EntityVoidMaster goalOwner;

        public MeleeMultiAttackGoal(EntityVoidMaster entity, int duration, int cooldown) {
            super(entity, duration, cooldown);
            this.goalOwner = entity;
        }

        @Override
        public boolean func_75250_a() {
            return !((IMultiTargetEntity)this.goalOwner).getAttackTargets().isEmpty() && super.func_75250_a();
        }

        public void func_75249_e() {
            super.func_75249_e();
            // getAttackTargets returns a fresh list, so shuffling it does not touch synced data.
            // The shuffled order is then stored back as the new target list.
            List<net.minecraft.world.entity.LivingEntity> targetEntities = this.goalOwner.getAttackTargets();
            Collections.shuffle(targetEntities);
            // With more targets than hands, the extra targets get no hand; with fewer, the spare
            // hands stay in their resting spots.
            for (int i = 0; i < Math.min(this.goalOwner.getParts().size(), targetEntities.size()); i++) {
                this.goalOwner.getParts().get(i).func_70624_b(targetEntities.get(i));
            }
            this.goalOwner.setAttackTargets(new ArrayList<>(targetEntities));
            this.goalOwner.func_184609_a(Hand.MAIN_HAND);
        }

        @Override
        public void func_75246_d() {
            super.func_75246_d();
            this.goalOwner.getParts().stream().filter((extraPart -> extraPart.func_70638_az() != null )).forEach((hand) -> {
                Entity target = hand.func_70638_az();
                // The hand is moved onto the target at func_226283_e_(1.0) height with its motion
                // zeroed. updateExtraParts skips hands that have a target, so this placement
                // holds.
                hand.func_70080_a(target.func_226277_ct_(), target.func_226283_e_(1.0D),target.func_226281_cx_(), 0.0F, 0.0F);
                hand.func_213317_d(Vector3d.field_186680_a);
            });
        }

        @Override
        public void onStartCycle() {
            // Rechecks the start condition so no strike happens once targets or cooldown rule it
            // out. The strike goes through func_70652_k and so applies its effect.
            if (!func_75250_a()) { return; }
            this.goalOwner.getParts().stream().filter((extraPart -> extraPart.func_70638_az() != null )).findAny().ifPresent((hand) -> {
                this.goalOwner.func_70652_k(hand.func_70638_az());
            });
        }

        @Override
        public void func_75251_c() {
            super.func_75251_c();
            // Clearing the target list also stops the other goals from starting until the target
            // goal fills it again. Hands without a target return to their resting offsets.
            this.goalOwner.setAttackTargets(new ArrayList<>());
            this.goalOwner.getParts().forEach((extraPart) -> extraPart.func_70624_b(null));

        }

    }

    /**
     * Returns ceil((1 - health fraction) * 3). Full health is 0; 90% gives ceil(0.3) = 1; 60%
     * gives ceil(1.2) = 2; 30% gives ceil(2.1) = 3. Phase 3 starts below one third of health.
     */
    public int getPhase() {
        float healthPercent = this.func_110143_aJ() / this.func_110138_aP();
        return MathHelper.func_76123_f((1 - healthPercent) * 3);
    }

    /**
     * Places the eye at half of sizeIn.field_220316_b.
     */
    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return sizeIn.field_220316_b * 0.5f;
    }

    @Override
    protected EntityExtraPart.ExtraPartType getExtraPartType() {
        return EntityExtraPart.ExtraPartType.VOIDHAND;
    }

    /**
     * The part names "rightHand" and "leftHand" are the keys updateExtraParts matches on to choose
     * each resting offset.
     */
    @Override
    protected void initExtraParts(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        EntityExtraPart leftHand = new EntityExtraPart(this, "rightHand", 6.0F, 6.0F);
        EntityExtraPart rightHand = new EntityExtraPart(this, "leftHand", 6.0F, 6.0F);
        this.extraParts.addAll(Arrays.asList(leftHand, rightHand));
    }

    /**
     * Every part copies the boss's yaw and head yaw. Only parts without a target are moved to
     * their resting offsets (±50, 20, 15), since the melee goal places hands that have targets.
     */
    @Override
    protected void updateExtraParts() {
        this.getParts().forEach((extraPart) -> {
            extraPart.field_70177_z = this.field_70177_z;
            extraPart.field_70759_as = this.field_70759_as;
        });

        for(EntityExtraPart extraPart : this.getParts()) {
            if (extraPart.func_70638_az() == null) {
                switch (extraPart.getPartName()) {
                    case "rightHand" : this.setPartBoundingPosition(extraPart, 50.0F, 20.0F, 15.0D); break;
                    case "leftHand" : this.setPartBoundingPosition(extraPart, -50.0F, 20.0F, 15.0D); break;
                }
            }
        }
    }



    protected void func_226294_cV_() {
        // scale the experience by the number of living players
        this.field_70728_aV = (int) (this.field_70728_aV + MathHelper.func_76123_f(this.field_70728_aV * 0.10F) * this.bossInfo.func_186757_c().stream().filter(EntityPredicates.field_188444_d).count());
        super.func_226294_cV_();
    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }


    @Override
    protected void func_70619_bc() {
        // Runs on the server each tick after the base logic.
        super.func_70619_bc();
        if ((boolean) DungeonsModConfig.COMMON.scalingDifficulty.get() ) {
            difficultyManager.adjustDifficulty(this,0.7F,0,0.7F, 0.7F, bossInfo.func_186757_c());
        }
        // Sets the home to the current position (radius 3) once. After that the boss is moved back
        // to the home centre and its motion zeroed every tick, which keeps it fixed in place.
        if (!this.func_213394_dL()) {
            this.func_213390_a(this.func_233580_cy_(), 3);
        }
        BlockPos pos = this.func_213384_dI();
        this.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        this.func_213317_d(Vector3d.field_186680_a);
        // With no tracked players the distance stays at Float.MAX_VALUE, so the boss also heals in
        // that case.
        float distance = Float.MAX_VALUE;
        for (PlayerEntity player : this.bossInfo.func_186757_c()) {
                distance = Math.min(player.func_70032_d(this), distance);
        }
        if (distance > 30 ) {
            // Heals 0.5 per tick while the nearest tracked player is more than 30 blocks away.
            this.func_70691_i(0.5f);
        }

        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());

    }


    /**
     * When the last player stops tracking the boss, its health is reset to full, so a fight cannot
     * be resumed at reduced health.
     */
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
        if (this.bossInfo.func_186757_c().isEmpty()) {
            this.func_70606_j(this.func_110138_aP());
        }
    }

    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);

    }


    @Override
    public boolean func_225509_J__() {
        return true;
    }

    // never despawns
    @Override
    public void func_70623_bb() {

    }
}
