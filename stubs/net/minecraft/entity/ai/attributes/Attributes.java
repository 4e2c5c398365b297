// Stand-in (not the game's code) of Attributes: older name, extends Attributes. See README.md.
package net.minecraft.entity.ai.attributes;

public class Attributes extends net.minecraft.world.entity.ai.attributes.Attributes {
}
