/*
 * Runtime-retained annotation on type uses and type parameters, holding a string array and tagged
 * with ParentType naming TypeMarker4.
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
@ParentType(value = TypeMarker4.class)
public @interface TypeMetadata2 {
   String[] value();
}
