/*
 * Annotation for methods and constructors that holds two string arrays, methods and value.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@s86(qualifier = f60.class)
public @interface ReflectiveQualifier {

    @vg6("value")
    String[] methods();

    String[] value();
}
