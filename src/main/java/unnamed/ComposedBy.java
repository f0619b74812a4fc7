/*
 * Annotation kept at runtime that goes on types and lists annotation classes; because it is
 * inherited, reflection also reports it on subclasses of an annotated class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)

public @interface ComposedBy {
   public Class<? extends Annotation>[] value();

}
