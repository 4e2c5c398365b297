// Stand-in (not the game's code) of StructureFeatureConfiguration: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature.configurations;

// Where a structure may start: one per spacing x spacing chunks, at least separation chunks
// apart, with salt mixed into the placement seed.
public class StructureFeatureConfiguration {
    private final int spacing;
    private final int separation;
    private final int salt;

    public StructureFeatureConfiguration(int spacing, int separation, int salt) {
        this.spacing = spacing;
        this.separation = separation;
        this.salt = salt;
    }

    // spacing
    public int m_68169_() {
        return spacing;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StructureFeatureConfiguration c && c.spacing == spacing && c.separation == separation && c.salt == salt;
    }

    @Override
    public int hashCode() {
        return (spacing * 31 + separation) * 31 + salt;
    }

    @Override
    public String toString() {
        return "StructureFeatureConfiguration[spacing=" + spacing + ", separation=" + separation + ", salt=" + salt + "]";
    }
}
