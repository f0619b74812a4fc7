/*
 * Marker annotation with no members, kept at runtime and allowed on type uses and type parameters,
 * and itself tagged with TypeUseMarker12.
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
@TypeUseMarker12(TypeUseTarget.class)
public @interface TypeUseMarker2 {
}
