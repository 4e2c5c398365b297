// Stand-in (not the game's code) of EntityPredicates: older name, extends EntitySelector. See README.md.
package net.minecraft.util;

public class EntityPredicates extends net.minecraft.world.entity.EntitySelector {
}
