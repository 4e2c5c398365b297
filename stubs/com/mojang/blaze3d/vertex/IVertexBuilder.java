// Stand-in (not the game's code) of IVertexBuilder: older name, extends VertexConsumer. See README.md.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder extends VertexConsumer {
}
