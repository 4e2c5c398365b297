// Stand-in (not the game's code) of StructurePiecesBuilder. See README.md.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Collects the pieces a piece generator makes.
public class StructurePiecesBuilder {
    private final List<net.minecraft.world.level.levelgen.structure.StructurePiece> pieces = new ArrayList<>();

    public StructurePiecesBuilder() {
    }

    // addPiece
    public void m_142679_(net.minecraft.world.level.levelgen.structure.StructurePiece piece) {
        pieces.add(piece);
    }

    public List<net.minecraft.world.level.levelgen.structure.StructurePiece> getPieces() {
        return Collections.unmodifiableList(pieces);
    }
}
