/*
 * Client-only contract that reports whether the implementer is charged.
 */
package com.vallenex.dungeonsmod.interfaces;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public interface IReadBook {
    boolean isCharged();
}
