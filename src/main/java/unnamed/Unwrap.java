/*
 * Documented annotation, retained at runtime, that can only be applied to other annotation types.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.ANNOTATION_TYPE)
public @interface Unwrap {
    /**
     * Defaults to true when the annotation using it omits the value.
     */
    boolean unwrapValue() default true;
}
