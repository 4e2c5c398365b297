// Stand-in (not the game's code) of Activity. See README.md.
package net.minecraft.entity.ai.brain.schedule;

/** A named kind of behaviour (work, rest, ...) that a brain has tasks for. */
public class Activity {
    public static final Activity field_221365_a = new Activity("core");
    public static final Activity field_221366_b = new Activity("idle");
    public static final Activity field_221367_c = new Activity("work");
    public static final Activity field_221368_d = new Activity("play");
    public static final Activity field_221369_e = new Activity("rest");
    public static final Activity field_221370_f = new Activity("meet");
    public static final Activity field_221371_g = new Activity("panic");
    public static final Activity field_221372_h = new Activity("raid");
    public static final Activity field_221373_i = new Activity("pre_raid");
    public static final Activity field_221374_j = new Activity("hide");

    private final String name;

    private Activity(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
