/*
 * Declares a documented annotation for type uses and type parameters, kept at run time, with
 * BaseTypeQualifier and TopTypeQualifier as its super qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SuperQualifiers({BaseTypeQualifier.class, TopTypeQualifier.class})
@Documented
public @interface TypeAnnotation {
}
