/*
 * Field annotation recorded in class files but not kept by the VM at run time; its assignable flag
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AssignableField {
    boolean assignable() default false;
}
