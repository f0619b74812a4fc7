/*
 * An annotation placed on other annotation types, kept at runtime, that must name an annotation
 * class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 限定符
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Qualifier {
  /**
   * Required element, since it has no default.
   */
  Class<? extends Annotation> qualifier();
}
