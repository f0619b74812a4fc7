/*
 * Documented, runtime-retained marker with no members, usable on type uses and type parameters,
 * and tagged by QualifierTarget with TargetClass.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@QualifierTarget(TargetClass.class)
public @interface TypeParamMarker4 {
}
