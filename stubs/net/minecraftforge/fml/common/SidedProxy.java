// Stand-in of the 1.12 loader's @SidedProxy: the loader fills the field from the class named for the side.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy {
    /**
     * Both names are required here. Forge gives them empty defaults and also has a modId.
     */
    String clientSide();
    String serverSide();
}
