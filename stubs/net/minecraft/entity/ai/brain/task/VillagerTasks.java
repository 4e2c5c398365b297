// Stand-in (not the game's code) of VillagerTasks. See README.md.
package net.minecraft.entity.ai.brain.task;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;

/**
 * The (priority, task) lists of a villager's activities, built from the stand-in's task kinds
 * (the stand-in's brain keeps them and runs none).
 */
public class VillagerTasks {
    /** play (babies) */
    public static ImmutableList<Pair<Integer, ? extends Task<? super VillagerEntity>>> func_220645_a(float speed) {
        // Each list holds only a few tasks; the game's lists for these activities are much longer.
        return ImmutableList.of(Pair.of(5, new PickupWantedItemTask(speed, false, 4)), Pair.of(10, new LookTask(45, 90)));
    }

    /** work: stay by the job site */
    public static ImmutableList<Pair<Integer, ? extends Task<? super VillagerEntity>>> func_220639_b(VillagerProfession profession, float speed) {
        // The profession is ignored here, while the game's work list picks its tasks by it.
        return ImmutableList.of(Pair.of(2, new WalkToTargetTask()), Pair.of(10, new LookTask(45, 90)));
    }

    /** rest: go home */
    public static ImmutableList<Pair<Integer, ? extends Task<? super VillagerEntity>>> func_220635_c(VillagerProfession profession, float speed) {
        return ImmutableList.of(Pair.of(1, new WalkToTargetTask()));
    }

    /** meet: go to the meeting point and trade */
    public static ImmutableList<Pair<Integer, ? extends Task<? super VillagerEntity>>> func_220637_d(VillagerProfession profession, float speed) {
        return ImmutableList.of(Pair.of(2, new WalkToTargetTask()), Pair.of(3, new TradeTask(speed)));
    }

    /** idle */
    public static ImmutableList<Pair<Integer, ? extends Task<? super VillagerEntity>>> func_220641_e(VillagerProfession profession, float speed) {
        return ImmutableList.of(Pair.of(3, new TradeTask(speed)), Pair.of(10, new LookTask(45, 90)));
    }

    /** panic */
    public static ImmutableList<Pair<Integer, ? extends Task<? super VillagerEntity>>> func_220636_f(VillagerProfession profession, float speed) {
        return ImmutableList.of(Pair.of(0, new PanicTask()));
    }

    /** pre-raid: ring the alarm, go home */
    public static ImmutableList<Pair<Integer, ? extends Task<? super VillagerEntity>>> func_220642_g(VillagerProfession profession, float speed) {
        return ImmutableList.of(Pair.of(0, new BeginRaidTask()), Pair.of(1, new WalkToTargetTask()));
    }

    /** raid: hide */
    public static ImmutableList<Pair<Integer, ? extends Task<? super VillagerEntity>>> func_220640_h(VillagerProfession profession, float speed) {
        return ImmutableList.of(Pair.of(0, new HideFromRaidOnBellRingTask()), Pair.of(1, new WalkToTargetTask()));
    }

    /** hide: stay hidden until the bell stops */
    public static ImmutableList<Pair<Integer, ? extends Task<? super VillagerEntity>>> func_220644_i(VillagerProfession profession, float speed) {
        return ImmutableList.of(Pair.of(0, new HideFromRaidOnBellRingTask()));
    }
}
