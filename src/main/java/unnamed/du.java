/*
 * Marker annotation with no members, documented but kept only in source, so it is absent at
 * runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface du {

}
