// Stand-in (not the game's code) of VertexConsumer: newest name of its line. See README.md.
package com.mojang.blaze3d.vertex;

/** Takes the vertices of what is drawn: a position (already through the pose) and a colour. */
public interface VertexConsumer {
    void standInVertex(float x, float y, float z, float red, float green, float blue, float alpha);
}
