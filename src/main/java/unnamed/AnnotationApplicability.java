package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta annotation indicating the applicability of such annotation.
 * 指示此类注释的适用性的元注释。
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationApplicability {
    /**
     * Interface class to which this annotation is applicable.
     * 该注释适用的接口类。
     */
    Class<?> applicableTo() default Object.class;
}
