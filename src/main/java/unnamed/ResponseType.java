/*
 * Method annotation holding a Class value. CLASS retention keeps it in class files but hides it
 * from runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface ResponseType {
    Class<?> value();
}
