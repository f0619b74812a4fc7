/*
 * Declares a runtime-retained, documented type-use and type-parameter qualifier with no members
 * and an empty parent qualifier list. Its default locations are explicit lower and upper bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ParentQualifiers({
})
@DefaultLocations({
        TypeUseLocation.EXPLICIT_LOWER_BOUND,
        TypeUseLocation.EXPLICIT_UPPER_BOUND
})
@GeneratedAnnotation
@AnnotatedTypeMarker
public @interface TypeUseMarker4 {

}
