/*
 * Runtime-retained marker for type uses and type parameters, with an empty ApplicableTypes list.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ApplicableTypes({})
public @interface TypeUseMarker7 {
}
