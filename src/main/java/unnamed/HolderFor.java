/*
 * Annotation for types that holds one Class value. It declares no retention, so the class-file
 * default applies.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface HolderFor {
    Class<?> value();
}
