/*
 * Runtime-retained, documented annotation that can be placed on type uses and type parameters,
 * registered through QualifierFor with TargetClass as its target class.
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
@QualifierFor(TargetClass.class)
public @interface TypeUseMarker12 {
}
