/*
 * A documented, source-retained annotation with an empty @Target, so it cannot annotate
 * declarations; it is itself tagged @MarkerOf(TypeMarker4.class).
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({})
@Retention(RetentionPolicy.SOURCE)
@MarkerOf(value = TypeMarker4.class)
public @interface ExtensionMarker {
}
