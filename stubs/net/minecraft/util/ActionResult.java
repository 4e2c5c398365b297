// Stand-in (not the game's code) of ActionResult: older name, extends InteractionResultHolder. See README.md.
package net.minecraft.util;

import net.minecraft.world.InteractionResult;

public class ActionResult<T> extends net.minecraft.world.InteractionResultHolder<T> {
    public ActionResult(ActionResultType type, T result) {
        super(InteractionResult.valueOf(type.name()), result);
    }

    /** getType */
    public ActionResultType func_188397_a() {
        return ActionResultType.valueOf(m_19089_().name());
    }

    /** getResult */
    public T func_188398_b() {
        return m_19095_();
    }
}
