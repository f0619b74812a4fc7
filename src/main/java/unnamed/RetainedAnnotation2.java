/*
 * A documented marker annotation with no members, visible through reflection at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAnnotation2 {
}
