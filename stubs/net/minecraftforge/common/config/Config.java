// Stand-in (not the game's code) of the 1.12 loader's @Config: a class whose public static fields the loader
// binds to a config file (ConfigManager). See README.md.
package net.minecraftforge.common.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
    String modid();

    Type type() default Type.INSTANCE;

    /** The file's name without its extension; empty: the mod id. */
    String name() default "";

    enum Type {
        INSTANCE
    }

    /** The key of the name a config screen shows. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ ElementType.FIELD, ElementType.TYPE })
    @interface LangKey {
        String value();
    }

    /** The value is kept within these bounds when it is read from the file. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface RangeInt {
        int min() default Integer.MIN_VALUE;
        int max() default Integer.MAX_VALUE;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface RangeDouble {
        double min() default -Double.MAX_VALUE;
        double max() default Double.MAX_VALUE;
    }

    /** A config screen tells the player that a change needs a restart. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ ElementType.FIELD, ElementType.TYPE })
    @interface RequiresMcRestart {
    }
}
