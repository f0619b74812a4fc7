/*
 * Meta-annotation whose value lists annotation types.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 该注解用于标记一组注解。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeListAnnotation {
    /**
     * RUNTIME retention lets reflection read this array from the annotated annotation type.
     */
    Class<? extends Annotation>[] value();
}
