/*
 * Annotation kept at runtime on type uses and type parameters, holding an int level that defaults
 * to 0, with TypeUseLevelHandler named as its handler.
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
@AnnotationHandler(TypeUseLevelHandler.class)
public @interface TypeUseLevel {
    int value() default 0;
}
