/*
 * Runtime-retained marker placed on annotation types, naming another annotation type that
 * reflection can read; when no value is given it defaults to Annotation.class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta-annotation whose value() names an annotation type.
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassValueAnnotation {
    Class<? extends Annotation> value() default Annotation.class;
}
