// Stand-in of the loader's side marker annotation. The stand-in keeps every class on both sides.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR, ElementType.PACKAGE })
public @interface OnlyIn {
    // The loader's annotation has no default side.
    Dist value() default Dist.CLIENT;
    Class<?> _interface() default Object.class;
}
