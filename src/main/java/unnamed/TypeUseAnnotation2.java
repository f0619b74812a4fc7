/*
 * Runtime-retained annotation for type uses and type parameters, carrying an optional string array
 * that defaults to empty.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierSupertypes({})
@GeneratedAnnotation
public @interface TypeUseAnnotation2 {
    String[] value() default {};
}
