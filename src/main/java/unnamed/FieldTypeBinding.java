/*
 * Runtime-retained marker for fields. Its one element names another annotation type that the
 * binding applies to.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FieldTypeBinding {

  /**
   * Only annotation types may be given here.
   */
  Class<? extends Annotation> when();
}
