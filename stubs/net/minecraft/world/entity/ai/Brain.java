// Stand-in (not the game's code) of Brain: newest name of its line. See README.md.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import net.minecraft.entity.ai.brain.memory.MemoryModuleStatus;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.ai.brain.schedule.Schedule;
import net.minecraft.entity.ai.brain.task.Task;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

/**
 * The memories of a mob (a map from memory type to value) and its activities: the tasks added for
 * each, the memory conditions an activity needs, the core activities, the default one and the
 * active ones. Tasks are kept, not run. What the stand-in hands out is a
 * net.minecraft.entity.ai.brain.Brain (last class of the line).
 */
public class Brain<E extends net.minecraft.world.entity.LivingEntity> {
    private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();
    private final Map<Activity, List<Pair<Integer, ? extends Task<? super E>>>> tasks = new HashMap<>();
    private final Map<Activity, Set<Pair<MemoryModuleType<?>, MemoryModuleStatus>>> conditions = new HashMap<>();
    private final Set<Activity> coreActivities = new HashSet<>();
    private final Set<Activity> activeActivities = new HashSet<>();
    private Activity defaultActivity;
    private Schedule schedule;

    // setMemory; a null value erases the memory
    public <U> void m_21879_(MemoryModuleType<U> type, U value) {
        if (value == null) {
            memories.remove(type);
        } else {
            memories.put(type, value);
        }
    }

    // getMemory
    @SuppressWarnings("unchecked")
    public <U> Optional<U> func_218207_c(MemoryModuleType<U> type) {
        // An unregistered memory gives empty here; the game throws IllegalStateException.
        return Optional.ofNullable((U) memories.get(type));
    }

    // setSchedule
    public void func_218203_a(Schedule schedule) {
        this.schedule = schedule;
    }

    // addActivity
    public void func_218208_a(Activity activity, ImmutableList<? extends Pair<Integer, ? extends Task<? super E>>> list) {
        func_233700_a_(activity, list, Set.of());
    }

    // addActivityWithConditions: the activity can only become active while each memory has its status
    public void func_233700_a_(Activity activity, ImmutableList<? extends Pair<Integer, ? extends Task<? super E>>> list,
            Set<Pair<MemoryModuleType<?>, MemoryModuleStatus>> memoryConditions) {
        tasks.put(activity, List.copyOf(list));
        conditions.put(activity, Set.copyOf(memoryConditions));
    }

    // setCoreActivities: active beside whichever activity is switched to
    public void func_218199_a(Set<Activity> activities) {
        coreActivities.clear();
        coreActivities.addAll(activities);
    }

    // setDefaultActivity
    public void func_218200_b(Activity activity) {
        this.defaultActivity = activity;
    }

    // setActiveActivityIfPossible: the core activities and this one, if it was added and its conditions hold
    public void func_218202_a(Activity activity) {
        // Here nothing changes when the activity cannot run; the game switches to the default
        // activity.
        if (canRun(activity)) {
            activeActivities.clear();
            activeActivities.addAll(coreActivities);
            activeActivities.add(activity);
        }
    }

    // updateActivityFromSchedule: the schedule's activity for the day time, or the default one if that
    // cannot run (the stand-in updates on every call, so the game time is not needed)
    public void func_218211_a(long dayTime, long gameTime) {
        if (schedule == null) {
            return;
        }
        Activity activity = schedule.activityAt(dayTime);
        if (!activeActivities.contains(activity)) {
            func_218202_a(canRun(activity) || defaultActivity == null ? activity : defaultActivity);
        }
    }

    private boolean canRun(Activity activity) {
        if (!tasks.containsKey(activity)) {
            return false;
        }
        for (Pair<MemoryModuleType<?>, MemoryModuleStatus> condition : conditions.get(activity)) {
            boolean present = memories.containsKey(condition.getFirst());
            // Here REGISTERED needs the memory absent; in the game it holds for any registered
            // memory type.
            if (present != (condition.getSecond() == MemoryModuleStatus.VALUE_PRESENT)) {
                return false;
            }
        }
        return true;
    }
}
