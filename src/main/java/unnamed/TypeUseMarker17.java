/*
 * Marker annotation for type uses and type parameters; it has source retention, so the compiler
 * does not keep it in class files.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.SOURCE)
@Documented
@TypeUseOptions({})
@GeneratedAnnotation
@AnnotatedTypeMarker
public @interface TypeUseMarker17 {
}
