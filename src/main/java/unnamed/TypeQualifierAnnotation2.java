/*
 * Memberless marker annotation for type uses and type parameters, retained at runtime and linked
 * to l28 through TypeQualifierMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifierMarker(l28.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeQualifierAnnotation2 {}
