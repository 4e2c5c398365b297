// Stand-in (not the game's code) of Schedule. See README.md.
package net.minecraft.entity.ai.brain.schedule;

import java.util.Map;
import java.util.TreeMap;

/** The activity a mob follows at each time of day: each activity starts at a day tick (0..23999). */
public class Schedule {
    /** VILLAGER_BABY */
    public static final Schedule field_221385_c = new Schedule().starts(0, Activity.field_221366_b)
            .starts(3000, Activity.field_221368_d).starts(6000, Activity.field_221366_b)
            .starts(10000, Activity.field_221368_d).starts(12000, Activity.field_221369_e);
    /** VILLAGER_DEFAULT */
    public static final Schedule field_221386_d = new Schedule().starts(0, Activity.field_221366_b)
            .starts(2000, Activity.field_221367_c).starts(9000, Activity.field_221370_f)
            .starts(11000, Activity.field_221366_b).starts(12000, Activity.field_221369_e);

    private final TreeMap<Integer, Activity> starts = new TreeMap<>();

    private Schedule starts(int tick, Activity activity) {
        starts.put(tick, activity);
        return this;
    }

    /** Stand-in: the activity at a day time (taken modulo a day of 24000 ticks). */
    public Activity activityAt(long dayTime) {
        Map.Entry<Integer, Activity> entry = starts.floorEntry((int) Math.floorMod(dayTime, 24000L));
        return (entry != null ? entry : starts.lastEntry()).getValue();
    }
}
