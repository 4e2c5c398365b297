// Stand-in (not the game's code) of BufferBuilder: the vertex consumer the stand-in hands out. See README.md.
package com.mojang.blaze3d.vertex;

/** Counts the vertices it gets (nothing is drawn) and keeps the highest and lowest y. */
public class BufferBuilder implements IVertexBuilder {
    private int vertices;
    private float minY = Float.POSITIVE_INFINITY;
    private float maxY = Float.NEGATIVE_INFINITY;

    @Override
    public void standInVertex(float x, float y, float z, float red, float green, float blue, float alpha) {
        vertices++;
        minY = Math.min(minY, y);
        maxY = Math.max(maxY, y);
    }

    public int standInVertices() {
        return vertices;
    }

    public float standInMinY() {
        return minY;
    }

    public float standInMaxY() {
        return maxY;
    }
}
