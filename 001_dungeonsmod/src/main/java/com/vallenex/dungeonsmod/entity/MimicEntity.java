/*
 * Defines a hostile mob that stays still in disguise until something gives it a target. A synced
 * boolean marks the waiting state. HideGoal wanders while there is no target and sets the flag
 * once the block ahead is solid; WaitGoal, at the highest priority, then pins the mob to its block
 * center and holds every control it claims until a target appears, and clears the flag. The
 * attack, random-look and hop goals only hand a heading, a jump rate and a one-tick move request
 * to the shared MimicMoveHelper, which turns them into rotation, speed and timed jumps. Contact
 * damage happens only while the flag is clear.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.handlers.LootTableHandler;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1335;
import net.minecraft.class_1352;
import net.minecraft.class_1399;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_39;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class MimicEntity extends class_1588 {
    /**
     * Synced boolean that is true while the mimic sits still. It is registered on this class,
     * starts false in method_5693 and is saved under the "Waiting" key.
     */
    private static final class_2940<Boolean> WAITING = class_2945.method_12791(MimicEntity.class, class_2943.field_13323);

    public MimicEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Every goal below casts method_5962() to MimicMoveHelper, so this replacement of the
        // default move control must stay.
        this.field_6207 = new MimicMoveHelper(this);
    }

    /**
     * With nextInt(20), one lookup in twenty (5%) takes the chest table and the other nineteen use
     * LootTableHandler.MIMIC.
     */
    @Override
    protected class_2960 method_5991() {
        // Rarely drops the loot of a plain chest instead of the mimic's own table
        return this.field_5974.nextInt(20) == 0 ? class_39.field_356 : LootTableHandler.MIMIC;
    }

    protected void method_5693() {
        super.method_5693();
        // The flag must be registered here before any get or set. It starts false, so a new mimic
        // hides before it waits.
        this.field_6011.method_12784(WAITING, false);
    }

    public boolean isWaiting()
    {
        return this.field_6011.method_12789(WAITING);
    }

    public void setWaiting(boolean attack)
    {
        this.field_6011.method_12778(WAITING, attack);
    }

    /**
     * Spawn rule: one candidate in twenty passes the random roll, and only those are then checked
     * against the usual class_1588 conditions.
     */
    public static boolean canSpawn(class_1299<? extends class_1588> type, class_1936 world, class_3730 spawnReason, class_2338 pos, Random random) {

        return random.nextInt(20) == 0 && class_1588.method_20636(type, world, spawnReason, pos, random);
    }

    /**
     * Counts as collidable exactly while it is alive.
     */
    public boolean method_30948()
    {
        return this.method_5805();
    }

    /**
     * Runs the normal push first, then attacks any living entity it touches unless it is waiting,
     * so a disguised mimic can be bumped without harm.
     */
    public void method_5697(class_1297 entityIn) {
        super.method_5697(entityIn);
        if(!isWaiting() && entityIn instanceof class_1309)
            this.method_6121((class_1309) entityIn);
    }

    /**
     * Player contact leads to method_6121 only while the waiting flag is clear.
     */
    public void method_5694(class_1657 player) {
        if(!isWaiting())
            this.method_6121(player);
    }

    /**
     * Lower numbers win. WaitGoal at 0 outranks hiding, attacking and looking, and because it
     * claims move and jump it also blocks the hop goal at 5. The target selector only retaliates,
     * through class_1399.
     */
    protected void method_5959() {
        this.field_6201.method_6277(0, new WaitGoal(this));
        this.field_6201.method_6277(1, new HideGoal(this));
        this.field_6201.method_6277(2, new AISlimeAttack(this));
        this.field_6201.method_6277(3, new RandomLookGoal(this));
        this.field_6201.method_6277(5, new AISlimeHop(this));
        this.field_6185.method_6277(1, new class_1399(this, new Class[0]));
    }

    /**
     * Base values: health 10, attack damage 20, movement speed 0.5, follow range 5 and armor 30.
     */
    public static class_5132.class_5133 createMobAttributes() {
        return class_1588.method_26918().method_26868(class_5134.field_23716, 10.0D).method_26868(class_5134.field_23721, 20.0D).method_26868(class_5134.field_23719, 0.5D).method_26868(class_5134.field_23717, 5.0D).method_26868(class_5134.field_23724, 30.0D);
    }

    /**
     * Restores the waiting flag so a saved mimic comes back still disguised. A missing key reads
     * as false.
     */
    public void method_5749(class_2487 compoundTag) {
        super.method_5749(compoundTag);
        this.setWaiting(compoundTag.method_10577("Waiting"));
    }

    public void method_5652(class_2487 compoundTag) {
        super.method_5652(compoundTag);
        compoundTag.method_10556("Waiting", this.isWaiting());
    }

    /**
     * Keeps the mimic frozen while the flag is set. It claims three controls, so no other goal can
     * turn it or hop it.
     */
    static class WaitGoal extends class_1352 {
        private final MimicEntity slime;

        public WaitGoal(MimicEntity slimeIn) {
            this.slime = slimeIn;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406, class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));
        }

        public void method_6269() {
            super.method_6269();
            // Centers the mob on its block by taking the floor of x and z and adding 0.5. For
            // example, x = -3.7 becomes -3.5.
            slime.method_23327((double) class_3532.method_15357(slime.method_23317()) + 0.5D, slime.method_23318(), (double) class_3532.method_15357(slime.method_23321()) + 0.5D);
        }

        public boolean method_6264() {
            return slime.isWaiting();
        }

        /**
         * Ends as soon as a target exists and clears the flag on the way out, which lets the
         * attack goal start.
         */
        public boolean method_6266() {
            boolean notAngry = slime.method_5968() == null;
            if (!notAngry) {
                slime.setWaiting(false);
            }
                return notAngry;
        }
    }

    /**
     * Moves in a random horizontal direction while there is no target and settles once it faces a
     * solid block. direction is set in method_6269 and read by the other methods, so they depend
     * on the goal having started.
     */
    static class HideGoal extends class_1352 {
        private final MimicEntity slime;
        class_2350 direction;

        public HideGoal(MimicEntity slimeIn) {
            this.slime = slimeIn;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        public boolean method_6264() {
            return this.slime.method_5968() == null;
        }

        public void method_6269() {
            super.method_6269();
            // Snaps to the block center, then picks one of the four horizontal directions with
            // nextInt(4).
            slime.method_23327((double) class_3532.method_15357(slime.method_23317()) + 0.5D, slime.method_23318(), (double) class_3532.method_15357(slime.method_23321()) + 0.5D);
            this.direction = class_2350.method_10139(slime.field_5974.nextInt(4));
        }

        public void getNewDirection() {
            this.direction = class_2350.method_10139(slime.field_5974.nextInt(4));
        }

        public boolean method_6266() {
            // Tests the block one step ahead of the mob's own block, in the chosen direction.
            boolean frontIsSolid = slime.field_6002.method_8320(slime.method_24515().method_10093(direction)).method_26225();
            if (frontIsSolid) {
                ((MimicMoveHelper) this.slime.method_5962()).look(this.slime.field_6031 + 180, this.slime.canAttack());
                slime.setWaiting(true);
            }
            // Stops on reaching a solid block or once a target appears.
            return !frontIsSolid && this.slime.method_5968() == null;
        }

        public void method_6268() {
            // Collects the living entities whose boxes overlap the whole block in front.
            List<class_1309> list = this.slime.field_6002.method_21728(class_1309.class, new class_238(this.slime.method_24515().method_10093(direction)));
            // Pick another direction when something that is not a teammate blocks the way
            if(!list.isEmpty())
                for (class_1297 entity : list)
                    if (!entity.method_5779(slime)) {
                        // The new pick is random and may repeat the current direction. The loop
                        // stops at the first non-teammate it finds.
                        this.getNewDirection();
                        break;
                    }
            ((MimicMoveHelper) this.slime.method_5962()).look(this.direction.method_10144(), this.slime.canAttack());
        }
    }

    /**
     * Interacting makes the player the target before normal interaction runs. WaitGoal then ends
     * on its next check, and the attack goal can start.
     */
    public class_1269 method_5664(class_1657 player, class_243 hitPos, class_1268 hand)
    {
        method_5980(player);
        return super.method_5664(player, hitPos, hand);
    }

    /**
     * Chases the current target for a bounded time by facing it and asking for frequent jumps.
     */
    static class AISlimeAttack extends class_1352 {
        private final MimicEntity slime;
        private int ticksLeft;

        public AISlimeAttack(MimicEntity slime) {
            this.slime = slime;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        /**
         * Starts only for a living target that is not a player with the invulnerable ability flag.
         * It also requires the move control to be MimicMoveHelper, which the cast in method_6268
         * relies on.
         */
        public boolean method_6264() {
            class_1309 livingEntity = this.slime.method_5968();
            if (livingEntity == null) {
                return false;
            } else if (!livingEntity.method_5805()) {
                return false;
            } else if (livingEntity instanceof class_1657 && ((class_1657)livingEntity).field_7503.field_7480) {
                return false;
            } else {
                return this.slime.method_5962() instanceof MimicMoveHelper;
            }
        }

        @Override
        public void method_6269() {
            // Budget of 300 continuation checks per run.
            this.ticksLeft = 300;
            super.method_6269();
        }

        public boolean method_6266() {
            class_1309 livingEntity = this.slime.method_5968();
            if (livingEntity == null) {
                return false;
            } else if (!livingEntity.method_5805()) {
                return false;
            } else if (livingEntity instanceof class_1657 && ((class_1657)livingEntity).field_7503.field_7480) {
                return false;
            } else {
                // Pre-decrement: starting from 300, the goal continues 299 times and gives up on
                // the 300th check, even if the target is still valid.
                return --this.ticksLeft > 0;
            }
        }

        public void method_6268() {
            // Turns toward the target by up to 10 degrees per axis, then passes the new yaw to the
            // helper. canAttack is always true, so the helper uses the shortened jump delay.
            this.slime.method_5951(this.slime.method_5968(), 10.0F, 10.0F);
            ((MimicMoveHelper)this.slime.method_5962()).look(this.slime.field_6031, this.slime.canAttack());
        }
    }

    /**
     * Idles by turning to random headings. It runs when there is no target and the mob is
     * grounded, in water or lava, or under the class_1294 effect.
     */
    static class RandomLookGoal extends class_1352 {
        private final MimicEntity slime;
        private float targetYaw;
        private int timer;

        public RandomLookGoal(MimicEntity slime) {
            this.slime = slime;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        public boolean method_6264() {
            return this.slime.method_5968() == null && (this.slime.field_5952 || this.slime.method_5799() || this.slime.method_5771() || this.slime.method_6059(class_1294.field_5902)) && this.slime.method_5962() instanceof MimicMoveHelper;
        }

        public void method_6268() {
            if (--this.timer <= 0) {
                // Each heading lasts 40 to 99 ticks and is a whole-degree yaw from 0 to 359. The
                // timer starts at 0, so the first tick chooses a heading at once.
                this.timer = 40 + this.slime.method_6051().nextInt(60);
                this.targetYaw = (float) this.slime.method_6051().nextInt(360);
            }

            ((MimicMoveHelper)this.slime.method_5962()).look(this.targetYaw, false);
        }
    }

    /**
     * Requests forward movement on every tick unless method_5765 is true. The helper uses up each
     * request within one tick, so this repetition is what keeps the mob hopping.
     */
    static class AISlimeHop extends class_1352 {
        private final MimicEntity slime;

        public AISlimeHop(MimicEntity slime) {
            this.slime = slime;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));

        }

        public boolean method_6264() {
            return !this.slime.method_5765();
        }

        public void method_6268() {
            ((MimicMoveHelper)this.slime.method_5962()).move(1.0D);
        }
    }

    /**
     * Turns goal requests into motion: look stores a yaw and a jump rate, move arms one tick of
     * movement, and method_6240 applies both each tick.
     */
    static class MimicMoveHelper extends class_1335 {
        private float targetYaw;
        private int ticksUntilJump;
        private final MimicEntity slime;
        private boolean jumpOften;

        public MimicMoveHelper(MimicEntity slime) {
            super(slime);
            this.slime = slime;
            // Seeds the target yaw from the entity's yaw multiplied by 180/π. The first look call
            // overwrites it.
            this.targetYaw = 180.0F * slime.field_6031 / 3.1415927F;
        }

        public void look(float targetYaw, boolean jumpOften) {
            this.targetYaw = targetYaw;
            this.jumpOften = jumpOften;
        }

        public void move(double speed) {
            this.field_6372 = speed;
            this.field_6374 = class_1335.class_1336.field_6378;
        }

        public void method_6240() {
            // Rotates toward the target yaw by at most 90 degrees per tick, then copies the result
            // to head and body yaw so the whole model faces one way.
            this.field_6371.field_6031 = this.method_6238(this.field_6371.field_6031, this.targetYaw, 90.0F);
            this.field_6371.field_6241 = this.field_6371.field_6031;
            this.field_6371.field_6283 = this.field_6371.field_6031;
            // If no move was requested this tick, forward speed is zeroed and nothing else
            // happens.
            if (this.field_6374 != class_1335.class_1336.field_6378) {
                this.field_6371.method_5930(0.0F);
            } else {
                // Uses up the request, so the next tick stays still unless a goal calls move
                // again.
                this.field_6374 = class_1335.class_1336.field_6377;
                if (this.field_6371.method_24828()) {
                    // Speed is the requested factor times the movement attribute. For the hop goal
                    // that is 1.0 × 0.5 = 0.5.
                    this.field_6371.method_6125((float) (this.field_6372 * this.field_6371.method_26825(class_5134.field_23719)));
                    // Post-decrement: a counter at 0 jumps right away and is then reset. jumpOften
                    // divides the delay by integer division, so 10 becomes 3.
                    if (this.ticksUntilJump-- <= 0) {
                        this.ticksUntilJump = slime.getJumpDelay();
                        if (this.jumpOften) {
                            this.ticksUntilJump /= 3;
                        }

                        slime.method_5993().method_6233();
                        if (slime.makesJumpSound()) {
                            // Volume is a fifth of the mob's sound volume; pitch comes from
                            // getJumpSoundPitch.
                            slime.method_5783(slime.getJumpSound(), slime.method_6107() * 0.2F, slime.getJumpSoundPitch());
                        }
                    } else {
                        // On the ground between jumps, all movement is cleared, so the mimic only
                        // travels while airborne.
                        slime.field_6212 = 0.0F;
                        slime.field_6250 = 0.0F;
                        this.field_6371.method_6125(0.0F);
                    }
                } else {
                    // In the air it keeps the requested speed, so a hop carries it forward.
                    this.field_6371.method_6125((float)(this.field_6372 * this.field_6371.method_26825(class_5134.field_23719)));
                }
            }
        }
    }

    /**
     * Ground ticks between hops before the jumpOften division: 10 while idle, 3 while chasing.
     */
    public int getJumpDelay() {
        return 10;
    }

    public float getJumpSoundPitch() {
        return 0.2F;
    }

    public boolean canAttack() {
        return true;
    }

    public boolean makesJumpSound() {
        return true;
    }

    protected float method_6106() {
        return 0.3f;
    }

    protected class_3414 method_6011(class_1282 damageSourceIn) {
        return class_3417.field_14808;
    }

    protected class_3414 method_6002() {
        return class_3417.field_14607;
    }

    public class_3414 getJumpSound() {
        return class_3417.field_14982;
    }
}
