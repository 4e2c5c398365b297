// Stand-in (not the game's code) of the 1.12 @SubscribeEvent: the event bus calls the method so marked like one
// marked with the later net.minecraftforge.eventbus.api.SubscribeEvent. See README.md.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * No priority or receiveCanceled, unlike Forge's.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}
