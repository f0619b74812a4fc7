/*
 * Documented annotation for type uses and type parameters that holds a string array and is marked
 * RepeatableContainer with NamedStrings. Because its retention is RUNTIME, reflection can read the
 * strings while the program runs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@RepeatableContainer(NamedStrings.class)
public @interface TypeTag2 {
    @DescriptionAnnotation
    String[] value();
}
