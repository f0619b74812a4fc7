/*
 * Annotation for fields with an optional string value, kept only in source and discarded by the
 * compiler.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface FieldOnlyTag {
    String value() default "";

}
