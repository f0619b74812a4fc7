/*
 * Type annotation with a sharedGlobalIds switch, false by default, kept in class files but not at
 * run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface SharedGlobalIds {
    boolean sharedGlobalIds() default false;
}
