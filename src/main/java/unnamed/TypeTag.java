/*
 * Runtime-retained type-use annotation that attaches one or more description strings to a type
 * parameter or to any use of a type.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface TypeTag {
    /**
     * @return String description
     */
    String[] value();
}
