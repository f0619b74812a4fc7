package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member or parameter whose API may still change.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Experimental2 {
}
