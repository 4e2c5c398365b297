// Stand-in (not the game's code) of EntityPredicate. See README.md.
package net.minecraft.advancements.critereon;

public class EntityPredicate {
}
