// Stand-in (not the game's code) of SharedMonsterAttributes: older name, extends Attributes. See README.md.
package net.minecraft.entity;

public class SharedMonsterAttributes extends net.minecraft.entity.ai.attributes.Attributes {
}
