// Stand-in (not the game's code) of the 1.12 Template: older name, extends Template. See README.md.
package net.minecraft.world.gen.structure.template;

/** The class of every structure template the stand-in makes. */
public class Template extends net.minecraft.world.gen.feature.template.Template {
    public Template() {
    }
}
