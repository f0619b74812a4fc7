/*
 * Field annotation carrying a name, a uniqueness flag and a value; kept in source only, so
 * compiled classes do not hold it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface FieldTag {
    String name() default "";
    boolean unique() default false;
    String value() default "";
}
