/*
 * Defines a small hostile mob that targets players by hopping and damages any living thing it
 * touches. Its four goals share SlimondMoveHelper. The swimming and hop goals request movement
 * every tick, while the attack and random-look goals set the heading and jump rate. The helper
 * then rotates the body, sets the speed and times the jumps. Contact damage uses the attack damage
 * attribute and runs from both the generic and the player collision callbacks.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.handlers.LootTableHandler;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1335;
import net.minecraft.class_1352;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class SlimondEntity extends class_1588 {
    public SlimondEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Every goal casts method_5962() to SlimondMoveHelper, so this replacement of the default
        // move control must stay.
        this.field_6207 = new SlimondMoveHelper(this);
    }

    /**
     * Swimming at priority 1 outranks the rest, and because it claims move and jump, AISlimeHop at
     * 5 pauses while in water or lava. The target selector picks players through class_1400.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new SlimondEntity.SwimmingGoal(this));
        this.field_6201.method_6277(2, new SlimondEntity.AISlimeAttack(this));
        this.field_6201.method_6277(3, new SlimondEntity.RandomLookGoal(this));
        this.field_6201.method_6277(5, new SlimondEntity.AISlimeHop(this));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, 0, true, true, null));
    }

    protected class_2960 method_5991() {
        return LootTableHandler.SLIMOND;
    }

    public static class_5132.class_5133 createMobAttributes() {
        // Base values: health 2, attack damage 4, movement speed 0.45, follow range 40 and armor
        // 6.
        return class_1588.method_26918().method_26868(class_5134.field_23716, 2.0D).method_26868(class_5134.field_23721, 4.0D).method_26868(class_5134.field_23719, 0.45D).method_26868(class_5134.field_23717, 40.0D).method_26868(class_5134.field_23724, 6.0D);
    }

    /**
     * canAttack is always true, so every living entity it touches takes contact damage after the
     * normal push.
     */
    public void method_5697(class_1297 entityIn) {
        super.method_5697(entityIn);
        if (this.canAttack() && entityIn instanceof class_1309)
            this.damage((class_1309) entityIn);
    }


    public void method_5694(class_1657 player) {
        if (this.canAttack())
            this.damage(player);
    }

    /**
     * Deals the attack damage attribute (4 by default) through a damage source built from this
     * mob. method_5723 runs only when this mob is alive and the hit was accepted.
     */
    protected void damage(class_1309 target) {
        if (this.method_5805() && target.method_5643(class_1282.method_5536(this, this), (float) this.method_26825(class_5134.field_23721))) {
            this.method_5723(this, target);
        }
    }

    static class SwimmingGoal extends class_1352 {
        private final SlimondEntity slime;

        public SwimmingGoal(SlimondEntity slimond) {
            this.slime = slimond;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));
            // Enables swimming on the navigator once, when method_5959 builds this goal.
            slimond.method_5942().method_6354(true);
        }

        public boolean method_6264() {
            return (this.slime.method_5799() || this.slime.method_5771()) && this.slime.method_5962() instanceof SlimondMoveHelper;
        }

        public void method_6268() {
            // Jumps on about 80% of ticks to stay afloat, and pushes forward at 1.2 times the
            // normal speed factor.
            if (this.slime.method_6051().nextFloat() < 0.8F) {
                this.slime.method_5993().method_6233();
            }
            ((SlimondMoveHelper) this.slime.method_5962()).move(1.2D);
        }
    }

    static class AISlimeAttack extends class_1352 {
        private final SlimondEntity slime;
        private int ticksLeft;

        public AISlimeAttack(SlimondEntity slime) {
            this.slime = slime;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        public boolean method_6264() {
            class_1309 livingEntity = this.slime.method_5968();
            if (livingEntity == null) {
                return false;
            } else if (!livingEntity.method_5805()) {
                return false;
            } else if (livingEntity instanceof class_1657 && ((class_1657) livingEntity).field_7503.field_7480) {
                return false;
            } else {
                // The instanceof check guards the cast in method_6268.
                return this.slime.method_5962() instanceof SlimondMoveHelper;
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
            } else if (livingEntity instanceof class_1657 && ((class_1657) livingEntity).field_7503.field_7480) {
                return false;
            } else {
                // Pre-decrement: the goal continues 299 times and ends on the 300th check.
                return --this.ticksLeft > 0;
            }
        }

        public void method_6268() {
            // Faces the target at up to 10 degrees per tick. With jumpOften true, the jump delay
            // of 40 drops to 13.
            this.slime.method_5951(this.slime.method_5968(), 10.0F, 10.0F);
            ((SlimondMoveHelper) this.slime.method_5962()).look(this.slime.field_6031, this.slime.canAttack());
        }
    }

    static class RandomLookGoal extends class_1352 {
        private final SlimondEntity slime;
        private float targetYaw;
        private int timer;

        public RandomLookGoal(SlimondEntity slime) {
            this.slime = slime;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        public boolean method_6264() {
            // Runs only without a target and while grounded, in water or lava, or under the
            // class_1294 effect.
            return this.slime.method_5968() == null && (this.slime.field_5952 || this.slime.method_5799() || this.slime.method_5771() || this.slime.method_6059(class_1294.field_5902)) && this.slime.method_5962() instanceof SlimondMoveHelper;
        }

        public void method_6268() {
            if (--this.timer <= 0) {
                // Each heading lasts 40 to 99 ticks with a yaw from 0 to 359. The timer starts at
                // 0, so the first tick chooses at once.
                this.timer = 40 + this.slime.method_6051().nextInt(60);
                this.targetYaw = (float) this.slime.method_6051().nextInt(360);
            }

            ((SlimondMoveHelper) this.slime.method_5962()).look(this.targetYaw, false);
        }
    }

    static class AISlimeHop extends class_1352 {
        private final SlimondEntity slime;

        public AISlimeHop(SlimondEntity slime) {
            this.slime = slime;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));

        }

        /**
         * Hops whenever method_5765 is false. Each call lasts only one helper tick, so it must
         * repeat.
         */
        public boolean method_6264() {
            return !this.slime.method_5765();
        }

        public void method_6268() {
            ((SlimondMoveHelper) this.slime.method_5962()).move(1.0D);
        }
    }

    /**
     * Same pipeline as the mimic's helper: look stores the yaw and jump rate, and move arms one
     * tick that method_6240 uses up.
     */
    static class SlimondMoveHelper extends class_1335 {
        private float targetYaw;
        private int ticksUntilJump;
        private final SlimondEntity slime;
        private boolean jumpOften;

        public SlimondMoveHelper(SlimondEntity slime) {
            super(slime);
            this.slime = slime;
            // Seeds the target yaw from the yaw multiplied by 180/π. The first look call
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

        @Override
        public void method_6240() {
            // Turns at most 90 degrees per tick, then aligns head and body yaw with it.
            this.field_6371.field_6031 = this.method_6238(this.field_6371.field_6031, this.targetYaw, 90.0F);
            this.field_6371.field_6241 = this.field_6371.field_6031;
            this.field_6371.field_6283 = this.field_6371.field_6031;
            // If no move was requested, it stops forward motion and returns.
            if (this.field_6374 != class_1335.class_1336.field_6378) {
                this.field_6371.method_5930(0.0F);
            } else {
                this.field_6374 = class_1335.class_1336.field_6377;
                if (this.field_6371.method_24828()) {
                    // Ground speed is the factor times the attribute. For example, swimming gives
                    // 1.2 × 0.45 = 0.54.
                    this.field_6371.method_6125((float) (this.field_6372 * this.field_6371.method_26825(class_5134.field_23719)));
                    // A counter at 0 jumps immediately. It resets to 40, or to 13 when jumpOften
                    // is set.
                    if (this.ticksUntilJump-- <= 0) {
                        this.ticksUntilJump = slime.getJumpDelay();
                        if (this.jumpOften) {
                            this.ticksUntilJump /= 3;
                        }

                        slime.method_5993().method_6233();
                        if (slime.makesJumpSound()) {
                            slime.method_5783(slime.getJumpSound(), slime.method_6107() * 0.2F, slime.getJumpSoundPitch());
                        }
                    } else {
                        // Between jumps on the ground all movement is zeroed, so it only travels
                        // mid-hop.
                        slime.field_6212 = 0.0F;
                        slime.field_6250 = 0.0F;
                        this.field_6371.method_6125(0.0F);
                    }
                } else {
                    // Airborne, it keeps the requested speed so the hop carries it.
                    this.field_6371.method_6125((float) (this.field_6372 * this.field_6371.method_26825(class_5134.field_23719)));
                }
            }
        }
    }

    public int getJumpDelay() {
        return 40;
    }


    public float getJumpSoundPitch() {
        return 1.0F;
    }

    public boolean canAttack() {
        return true;
    }

    public boolean makesJumpSound() {
        return true;
    }

    /**
     * Returns 0.45 times method_23313's value, so it scales with that value.
     */
    protected float method_6106() {
        return 0.45F * this.method_23313();
    }

    protected class_3414 method_6011(class_1282 damageSourceIn) {
        return class_3417.field_14640;
    }

    protected class_3414 method_6002() {
        return class_3417.field_14849;
    }

    public class_3414 getJumpSound() {
        return class_3417.field_14919;
    }
}
