// Stand-in (not the game's code) of ParticleTypes: newest name of its line. See README.md.
package net.minecraft.core.particles;

// The game's particle types that the mod spawns, one plain object per field name that the mod
// reads (1.18 f_ names, 1.16 field_ names). Nothing is drawn; a type only knows its name.
public class ParticleTypes {
    public static final net.minecraft.particles.IParticleData f_123746_ = new Simple("f_123746_");
    public static final net.minecraft.particles.IParticleData f_123759_ = new Simple("f_123759_");
    public static final net.minecraft.particles.IParticleData f_123771_ = new Simple("f_123771_");
    public static final net.minecraft.particles.IParticleData f_123784_ = new Simple("f_123784_");
    public static final net.minecraft.particles.IParticleData f_123790_ = new Simple("f_123790_");
    public static final net.minecraft.particles.IParticleData f_123808_ = new Simple("f_123808_");
    public static final net.minecraft.particles.IParticleData f_123809_ = new Simple("f_123809_");
    public static final net.minecraft.particles.IParticleData f_123815_ = new Simple("f_123815_");
    public static final net.minecraft.particles.IParticleData field_197594_E = new Simple("field_197594_E");
    public static final net.minecraft.particles.IParticleData field_197595_F = new Simple("field_197595_F");
    public static final net.minecraft.particles.IParticleData field_197598_I = new Simple("field_197598_I");

    public static final class Simple implements net.minecraft.particles.IParticleData {
        private final String name;

        public Simple(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // The text is the field name lowercased, not the particle's registered id as in the
            // game.
            return "minecraft:" + name.toLowerCase(java.util.Locale.ROOT);
        }
    }
}
