/*
 * Documented, runtime-retained marker with no elements, allowed on type uses and type parameters,
 * and itself tagged with MarkerLink2 pointing to ContainerMarker.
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
@MarkerLink2(ContainerMarker.class)
public @interface TypeParamMarker2 {
}
