/*
 * Runtime-retained annotation for type uses and type parameters, naming BaseTypeMarker as its
 * parent qualifier and explicit lower and upper bounds as the TypeUseLocations where it is
 * allowed.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ParentQualifier(BaseTypeMarker.class)
@AllowedLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@AnnotatedTypeMarker
public @interface TypeUseMarker13 {
}
