/*
 * Runtime-retained marker annotation with no elements, usable on type uses and type parameters,
 * and itself annotated with ParentQualifiers holding an empty list and with Mandatory.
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
@ParentQualifiers({})
@Mandatory
public @interface TypeMarker4 {
}
