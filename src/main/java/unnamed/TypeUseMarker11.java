/*
 * Marker annotation with no members. It is kept at runtime, documented, applies to type uses and
 * type parameters, and is tagged with MarkerTypes naming ParentMarker and LinkedMarker.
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
@MarkerTypes({ ParentMarker.class, LinkedMarker.class })
public @interface TypeUseMarker11 {
}
