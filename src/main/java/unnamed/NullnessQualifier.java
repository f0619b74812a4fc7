/*
 * Runtime-retained type-qualifier annotation whose when element defaults to When.ALWAYS.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@Documented
@TypeQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NullnessQualifier {
    When when() default When.ALWAYS;
}
