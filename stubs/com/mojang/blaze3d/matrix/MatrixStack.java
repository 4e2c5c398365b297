// Stand-in (not the game's code) of MatrixStack: older name, extends PoseStack. See README.md.
package com.mojang.blaze3d.matrix;

/** The class of every pose stack the stand-in makes. */
public class MatrixStack extends com.mojang.blaze3d.vertex.PoseStack {
}
