/*
 * Runtime-retained, documented annotation for type uses and type parameters, itself marked with
 * mk7, vx0 and QualifierFor(MarkerType2.class); it declares no elements.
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
@mk7({})
@vx0
@QualifierFor(MarkerType2.class)
public @interface TypeUseAnnotation {
}
