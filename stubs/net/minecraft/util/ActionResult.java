// Stand-in (not the game's code) of ActionResult: older name, extends InteractionResultHolder. See README.md.
package net.minecraft.util;

import net.minecraft.world.InteractionResult;

public class ActionResult<T> extends net.minecraft.world.InteractionResultHolder<T> {
    public ActionResult(ActionResultType type, T result) {
        super(InteractionResult.valueOf(type.name()), result);
    }
}
